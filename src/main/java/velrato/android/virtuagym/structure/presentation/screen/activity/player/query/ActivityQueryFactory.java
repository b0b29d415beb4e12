/*
 * Dagger factory that makes a new ActivityQuery on each get call and runs the members injector on
 * it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.query;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityQueryFactory implements Factory<ActivityQuery> {
  private final MembersInjector<ActivityQuery> holderProvider;

  private ActivityQueryFactory(MembersInjector<ActivityQuery> holderProvider) {
    assert holderProvider != null;
    this.holderProvider = holderProvider;
  }

  @Override
  public final ActivityQuery get() {
    ActivityQuery instance = new ActivityQuery();
    // The fields are filled before the return, so callers receive an instance whose loader and
    // repository have already been assigned.
    holderProvider.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityQuery> create(MembersInjector<ActivityQuery> holderProvider) {
    return new ActivityQueryFactory(holderProvider);
  }
}
