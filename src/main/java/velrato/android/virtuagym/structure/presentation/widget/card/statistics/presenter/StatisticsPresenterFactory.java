/*
 * Builds a presenter with its no-arg constructor, then runs the members injector so distanceUnit
 * and clubFeatures are set before it is returned. view is still null at that point.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.statistics.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class StatisticsPresenterFactory implements Factory<StatisticsPresenter> {
  private final MembersInjector<StatisticsPresenter> membersInjector;

  @Override
  public StatisticsPresenter get() {
    StatisticsPresenter instance = new StatisticsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private StatisticsPresenterFactory(MembersInjector<StatisticsPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The only way to get an instance, since the constructor is private.
   */
  public static Factory<StatisticsPresenter> create(MembersInjector<StatisticsPresenter> membersInjector) {  
    return new StatisticsPresenterFactory(membersInjector);
  }
}
