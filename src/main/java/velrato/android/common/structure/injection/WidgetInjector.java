/*
 * Declares a single inject entry point for the sync fragment.
 */
package velrato.android.common.structure.injection;

import velrato.android.common.structure.presentation.widget.sync.SyncFragment;

public interface WidgetInjector {
    void inject(SyncFragment syncFragment);
}
