/*
 * Dagger member injector for the barcodes activity: it runs the injector for the BaseActivity
 * fields first, then sets the presenter field from its provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter.CheckInBarcodePresenter;

import javax.inject.Provider;

public final class CheckInBarcodesActivityMembersInjector implements MembersInjector<CheckInBarcodesActivity> {
  private final MembersInjector<BaseActivity> baseMembersInjector;

  private final Provider<CheckInBarcodePresenter> presenterProvider;

  /**
   * The asserts only run when assertions are enabled; otherwise a null provider is stored and
   * fails later, at injection.
   */
  private CheckInBarcodesActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<CheckInBarcodePresenter> presenterProvider) {  
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CheckInBarcodesActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the activity's own presenter field.
    baseMembersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory; the constructor is private, so instances are made only here.
   */
  public static MembersInjector<CheckInBarcodesActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<CheckInBarcodePresenter> presenterProvider) {  
      return new CheckInBarcodesActivityMembersInjector(baseMembersInjector, presenterProvider);
  }
}
