/*
 * Fills a GoogleIabPaymentFetch in two stages: first the members inherited from ApiCallHelper,
 * through the injector supplied for that class, then paymentModel from its provider. create is the
 * entry point because the constructor is private, and each injectMembers call asks the provider
 * again.
 */
package velrato.android.common.structure.domain.api.payment.usecase;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.model.subscription.SubscriptionItem;

import javax.inject.Provider;

public final class GoogleIabPaymentFetchMembersInjector implements MembersInjector<GoogleIabPaymentFetch> {
  private final MembersInjector<ApiCallHelper> apiCallHelperMembersInjector;

  private final Provider<SubscriptionItem> paymentModelProvider;

  private GoogleIabPaymentFetchMembersInjector(
      MembersInjector<ApiCallHelper> apiCallHelperMembersInjector,
      Provider<SubscriptionItem> paymentModelProvider) {
    assert apiCallHelperMembersInjector != null;
    this.apiCallHelperMembersInjector = apiCallHelperMembersInjector;
    assert paymentModelProvider != null;
    this.paymentModelProvider = paymentModelProvider;
  }

  @Override
  public void injectMembers(GoogleIabPaymentFetch instance) {
    // A null target is rejected before the superclass step runs, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members go first, matching constructor order, so the ApiCallHelper state used by
    // execute is set before this class's own field.
    apiCallHelperMembersInjector.injectMembers(instance);
    instance.paymentModel = paymentModelProvider.get();
  }

  public static MembersInjector<GoogleIabPaymentFetch> create(
      MembersInjector<ApiCallHelper> apiCallHelperMembersInjector,
      Provider<SubscriptionItem> paymentModelProvider) {
    return new GoogleIabPaymentFetchMembersInjector(apiCallHelperMembersInjector, paymentModelProvider);
  }
}
