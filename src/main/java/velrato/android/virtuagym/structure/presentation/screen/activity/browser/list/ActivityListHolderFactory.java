package velrato.android.virtuagym.structure.presentation.screen.activity.browser.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Supplies ActivityListHolder objects. Each get() constructs a new holder and injects it through
 * the stored members injector before returning it, so the holder's mapper field is already filled
 * when get() returns.
 */
public final class ActivityListHolderFactory implements Factory<ActivityListHolder> {
  private final MembersInjector<ActivityListHolder> holderProvider;

  @Override
  public final ActivityListHolder get() {
    ActivityListHolder instance = new ActivityListHolder();
    holderProvider.injectMembers(instance);
    return instance;
  }

  private ActivityListHolderFactory(MembersInjector<ActivityListHolder> holderProvider) {
    assert holderProvider != null;
    this.holderProvider = holderProvider;
  }

  public static Factory<ActivityListHolder> create(MembersInjector<ActivityListHolder> holderProvider) {
    return new ActivityListHolderFactory(holderProvider);
  }
}
