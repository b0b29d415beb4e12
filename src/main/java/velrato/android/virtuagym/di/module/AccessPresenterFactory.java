/*
 * Dagger factory that builds a CollapsibleView from the container and form stored in an
 * AccessScreenModule. Instances come only from the static create method, because the constructor
 * is private.
 */
package velrato.android.virtuagym.di.module;

import dagger.internal.Factory;
import velrato.android.virtuagym.structure.presentation.screen.access.view.CollapsibleView;

public final class AccessPresenterFactory implements Factory<CollapsibleView> {
    private final AccessScreenModule module;

    @Override
    public CollapsibleView get() {
        // Builds a new view on every get call; nothing is cached between calls.
        return new CollapsibleView(this.module.container, this.module.form);
    }

    private AccessPresenterFactory(AccessScreenModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<CollapsibleView> create(AccessScreenModule module) {
        return new AccessPresenterFactory(module);
    }
}
