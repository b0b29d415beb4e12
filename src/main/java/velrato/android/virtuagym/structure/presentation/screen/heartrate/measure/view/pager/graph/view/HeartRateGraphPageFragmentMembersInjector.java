/*
 * Injects a HeartRateGraphPageFragment. create keeps a Fragment-level members injector and a
 * GraphState provider. injectMembers rejects null, runs the Fragment-level injector first and then
 * stores the provider's GraphState in mPresenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.view;

import android.support.v4.app.Fragment;

public final class HeartRateGraphPageFragmentMembersInjector implements dagger.MembersInjector<HeartRateGraphPageFragment> {
  private final dagger.MembersInjector<Fragment> membersInjector;
  private final javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.state.GraphState> presenterProvider;

  private HeartRateGraphPageFragmentMembersInjector(dagger.MembersInjector<Fragment> membersInjector, javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.state.GraphState> presenterProvider) {  
    // Asserts run only when assertions are enabled; otherwise a null is stored and the failure
    // shows up as a NullPointerException inside injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void injectMembers(HeartRateGraphPageFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are filled first, so mPresenter is always the last field this injector
    // sets.
    membersInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<HeartRateGraphPageFragment> create(dagger.MembersInjector<Fragment> membersInjector, javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.state.GraphState> presenterProvider) {  
      return new HeartRateGraphPageFragmentMembersInjector(membersInjector, presenterProvider);
  }
}
