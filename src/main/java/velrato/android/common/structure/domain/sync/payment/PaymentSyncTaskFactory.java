/*
 * Dagger factory for PaymentSyncTask. Each call to get() constructs a new task with the
 * no-argument constructor and runs the member injector on it, so callers receive a task whose
 * paymentApi and other fields are already set.
 */
package velrato.android.common.structure.domain.sync.payment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PaymentSyncTaskFactory implements Factory<PaymentSyncTask> {
  private final MembersInjector<PaymentSyncTask> membersInjector;

  @Override
  public PaymentSyncTask get() {
    PaymentSyncTask instance = new PaymentSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PaymentSyncTaskFactory(MembersInjector<PaymentSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PaymentSyncTask> create(MembersInjector<PaymentSyncTask> membersInjector) {
    return new PaymentSyncTaskFactory(membersInjector);
  }
}
