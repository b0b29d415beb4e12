/*
 * Fills a BodyMetricDefinitionLoader's database and definitionFactory fields from two providers.
 * create wraps the providers, and their non-null check runs only when Java assertions are enabled.
 * injectMembers asks each provider for a value on every call, so whether two loaders share a
 * database or mapper depends on the providers.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

public final class BodyMetricDefinitionLoaderMembersInjector implements MembersInjector<BodyMetricDefinitionLoader> {
  public static MembersInjector<BodyMetricDefinitionLoader> create(
      Provider<SQLiteDatabase> databaseProvider,
      Provider<BodyMetricDefinitionMapper> definitionFactoryProvider) {
    return new BodyMetricDefinitionLoaderMembersInjector(databaseProvider, definitionFactoryProvider);
  }
  private final Provider<SQLiteDatabase> databaseProvider;
  private final Provider<BodyMetricDefinitionMapper> definitionFactoryProvider;

  private BodyMetricDefinitionLoaderMembersInjector(
      Provider<SQLiteDatabase> databaseProvider,
      Provider<BodyMetricDefinitionMapper> definitionFactoryProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert definitionFactoryProvider != null;
    this.definitionFactoryProvider = definitionFactoryProvider;
  }

  @Override
  public final void injectMembers(BodyMetricDefinitionLoader instance) {
    // A null target fails here with a clear message, before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadByTypes queries through this field, so a loader that skipped injection would fail at its
    // first query.
    instance.database = databaseProvider.get();
    instance.definitionFactory = definitionFactoryProvider.get();
  }
}
