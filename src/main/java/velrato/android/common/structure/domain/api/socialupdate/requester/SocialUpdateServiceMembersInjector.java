/*
 * Fills the injectable fields of an existing SocialUpdateService from six sources: the
 * ApiCallHelper injector for inherited fields, and five providers for the service's own fields.
 * injectMembers runs the supertype injector first. It then sets two update response types, the
 * update mapper, the user response type and the like mapper. The service's load methods read these
 * fields when they build their mapping chains, so a service must pass through injectMembers before
 * those methods are used.
 */
package velrato.android.common.structure.domain.api.socialupdate.requester;

public final class SocialUpdateServiceMembersInjector implements dagger.MembersInjector<velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService> {
  private final dagger.MembersInjector<velrato.android.common.structure.data.api.helper.ApiCallHelper> supertypeInjector;
  private final javax.inject.Provider<velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper> updateCollectionProvider;

  private final javax.inject.Provider<velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper> likeCollectionProvider;

  private final javax.inject.Provider<velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType> userCompactResponseProvider;

  private final javax.inject.Provider<velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateApiResponseType> updateResponseProvider;

  private final javax.inject.Provider<velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateDetailApiResponseType> likeListResponseProvider;

  /**
   * The parameters come in this order: supertype injector, update response, detail response,
   * update mapper, user response, like mapper. This differs from the field declaration order. Each
   * provider has a different type argument, so passing them in the wrong order fails to compile.
   */
  private SocialUpdateServiceMembersInjector(dagger.MembersInjector<velrato.android.common.structure.data.api.helper.ApiCallHelper> supertypeInjector, javax.inject.Provider<velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateApiResponseType> updateResponseProvider, javax.inject.Provider<velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateDetailApiResponseType> likeListResponseProvider, javax.inject.Provider<velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper> updateCollectionProvider, javax.inject.Provider<velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType> userCompactResponseProvider, javax.inject.Provider<velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper> likeCollectionProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert updateResponseProvider != null;
    this.updateResponseProvider = updateResponseProvider;
    assert likeListResponseProvider != null;
    this.likeListResponseProvider = likeListResponseProvider;
    assert updateCollectionProvider != null;
    this.updateCollectionProvider = updateCollectionProvider;
    assert userCompactResponseProvider != null;
    this.userCompactResponseProvider = userCompactResponseProvider;
    assert likeCollectionProvider != null;
    this.likeCollectionProvider = likeCollectionProvider;
  }

  @java.lang.Override
  public void injectMembers(velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {      throw new java.lang.NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first, then each provider is called once per injection. Whether a
    // provider hands out shared or new objects is up to that provider.
    supertypeInjector.injectMembers(instance);
    instance.updateResponse = updateResponseProvider.get();
    // loadUpdate parses a single update with likeListResponse, while loadUpdateLikes parses its
    // user list with userCompactResponse.
    instance.likeListResponse = likeListResponseProvider.get();
    instance.updateCollection = updateCollectionProvider.get();
    instance.userCompactResponse = userCompactResponseProvider.get();
    instance.likeCollection = likeCollectionProvider.get();
  }

  /**
   * Static entry point that takes its parameters in the same order as the constructor and passes
   * them on unchanged.
   */
  public static dagger.MembersInjector<velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService> create(dagger.MembersInjector<velrato.android.common.structure.data.api.helper.ApiCallHelper> supertypeInjector, javax.inject.Provider<velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateApiResponseType> updateResponseProvider, javax.inject.Provider<velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateDetailApiResponseType> likeListResponseProvider, javax.inject.Provider<velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper> updateCollectionProvider, javax.inject.Provider<velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType> userCompactResponseProvider, javax.inject.Provider<velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper> likeCollectionProvider) {    return new SocialUpdateServiceMembersInjector(supertypeInjector, updateResponseProvider, likeListResponseProvider, updateCollectionProvider, userCompactResponseProvider, likeCollectionProvider);
  }
}
