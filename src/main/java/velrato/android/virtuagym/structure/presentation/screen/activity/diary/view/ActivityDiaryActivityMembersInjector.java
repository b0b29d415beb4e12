/*
 * Fills an ActivityDiaryActivity's injected fields. BaseActivity's members are filled first
 * through the parent injector, then presenter and pagerAdapter come from their providers.
 * Instances come only from create, since the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter.DiaryPresenter;
import javax.inject.Provider;

public final class ActivityDiaryActivityMembersInjector
    implements MembersInjector<ActivityDiaryActivity> {
  private final MembersInjector<BaseActivity> parentMembersInjector;
  private final Provider<DiaryPresenter> presenterProvider;
  private final Provider<ActivityDiaryPagerAdapter> pagerAdapterProvider;

  private ActivityDiaryActivityMembersInjector(
      MembersInjector<BaseActivity> parentMembersInjector,
      Provider<DiaryPresenter> presenterProvider,
      Provider<ActivityDiaryPagerAdapter> pagerAdapterProvider) {
    // These asserts run only when Java assertions are enabled; without them a null argument is
    // stored and fails later, on first use.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert pagerAdapterProvider != null;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  @Override
  public void injectMembers(ActivityDiaryActivity instance) {
    // A null instance is rejected up front rather than failing partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentMembersInjector.injectMembers(instance);
    // The providers are asked again on every call, so whether the activity gets a shared or a new
    // presenter depends on how they are bound.
    instance.presenter = presenterProvider.get();
    instance.pagerAdapter = pagerAdapterProvider.get();
  }

  public static MembersInjector<ActivityDiaryActivity> create(
      MembersInjector<BaseActivity> parentMembersInjector,
      Provider<DiaryPresenter> presenterProvider,
      Provider<ActivityDiaryPagerAdapter> pagerAdapterProvider) {
    return new ActivityDiaryActivityMembersInjector(
        parentMembersInjector, presenterProvider, pagerAdapterProvider);
  }
}
