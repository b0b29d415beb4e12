/*
 * Process-wide event channels for device data, one static PublishSubject per value type: strings,
 * integers, lengths, genders, calendars and activity levels. Each push method emits its value to
 * whoever is subscribed to that subject at that moment. Each on method subscribes an action
 * through the inherited subscribeOnIo helper and returns the Subscription, which the caller must
 * unsubscribe to stop receiving values. The subjects are static, so every caller in the process
 * shares them, whichever DeviceEvents instance it holds.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.event;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.measurement.Length;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;

import java.util.Calendar;

import rx.functions.Action1;
import rx.Subscription;

public final class DeviceEvents extends AsyncHelper {
    /**
     * A PublishSubject keeps no history, so a subscriber sees only values pushed after it
     * subscribed. A value pushed while nobody is subscribed is lost.
     */
    private static final rx.subjects.PublishSubject<String> stringSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Integer> integerSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Length> lengthSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Gender> genderSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Calendar> calendarSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<ActivityLevel> settingSubject = rx.subjects.PublishSubject.create();

    public static void pushString(String string) {
        // Under the RxJava contract, onNext calls to one subject must not overlap, so pushes from
        // several threads need to be serialized by the callers.
        stringSubject.onNext(string);
    }

    public static Subscription onString(Action1<String> action) {
        return subscribeOnIo(stringSubject, action);
    }

    public static void pushInteger(Integer integer) {
        integerSubject.onNext(integer);
    }

    public static Subscription onInteger(Action1<Integer> action) {
        return subscribeOnIo(integerSubject, action);
    }

    public static void pushLength(Length length) {
        lengthSubject.onNext(length);
    }

    public static Subscription onLength(Action1<Length> action) {
        return subscribeOnIo(lengthSubject, action);
    }

    public static void pushGender(Gender data) {
        genderSubject.onNext(data);
    }

    public static Subscription onGender(Action1<Gender> action) {
        return subscribeOnIo(genderSubject, action);
    }

    public static void pushCalendar(Calendar calendar) {
        calendarSubject.onNext(calendar);
    }

    public static Subscription onCalendar(Action1<Calendar> action) {
        return subscribeOnIo(calendarSubject, action);
    }

    /**
     * The setting channel carries an ActivityLevel, unlike the others, whose names match their
     * value type.
     */
    public static void pushSetting(ActivityLevel activityLevel) {
        settingSubject.onNext(activityLevel);
    }

    public static Subscription onSetting(Action1<ActivityLevel> action) {
        return subscribeOnIo(settingSubject, action);
    }
}
