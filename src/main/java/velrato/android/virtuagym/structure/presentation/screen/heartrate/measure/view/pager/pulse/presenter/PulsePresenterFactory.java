/*
 * Builds PulsePresenter instances for the injection graph. Each get constructs a new presenter and
 * runs the members injector on it before returning, so its bus, profile and resource fields are
 * filled but view is still unset.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter;

public final class PulsePresenterFactory implements dagger.internal.Factory<PulsePresenter> {
  private final dagger.MembersInjector<PulsePresenter> membersInjector;

  private PulsePresenterFactory(dagger.MembersInjector<PulsePresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final PulsePresenter get() {  
    PulsePresenter instance = new PulsePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<PulsePresenter> create(dagger.MembersInjector<PulsePresenter> membersInjector) {  
    return new PulsePresenterFactory(membersInjector);
  }
}
