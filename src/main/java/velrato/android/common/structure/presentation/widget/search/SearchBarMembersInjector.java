/*
 * Dagger members injector for SearchBar, which can be built only through create because the
 * constructor is private. injectMembers first runs the CardView supertype injector, then assigns
 * brand and dpConverter from their providers, asking each provider once per call.
 */
package velrato.android.common.structure.presentation.widget.search;

import android.support.v7.widget.CardView;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.conversion.DpConverter;
import javax.inject.Provider;

/**
 * Fills the package-private fields SearchBar reads after inject(), brand and dpConverter. Both
 * must be set before SearchBar tints its icons, which happens right after injection.
 */
public final class SearchBarMembersInjector implements MembersInjector<SearchBar> {
  private final MembersInjector<CardView> supertypeInjector;

  private final Provider<PrimaryColor> brandProvider;

  private final Provider<DpConverter> dpConverterProvider;

  @Override
  public void injectMembers(SearchBar instance) {
    // A null target fails fast with a NullPointerException instead of an injection that silently
    // does nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.brand = brandProvider.get();
    instance.dpConverter = dpConverterProvider.get();
  }

  private SearchBarMembersInjector(MembersInjector<CardView> supertypeInjector,
      Provider<PrimaryColor> brandProvider,
      Provider<DpConverter> dpConverterProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider shows
    // up at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
    assert dpConverterProvider != null;
    this.dpConverterProvider = dpConverterProvider;
  }

  public static MembersInjector<SearchBar> create(MembersInjector<CardView> supertypeInjector,
      Provider<PrimaryColor> brandProvider,
      Provider<DpConverter> dpConverterProvider) {
    return new SearchBarMembersInjector(supertypeInjector, brandProvider, dpConverterProvider);
  }
}
