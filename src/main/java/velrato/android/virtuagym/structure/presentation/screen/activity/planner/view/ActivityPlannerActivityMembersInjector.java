/*
 * Fills an ActivityPlannerActivity for Dagger. injectMembers first runs the BaseActivity injector
 * on the instance so inherited fields are set, then assigns presenter and dialog from their
 * Providers. The class sits in the activity's package because both fields have package access.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter.ActivityPlannerPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

public final class ActivityPlannerActivityMembersInjector
    implements MembersInjector<ActivityPlannerActivity> {
  private final MembersInjector<BaseActivity> baseInjector;

  private final Provider<ActivityPlannerPresenter> presenterProvider;

  private final Provider<DialogFactory> dialogProvider;

  @Override
  public void injectMembers(ActivityPlannerActivity instance) {
    // A null activity is rejected before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.dialog = dialogProvider.get();
  }

  private ActivityPlannerActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<ActivityPlannerPresenter> presenterProvider,
      Provider<DialogFactory> dialogProvider) {
    // The asserts run only with JVM assertions enabled, so a null argument otherwise fails at
    // first use in injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<ActivityPlannerActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<ActivityPlannerPresenter> presenterProvider,
      Provider<DialogFactory> dialogProvider) {
    return new ActivityPlannerActivityMembersInjector(baseInjector, presenterProvider, dialogProvider);
  }
}
