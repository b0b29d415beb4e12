/*
 * Injects a HeartRateSessionCounter: the SqlHelpers injector runs first for the inherited fields,
 * then the counter's mapper field is set from a Provider. Both collaborators are passed to create
 * and kept for the lifetime of the injector.
 */
package velrato.android.common.structure.domain.db.heartrate;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper;

public final class HeartRateSessionCounterMembersInjector implements MembersInjector<HeartRateSessionCounter> {
  private final MembersInjector<SqlHelpers> parentInjector;
  private final Provider<HeartRateSessionMapper> heartRateSessionMapperProvider;

  @Override
  public final void injectMembers(HeartRateSessionCounter instance) {
    // A null target throws NullPointerException before the parent injector is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // get() is called once per injection, so whether mappers are shared depends on how the
    // Provider is bound.
    instance.heartRateSessionMapper = heartRateSessionMapperProvider.get();
  }

  private HeartRateSessionCounterMembersInjector(MembersInjector<SqlHelpers> parentInjector,
      Provider<HeartRateSessionMapper> heartRateSessionMapperProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert heartRateSessionMapperProvider != null;
    this.heartRateSessionMapperProvider = heartRateSessionMapperProvider;
  }

  public static MembersInjector<HeartRateSessionCounter> create(MembersInjector<SqlHelpers> parentInjector,
      Provider<HeartRateSessionMapper> heartRateSessionMapperProvider) {
    return new HeartRateSessionCounterMembersInjector(parentInjector, heartRateSessionMapperProvider);
  }
}
