/*
 * Completes an ActivityDiaryPagerAdapter after it is built: the parent injector fills the fields
 * CalendarPagerAdapter declares, and dayDifference is then taken from its provider. It runs on an
 * adapter that already exists, in the way ActivityDiaryPagerAdapterProvider.get applies the
 * injector it is given after calling the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DayDifference;
import velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarPagerAdapter;
import javax.inject.Provider;

/**
 * Injects dayDifference after the members CalendarPagerAdapter needs.
 */
public final class ActivityDiaryPagerAdapterMembersInjector
    implements MembersInjector<ActivityDiaryPagerAdapter> {
  private final MembersInjector<CalendarPagerAdapter> parentMembersInjector;
  private final Provider<DayDifference> dayDifferenceProvider;

  private ActivityDiaryPagerAdapterMembersInjector(
      MembersInjector<CalendarPagerAdapter> parentMembersInjector,
      Provider<DayDifference> dayDifferenceProvider) {
    // The asserts are checked only when assertions are enabled; the fields are final, so both
    // injectors stay fixed for the life of this object.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert dayDifferenceProvider != null;
    this.dayDifferenceProvider = dayDifferenceProvider;
  }

  @Override
  public void injectMembers(ActivityDiaryPagerAdapter instance) {
    // A null adapter fails fast with this message, before either the parent injector or the
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentMembersInjector.injectMembers(instance);
    instance.dayDifference = dayDifferenceProvider.get();
  }

  /**
   * This is the only way to get an instance, since the constructor is private.
   */
  public static MembersInjector<ActivityDiaryPagerAdapter> create(
      MembersInjector<CalendarPagerAdapter> parentMembersInjector,
      Provider<DayDifference> dayDifferenceProvider) {
    return new ActivityDiaryPagerAdapterMembersInjector(
        parentMembersInjector, dayDifferenceProvider);
  }
}
