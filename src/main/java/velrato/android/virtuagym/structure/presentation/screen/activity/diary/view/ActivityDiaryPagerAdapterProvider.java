/*
 * Builds ActivityDiaryPagerAdapter instances for injection. get takes a FragmentManager from its
 * provider, builds the adapter with it and then runs the members injector on the result, so
 * callers receive a fully injected adapter. create is the only entry point, since the constructor
 * is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.view;

import android.support.v4.app.FragmentManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityDiaryPagerAdapterProvider implements Factory<ActivityDiaryPagerAdapter> {
  private final MembersInjector<ActivityDiaryPagerAdapter> membersInjector;
  private final Provider<FragmentManager> fragmentManagerProvider;

  private ActivityDiaryPagerAdapterProvider(
      MembersInjector<ActivityDiaryPagerAdapter> membersInjector,
      Provider<FragmentManager> fragmentManagerProvider) {
    // These asserts take effect only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public ActivityDiaryPagerAdapter get() {
    // Every get() creates a new adapter. Fields are injected only after construction, so
    // dayDifference is still null inside the constructor.
    ActivityDiaryPagerAdapter instance =
        new ActivityDiaryPagerAdapter(fragmentManagerProvider.get());
    // Skipping this call would leave the adapter's injected fields unset, dayDifference included.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDiaryPagerAdapter> create(
      MembersInjector<ActivityDiaryPagerAdapter> membersInjector,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ActivityDiaryPagerAdapterProvider(membersInjector, fragmentManagerProvider);
  }
}
