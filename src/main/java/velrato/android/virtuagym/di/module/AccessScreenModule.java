/*
 * Holds the access screen's activity, container and form so the factories in this package can read
 * them. The activity is also passed up to BaseActivityModule.
 */
package velrato.android.virtuagym.di.module;

import android.view.ViewGroup;

import velrato.android.common.structure.providers.BaseActivityModule;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessForm;

public final class AccessScreenModule extends BaseActivityModule {

    private AccessActivity activity;
    /**
     * Package-private so AccessPresenterFactory can read container and form directly, without
     * getters.
     */
    final ViewGroup container;
    final AccessForm form;

    public AccessScreenModule(AccessActivity activity, ViewGroup container, AccessForm form) {
        super(activity);
        this.activity = activity;
        this.container = container;
        this.form = form;
    }
}
