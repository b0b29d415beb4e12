package velrato.android.common.structure.domain.db.bodymetrics.write;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

/**
 * Fills the fields of BodyMetricInsert: first those of InsertOperation, then component.
 */
public final class BodyMetricInsertMembersInjector implements MembersInjector<BodyMetricInsert> {
  public static MembersInjector<BodyMetricInsert> create(
      MembersInjector<InsertOperation<BodyMetric>> baseMembersInjector,
      Provider<BodyMetricMapper> componentProvider) {
    return new BodyMetricInsertMembersInjector(baseMembersInjector, componentProvider);
  }
  private final MembersInjector<InsertOperation<BodyMetric>> baseMembersInjector;
  private final Provider<BodyMetricMapper> componentProvider;

  private BodyMetricInsertMembersInjector(
      MembersInjector<InsertOperation<BodyMetric>> baseMembersInjector,
      Provider<BodyMetricMapper> componentProvider) {
    // These asserts only run when Java assertions are enabled.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override
  public final void injectMembers(BodyMetricInsert instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own field.
    baseMembersInjector.injectMembers(instance);
    // A fresh get() per injection; whether the instance is shared depends on the provider's scope.
    instance.component = componentProvider.get();
  }
}
