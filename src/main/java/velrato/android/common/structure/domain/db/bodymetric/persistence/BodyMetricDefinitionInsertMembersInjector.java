/*
 * Fills in a BodyMetricDefinitionInsert's injected fields. The members of its InsertOperation base
 * are set first through superInjector, then definitionCache from cacheProvider. Instances come
 * only from create(), which stores both dependencies. injectMembers throws NullPointerException
 * for a null target before either step runs.
 */
package velrato.android.common.structure.domain.db.bodymetric.persistence;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import javax.inject.Provider;

public final class BodyMetricDefinitionInsertMembersInjector implements MembersInjector<BodyMetricDefinitionInsert> {
  /**
   * Sets the fields declared on InsertOperation<BodyMetricDefinition>. It is called first so that
   * base state is in place before the subclass field.
   */
  private final MembersInjector<InsertOperation<BodyMetricDefinition>> superInjector;
  /**
   * Queried once per injectMembers call, so each target gets whatever the provider returns at that
   * moment.
   */
  private final Provider<BodyMetricDefinitionMapper> cacheProvider;

  @Override
  public final void injectMembers(BodyMetricDefinitionInsert instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.definitionCache = cacheProvider.get();
  }

  private BodyMetricDefinitionInsertMembersInjector(
      MembersInjector<InsertOperation<BodyMetricDefinition>> superInjector,
      Provider<BodyMetricDefinitionMapper> cacheProvider) {
    // These asserts only run when JVM assertions are enabled. Otherwise a null dependency shows up
    // later as a NullPointerException inside injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<BodyMetricDefinitionInsert> create(
      MembersInjector<InsertOperation<BodyMetricDefinition>> superInjector,
      Provider<BodyMetricDefinitionMapper> cacheProvider) {  
      return new BodyMetricDefinitionInsertMembersInjector(superInjector, cacheProvider);
  }
}
