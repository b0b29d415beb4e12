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
    // Casting null succeeds, so this explicit check is what rejects a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs first, so the ApiCallHelper fields are set before the subclass
    // fields.
    superMembersInjector.injectMembers(instance);
    // Each provider's get() is called on every injection, so the provider alone decides whether
    // instances are shared or new.
    instance.compactUserMapper = compactUserMapperProvider.get();
    instance.modelMapper = modelMapperProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  private SearchUseCaseMembersInjector(
      final MembersInjector<ApiCallHelper> m, final Provider<UserCompactApiResponseType> p2, final Provider<UserCompactModelMapper> p3, final Provider<UserProfile> p4) {
    // These asserts run only when assertions are enabled. Otherwise a null argument shows up only
    // when injectMembers is first called.
    assert m != null;
    this.superMembersInjector = m;
    assert p2 != null;
    this.compactUserMapperProvider = p2;
    assert p3 != null;
    this.modelMapperProvider = p3;
    assert p4 != null;
    this.userManagerProvider = p4;
  }

  public static MembersInjector<SearchUseCase> create(
      final MembersInjector<ApiCallHelper> m, final Provider<UserCompactApiResponseType> p2, final Provider<UserCompactModelMapper> p3, final Provider<UserProfile> p4) {
    return new SearchUseCaseMembersInjector(m, p2, p3, p4);
  }
}
