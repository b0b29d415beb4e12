/*
 * Static event channels for the diary day screen, each backed by an RxJava PublishSubject. A
 * caller posts through a publish method and listens through the matching subscribe method. That
 * method hands the subject and handler to the inherited subscribeOnIo and returns the Subscription
 * the caller keeps in order to unsubscribe. The subjects are static, so every DayEventBus instance
 * shares the same channels, including each one the factory builds.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planfooter.PlanFooterItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planheader.PlanHeaderItem;

import rx.functions.Action1;
import rx.Subscription;

public final class DayEventBus extends AsyncHelper {
  /**
   * Created once, when the class loads. A PublishSubject passes on only the events emitted after a
   * handler subscribes, so a date published before subscribeDate is called is never replayed.
   */
  private static final rx.subjects.PublishSubject<DateTime> dateSubject = rx.subjects.PublishSubject.create();
  private static final rx.subjects.PublishSubject<Void> refreshSubject = rx.subjects.PublishSubject.create();
  private static final rx.subjects.PublishSubject<DateTime> dayUpdateSubject = rx.subjects.PublishSubject.create();
  private static final rx.subjects.PublishSubject<DateTime> dayReloadSubject = rx.subjects.PublishSubject.create();
  private static final rx.subjects.PublishSubject<PlanHeaderItem> itemClickSubject = rx.subjects.PublishSubject.create();
  private static final rx.subjects.PublishSubject<PlanFooterItem> itemSelectSubject = rx.subjects.PublishSubject.create();

  public static void publishDate(DateTime data) {
    dateSubject.onNext(data);
  }
  public static Subscription subscribeDate(Action1<DateTime> handler) {
    return subscribeOnIo(dateSubject, handler);
  }

  public static void publishRefresh() {
    // The refresh channel carries no payload, so the signal itself is a null Void.
    refreshSubject.onNext((Void) null);
  }
  public static Subscription subscribeRefresh(Action1<Void> handler) {
    return subscribeOnIo(refreshSubject, handler);
  }

  public static void publishDayUpdate(DateTime data) {
    dayUpdateSubject.onNext(data);
  }
  public static Subscription subscribeDayUpdate(Action1<DateTime> handler) {
    return subscribeOnIo(dayUpdateSubject, handler);
  }

  public static void publishDayReload(DateTime data) {
    dayReloadSubject.onNext(data);
  }
  public static Subscription subscribeDayReload(Action1<DateTime> handler) {
    return subscribeOnIo(dayReloadSubject, handler);
  }
}
