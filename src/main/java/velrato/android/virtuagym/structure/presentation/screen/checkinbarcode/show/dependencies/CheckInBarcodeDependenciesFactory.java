/*
 * Creates CheckInBarcodeDependencies for Dagger by constructing it and running the members
 * injector over it, so the barcode generator and dimension converter are set before get() returns.
 * mView is not touched on this path.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.dependencies;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CheckInBarcodeDependenciesFactory implements Factory<CheckInBarcodeDependencies> {
  private final MembersInjector<CheckInBarcodeDependencies> checkInBarcodeDependenciesMembersInjector;

  private CheckInBarcodeDependenciesFactory(
      MembersInjector<CheckInBarcodeDependencies> checkInBarcodeDependenciesMembersInjector) {
    assert checkInBarcodeDependenciesMembersInjector != null;
    this.checkInBarcodeDependenciesMembersInjector = checkInBarcodeDependenciesMembersInjector;
  }

  @Override
  public CheckInBarcodeDependencies get() {
    CheckInBarcodeDependencies instance = new CheckInBarcodeDependencies();
    // Skipping this call would return an object whose generator and converter fields are null.
    checkInBarcodeDependenciesMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckInBarcodeDependencies> create(
      MembersInjector<CheckInBarcodeDependencies> checkInBarcodeDependenciesMembersInjector) {
    return new CheckInBarcodeDependenciesFactory(checkInBarcodeDependenciesMembersInjector);
  }
}
