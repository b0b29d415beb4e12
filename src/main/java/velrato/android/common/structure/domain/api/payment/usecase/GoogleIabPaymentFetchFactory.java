/*
 * Supplies GoogleIabPaymentFetch instances for Dagger. Each get creates a new fetch and runs the
 * members injector, which fills the ApiCallHelper members and paymentModel before the instance is
 * returned.
 */
package velrato.android.common.structure.domain.api.payment.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GoogleIabPaymentFetchFactory implements Factory<GoogleIabPaymentFetch> {
  private final MembersInjector<GoogleIabPaymentFetch> membersInjector;

  private GoogleIabPaymentFetchFactory(MembersInjector<GoogleIabPaymentFetch> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GoogleIabPaymentFetch get() {
    GoogleIabPaymentFetch instance = new GoogleIabPaymentFetch();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The constructor is private, so this static method is the only way to build the factory.
   */
  public static Factory<GoogleIabPaymentFetch> create(
      MembersInjector<GoogleIabPaymentFetch> membersInjector) {
    return new GoogleIabPaymentFetchFactory(membersInjector);
  }
}
