/*
 * Injects an ActivityDetailActivity. It first delegates to the BaseActivity injector so the
 * inherited fields are filled, then sets presenter and instructionsDialog from their providers.
 * The activity triggers this through its component in onCreate, right after binding views. Both
 * fields are therefore set before the pager and the load subscription are built, and the
 * presenter's own collaborators come from the presenter provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter.ActivityDetailPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

public final class ActivityDetailActivityMembersInjector implements MembersInjector<ActivityDetailActivity> {
  private final MembersInjector<BaseActivity> baseActivityInjector;
  private final Provider<ActivityDetailPresenter> presenterProvider;
  private final Provider<DialogFactory> instructionsDialogProvider;
  
  @Override public final void injectMembers(ActivityDetailActivity instance) {
    // A null target fails here, before the base injector or either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }baseActivityInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.instructionsDialog = instructionsDialogProvider.get();
    
  }

  /**
   * The constructor is private, so create() is the only entry point. The asserts on the three
   * dependencies apply only when assertions are enabled.
   */
  private ActivityDetailActivityMembersInjector(MembersInjector<BaseActivity> baseActivityInjector,Provider<ActivityDetailPresenter> presenterProvider,Provider<DialogFactory> instructionsDialogProvider) {  assert baseActivityInjector != null;
    this.baseActivityInjector = baseActivityInjector;
  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  assert instructionsDialogProvider != null;
    this.instructionsDialogProvider = instructionsDialogProvider;
  }

  public static MembersInjector<ActivityDetailActivity> create(MembersInjector<BaseActivity> baseActivityInjector,Provider<ActivityDetailPresenter> presenterProvider,Provider<DialogFactory> instructionsDialogProvider) {    return new ActivityDetailActivityMembersInjector(
        baseActivityInjector, presenterProvider, instructionsDialogProvider);
  }
}
