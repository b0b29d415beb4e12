/*
 * Fills BodyMetricDefinitionStorage after construction. The SqlHelpers injector runs first so the
 * fields the storage inherits are set, and then definitionFactory gets a fresh value from its
 * provider. create only wraps the two collaborators. Their null checks are asserts, so they run
 * only with assertions enabled.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

public final class BodyMetricDefinitionStorageMembersInjector implements MembersInjector<BodyMetricDefinitionStorage> {
  public static MembersInjector<BodyMetricDefinitionStorage> create(
      MembersInjector<SqlHelpers> superMembersInjector,
      Provider<BodyMetricDefinitionMapper> definitionFactoryProvider) {
    return new BodyMetricDefinitionStorageMembersInjector(superMembersInjector, definitionFactoryProvider);
  }
  private final MembersInjector<SqlHelpers> superMembersInjector;
  private final Provider<BodyMetricDefinitionMapper> definitionFactoryProvider;

  private BodyMetricDefinitionStorageMembersInjector(
      MembersInjector<SqlHelpers> superMembersInjector,
      Provider<BodyMetricDefinitionMapper> definitionFactoryProvider) {
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert definitionFactoryProvider != null;
    this.definitionFactoryProvider = definitionFactoryProvider;
  }

  @Override
  public final void injectMembers(BodyMetricDefinitionStorage instance) {
    // A null target is refused before either step, so neither the superclass injector nor the
    // field write sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same object is passed typed as SqlHelpers, which lets that injector set fields the
    // storage inherits rather than declares.
    superMembersInjector.injectMembers(instance);
    instance.definitionFactory = definitionFactoryProvider.get();
  }
}
