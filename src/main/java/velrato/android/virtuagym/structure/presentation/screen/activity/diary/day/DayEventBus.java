package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planfooter.PlanFooterItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planheader.PlanHeaderItem;

import rx.functions.Action1;
import rx.m;

/**
 * All streams are static, so they are shared process-wide. Every instance publishes to and
 * subscribes on the same subjects, and a DayEventBus instance carries no stream state of its own.
 */
public final class DayEventBus extends AsyncHelper {
  private static final rx.f.a_2<DateTime> dateSubject = rx.f.a_2.c();
  private static final rx.f.a_2<Void> refreshSubject = rx.f.a_2.c();
  private static final rx.f.a_2<DateTime> dayUpdateSubject = rx.f.a_2.c();
  private static final rx.f.a_2<DateTime> dayReloadSubject = rx.f.a_2.c();
  private static final rx.f.a_2<PlanHeaderItem> itemClickSubject = rx.f.a_2.c();
  private static final rx.f.a_2<PlanFooterItem> itemSelectSubject = rx.f.a_2.c();

  public static void publishDate(DateTime data) {
    dateSubject.a(data);
  }
  public static m subscribeDate(Action1<DateTime> handler) {
    // Handlers are attached through the inherited subscribeOnIo. The same pattern is used for
    // every stream below.
    return subscribeOnIo(dateSubject, handler);
  }

  public static void publishRefresh() {
    // A refresh carries no payload; null is the only value a Void can hold.
    refreshSubject.a((Void) null);
  }
  public static m subscribeRefresh(Action1<Void> handler) {
    return subscribeOnIo(refreshSubject, handler);
  }

  public static void publishDayUpdate(DateTime data) {
    dayUpdateSubject.a(data);
  }
  public static m subscribeDayUpdate(Action1<DateTime> handler) {
    return subscribeOnIo(dayUpdateSubject, handler);
  }

  /**
   * A reload is a separate stream from the day update, so subscribers to one never see events from
   * the other.
   */
  public static void publishDayReload(DateTime data) {
    dayReloadSubject.a(data);
  }
  public static m subscribeDayReload(Action1<DateTime> handler) {
    return subscribeOnIo(dayReloadSubject, handler);
  }
}
