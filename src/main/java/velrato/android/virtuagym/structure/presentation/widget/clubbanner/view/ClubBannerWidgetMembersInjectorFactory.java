/*
 * Fills the two injected fields of ClubBannerWidget, the activity and the presenter, after running
 * the LinearLayout-level injector. ClubBannerWidget.initView relies on both fields being set
 * before it builds its adapter and registers with the presenter.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.view;

import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter.ClubBannerPresenter;

import javax.inject.Provider;

public final class ClubBannerWidgetMembersInjectorFactory implements MembersInjector<ClubBannerWidget> {
  private final MembersInjector<LinearLayout> parentInjector;
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<ClubBannerPresenter> presenterProvider;

  @Override
  public void injectMembers(ClubBannerWidget instance) {
    // A null widget fails at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // The activity must be available here, because the widget calls getSupportFragmentManager on
    // it right after injection.
    instance.activity = activityProvider.get();
    // A presenter obtained here is the one the widget registers itself on as its view.
    instance.presenter = presenterProvider.get();
  }

  private ClubBannerWidgetMembersInjectorFactory(
      MembersInjector<LinearLayout> parentInjector,
      Provider<AppCompatActivity> activityProvider,
      Provider<ClubBannerPresenter> presenterProvider) {  
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClubBannerWidget> create(
      MembersInjector<LinearLayout> parentInjector,
      Provider<AppCompatActivity> activityProvider,
      Provider<ClubBannerPresenter> presenterProvider) {  
    return new ClubBannerWidgetMembersInjectorFactory(parentInjector, activityProvider, presenterProvider);
  }
}
