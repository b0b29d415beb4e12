package velrato.android.common.structure.presentation.widget.search;

import android.support.v7.widget.CardView;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.conversion.DpConverter;
import javax.inject.Provider;

/**
 * Fills the package-private fields SearchBar reads after inject(), brand and preferences. Both
 * must be set before SearchBar tints its icons, which happens right after injection.
 */
public final class SearchBarMembersInjector implements MembersInjector<SearchBar> {
  private final MembersInjector<CardView> supertypeInjector;

  private final Provider<PrimaryColor> brandProvider;

  private final Provider<DpConverter> preferencesProvider;

  @Override
  public void injectMembers(SearchBar instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, then this class's own fields.
    supertypeInjector.injectMembers(instance);
    // A new get() is taken on every injection. Whether instances are shared depends on the
    // provider's scope.
    instance.brand = brandProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  private SearchBarMembersInjector(MembersInjector<CardView> supertypeInjector,
      Provider<PrimaryColor> brandProvider,
      Provider<DpConverter> preferencesProvider) {
    // These asserts only check when assertions are enabled. Otherwise a null provider fails later,
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SearchBar> create(MembersInjector<CardView> supertypeInjector,
      Provider<PrimaryColor> brandProvider,
      Provider<DpConverter> preferencesProvider) {
    return new SearchBarMembersInjector(supertypeInjector, brandProvider, preferencesProvider);
  }
}
