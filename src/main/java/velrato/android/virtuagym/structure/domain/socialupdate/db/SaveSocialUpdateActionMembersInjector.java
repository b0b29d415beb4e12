/*
 * Sets the injected fields of a SaveSocialUpdateAction. Fields of the InsertOperation superclass
 * are set first through a parent injector, then the mapper is taken from its provider. Instances
 * come only from the static create method.
 */
package velrato.android.virtuagym.structure.domain.socialupdate.db;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;

public final class SaveSocialUpdateActionMembersInjector implements dagger.MembersInjector<SaveSocialUpdateAction> {
  private final dagger.MembersInjector<InsertOperation<SocialUpdate>> superInjector;
  private final javax.inject.Provider<SocialUpdateMapper> mapperProvider;

  @Override
  public void injectMembers(SaveSocialUpdateAction instance) {
    // A null target is rejected with a message before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass is injected first so base fields exist before the subclass field is set.
    superInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  private SaveSocialUpdateActionMembersInjector(
      dagger.MembersInjector<InsertOperation<SocialUpdate>> superInjector,
      javax.inject.Provider<SocialUpdateMapper> mapperProvider) {
    // These checks only run when Java assertions are enabled. Otherwise a null dependency shows up
    // on the first injectMembers call.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static dagger.MembersInjector<SaveSocialUpdateAction> create(
      dagger.MembersInjector<InsertOperation<SocialUpdate>> superInjector,
      javax.inject.Provider<SocialUpdateMapper> mapperProvider) {
    return new SaveSocialUpdateActionMembersInjector(superInjector, mapperProvider);
  }
}
