/*
 * Injection contract: an implementation fills an AccessActivity's dependencies through inject.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;

public interface AccessComponent {
    void inject(AccessActivity accessActivity);
}
