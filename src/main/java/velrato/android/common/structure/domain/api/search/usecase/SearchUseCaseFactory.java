/*
 * Supplies a new SearchUseCase on every get() call and runs the stored members injector on it
 * before handing it out.
 */
package velrato.android.common.structure.domain.api.search.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SearchUseCaseFactory implements Factory {
  private final MembersInjector<SearchUseCase> membersInjector;
  @Override
  public final Object get() {
    final SearchUseCase instance = new SearchUseCase();
    // Skipping this step would leave both mappers null, and searchUsers would pass null mappers
    // into its chain.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SearchUseCaseFactory(final MembersInjector<SearchUseCase> m) {
    assert m != null;
    this.membersInjector = m;
  }

  public static Factory<SearchUseCase> create(final MembersInjector<SearchUseCase> m) {
    return new SearchUseCaseFactory(m);
  }
}
