/*
 * Injects a CheckInCheckInBarcodeCreateActivity. It first runs the BaseActivity members injector
 * on the instance so the inherited fields are filled, then sets presenter from its provider. The
 * activity triggers this from onCreate through its component, and each injection takes a fresh
 * value from the presenter provider. Instances are obtained only through the static create method.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter.CheckInBarcodeCreatePresenter;
import javax.inject.Provider;

public final class CheckInCheckInBarcodeCreateActivityMembersInjector implements MembersInjector<CheckInCheckInBarcodeCreateActivity> {
  private final MembersInjector<BaseActivity> activityMembersInjector;
  private final Provider<CheckInBarcodeCreatePresenter> presenterProvider;
  
  public static MembersInjector<CheckInCheckInBarcodeCreateActivity> create(
      MembersInjector<BaseActivity> activityMembersInjector, 
      Provider<CheckInBarcodeCreatePresenter> presenterProvider) {
    return new CheckInCheckInBarcodeCreateActivityMembersInjector(
    		activityMembersInjector, 
    		presenterProvider);
  }

  @Override
  public void injectMembers(CheckInCheckInBarcodeCreateActivity instance) {
    // A null activity is rejected before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited BaseActivity fields are filled first, so the base part of the activity is
    // complete before the presenter is assigned.
    activityMembersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private CheckInCheckInBarcodeCreateActivityMembersInjector(
      MembersInjector<BaseActivity> activityMembersInjector, 
      Provider<CheckInBarcodeCreatePresenter> presenterProvider) {
    // These null checks run only when assertions are enabled.
    assert activityMembersInjector != null;
    this.activityMembersInjector = activityMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
}
