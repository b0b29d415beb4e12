/*
 * Fills the three dependency fields of an UnsyncedBodymetricsSender from javax.inject providers,
 * so that a sender built with new has database, api and localStore set before it is used. Outside
 * code gets an injector through the static create, because the constructor is private. The
 * injector keeps the three providers, and each injectMembers call takes one value from each of
 * them in a fixed order.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

public final class UnsyncedBodymetricsSenderMembersInjector implements dagger.MembersInjector<UnsyncedBodymetricsSender> {
  private final javax.inject.Provider<velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery> bodyMetricDbProvider;
  private final javax.inject.Provider<velrato.android.common.structure.domain.api.bodymetric.interactor
      .BodyMetricInteractor> bodyMetricApiProvider;
  private final javax.inject.Provider<velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase>
      bodyMetricDefinitionDbProvider;
  
  @Override
  public final void injectMembers(UnsyncedBodymetricsSender instance) {
    // A null target throws a NullPointerException before any provider is asked for a value, so a
    // bad call has no side effects on the providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every injection, so whether two senders share one object
    // depends on how the providers are bound. The BodyMetricsQuery provider fills database and the
    // BodyMetricsDatabase provider fills localStore, so keep that pairing if fields are renamed.
    instance.database = bodyMetricDbProvider.get();
    instance.api = bodyMetricApiProvider.get();
    instance.localStore = bodyMetricDefinitionDbProvider.get();
  }
  
  private UnsyncedBodymetricsSenderMembersInjector(
      javax.inject.Provider<velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery> bodyMetricDbProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.api.bodymetric.interactor
          .BodyMetricInteractor> bodyMetricApiProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase>
          bodyMetricDefinitionDbProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and fails later with a NullPointerException inside injectMembers.
    assert bodyMetricDbProvider != null;
    this.bodyMetricDbProvider = bodyMetricDbProvider;
    assert bodyMetricApiProvider != null;
    this.bodyMetricApiProvider = bodyMetricApiProvider;
    assert bodyMetricDefinitionDbProvider != null;
    this.bodyMetricDefinitionDbProvider = bodyMetricDefinitionDbProvider;
  }
  
  public static dagger.MembersInjector<UnsyncedBodymetricsSender> create(
      javax.inject.Provider<velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery> bodyMetricDbProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.api.bodymetric.interactor
          .BodyMetricInteractor> bodyMetricApiProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase>
          bodyMetricDefinitionDbProvider) {  
    return new UnsyncedBodymetricsSenderMembersInjector(bodyMetricDbProvider, bodyMetricApiProvider, bodyMetricDefinitionDbProvider);
  }
}
