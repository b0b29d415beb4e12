/*
 * Injects a CheckinBarcodeFragment in two steps: first the Fragment supertype's members through
 * the supertype injector, then the fragment's own mPresenter field from the dependencies provider.
 * Both collaborators are fixed when create() builds the injector.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.fragment;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.dependencies.CheckInBarcodeDependencies;

import javax.inject.Provider;

public final class CheckInBarcodeFragmentMembersInjector implements MembersInjector<CheckinBarcodeFragment> {
  private final MembersInjector<Fragment> supertypeInjector;

  private final Provider<CheckInBarcodeDependencies> dependenciesProvider;

  private CheckInBarcodeFragmentMembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<CheckInBarcodeDependencies> dependenciesProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public void injectMembers(CheckinBarcodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so inherited fields are ready before the fragment's
    // own field is set.
    supertypeInjector.injectMembers(instance);
    // The object placed in mPresenter is the CheckInBarcodeDependencies produced by the provider.
    instance.mPresenter = dependenciesProvider.get();
  }

  public static MembersInjector<CheckinBarcodeFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<CheckInBarcodeDependencies> dependenciesProvider) {
    return new CheckInBarcodeFragmentMembersInjector(supertypeInjector, dependenciesProvider);
  }
}
