/*
 * Dagger members injector for BrandAwareSwipeRefreshLayout. It runs the SwipeRefreshLayout
 * supertype injector and then sets colorScheme from its provider, asking the provider once per
 * injectMembers call. The private constructor leaves create as the only way to build one.
 */
package velrato.android.common.structure.presentation.widget.swiperefreshlayout;

import android.support.v4.widget.SwipeRefreshLayout;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import javax.inject.Provider;

public final class BrandAwareSwipeRefreshLayoutMembersInjector implements MembersInjector<BrandAwareSwipeRefreshLayout> {
  private final MembersInjector<SwipeRefreshLayout> supertypeInjector;

  private final Provider<AccentColor> colorSchemeProvider;

  @Override
  public void injectMembers(BrandAwareSwipeRefreshLayout instance) {
    // A null target throws a NullPointerException before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.colorScheme = colorSchemeProvider.get();
  }

  private BrandAwareSwipeRefreshLayoutMembersInjector(
      MembersInjector<SwipeRefreshLayout> supertypeInjector,
      Provider<AccentColor> colorSchemeProvider) {
    // These run only when assertions are enabled; without them a null provider shows up at the
    // first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert colorSchemeProvider != null;
    this.colorSchemeProvider = colorSchemeProvider;
  }

  public static MembersInjector<BrandAwareSwipeRefreshLayout> create(
      MembersInjector<SwipeRefreshLayout> supertypeInjector,
      Provider<AccentColor> colorSchemeProvider) {
    return new BrandAwareSwipeRefreshLayoutMembersInjector(supertypeInjector, colorSchemeProvider);
  }
}
