/*
 * Fills the package-private fields of a PaymentSyncTask from Dagger providers. It first runs the
 * SyncTask injector for inherited fields, then sets paymentDataStore and paymentApi.
 * PaymentSyncTaskFactory calls it right after construction. Instances are made only through
 * create.
 */
package velrato.android.common.structure.domain.sync.payment;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.payment.usecase.GoogleIabPaymentFetch;
import velrato.android.common.structure.domain.db.synctable.SyncTable;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class PaymentSyncTaskMembersInjector implements MembersInjector<PaymentSyncTask> {
  private final MembersInjector<SyncTask> superMembersInjector;
  private final Provider<SyncTable> paymentDataStoreProvider;
  private final Provider<GoogleIabPaymentFetch> paymentApiProvider;

  @Override
  public void injectMembers(PaymentSyncTask instance) {
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected before the subclass's own fields. Each provider is asked
    // again on every injectMembers call, so whether two tasks share a dependency depends on how
    // that provider is scoped.
    superMembersInjector.injectMembers(instance);
    instance.paymentDataStore = paymentDataStoreProvider.get();
    instance.paymentApi = paymentApiProvider.get();
  }

  private PaymentSyncTaskMembersInjector(
      MembersInjector<SyncTask> superMembersInjector,
      Provider<SyncTable> paymentDataStoreProvider,
      Provider<GoogleIabPaymentFetch> paymentApiProvider) {
    // These asserts run only when JVM assertions are enabled. Without them, a null provider is
    // stored and fails later with a NullPointerException inside injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert paymentDataStoreProvider != null;
    this.paymentDataStoreProvider = paymentDataStoreProvider;
    assert paymentApiProvider != null;
    this.paymentApiProvider = paymentApiProvider;
  }

  public static MembersInjector<PaymentSyncTask> create(
      MembersInjector<SyncTask> superMembersInjector,
      Provider<SyncTable> paymentDataStoreProvider,
      Provider<GoogleIabPaymentFetch> paymentApiProvider) {
    return new PaymentSyncTaskMembersInjector(superMembersInjector, paymentDataStoreProvider, paymentApiProvider);
  }
}
