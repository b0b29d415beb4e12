/*
 * Fills the package-private fields of a SearchUseCase. It runs the ApiCallHelper injector first,
 * then takes the response mapper, model mapper and user profile from their providers. The factory
 * invokes injectMembers on each new instance, and create() is the only way to construct this
 * class, because the constructor is private.
 */
package velrato.android.common.structure.domain.api.search.usecase;

import dagger.MembersInjector;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper;

import javax.inject.Provider;

public final class SearchUseCaseMembersInjector implements
    MembersInjector {
  private final MembersInjector<ApiCallHelper> superMembersInjector;
  private final Provider<UserCompactApiResponseType> compactUserMapperProvider;
  private final Provider<UserCompactModelMapper> modelMapperProvider;
  private final Provider<UserProfile> userManagerProvider;
  @Override
  public final void injectMembers(final Object object) {
    final SearchUseCase instance = (SearchUseCase) object;
    // A null target is rejected with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first, so the state inherited from ApiCallHelper is ready before
    // the subclass fields are assigned.
    superMembersInjector.injectMembers(instance);
    // Each injection calls every provider again, so whether objects are shared between use cases
    // depends on how each provider is scoped.
    instance.compactUserMapper = compactUserMapperProvider.get();
    instance.modelMapper = modelMapperProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  private SearchUseCaseMembersInjector(
      final MembersInjector<ApiCallHelper> superMembersInjector, final Provider<UserCompactApiResponseType> compactUserMapperProvider, final Provider<UserCompactModelMapper> modelMapperProvider, final Provider<UserProfile> userManagerProvider) {
    // These checks run only when assertions are enabled. Otherwise a null argument shows up later,
    // as a NullPointerException in injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert compactUserMapperProvider != null;
    this.compactUserMapperProvider = compactUserMapperProvider;
    assert modelMapperProvider != null;
    this.modelMapperProvider = modelMapperProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SearchUseCase> create(
      final MembersInjector<ApiCallHelper> superMembersInjector, final Provider<UserCompactApiResponseType> compactUserMapperProvider, final Provider<UserCompactModelMapper> modelMapperProvider, final Provider<UserProfile> userManagerProvider) {
    return new SearchUseCaseMembersInjector(superMembersInjector, compactUserMapperProvider, modelMapperProvider, userManagerProvider);
  }
}
