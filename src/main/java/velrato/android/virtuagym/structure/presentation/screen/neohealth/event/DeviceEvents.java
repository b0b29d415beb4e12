package velrato.android.virtuagym.structure.presentation.screen.neohealth.event;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.measurement.Length;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;

import java.util.Calendar;

import rx.functions.Action1;
import rx.m;

/**
 * Static entry point for pushing device values and subscribing to them, one channel per value
 * type.
 */
public final class DeviceEvents extends AsyncHelper {
    /**
     * The channels are static, so every push and every subscription in the process shares the same
     * six objects, whichever DeviceEvents instance is used.
     */
    private static final rx.f.a_2<String> stringSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Integer> integerSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Length> lengthSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Gender> genderSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Calendar> calendarSubject = rx.f.a_2.c();
    private static final rx.f.a_2<ActivityLevel> settingSubject = rx.f.a_2.c();

    /**
     * Every push method hands the value straight to its own channel; types never cross between
     * channels.
     */
    public static void pushString(String string) {
        stringSubject.a(string);
    }

    /**
     * Each on* method passes its own channel and action to subscribeOnIo and returns what that
     * call returns.
     */
    public static m onString(Action1<String> action) {
        return subscribeOnIo(stringSubject, action);
    }

    public static void pushInteger(Integer integer) {
        integerSubject.a(integer);
    }

    public static m onInteger(Action1<Integer> action) {
        return subscribeOnIo(integerSubject, action);
    }

    public static void pushLength(Length length) {
        lengthSubject.a(length);
    }

    public static m onLength(Action1<Length> action) {
        return subscribeOnIo(lengthSubject, action);
    }

    public static void pushGender(Gender data) {
        genderSubject.a(data);
    }

    public static m onGender(Action1<Gender> action) {
        return subscribeOnIo(genderSubject, action);
    }

    public static void pushCalendar(Calendar calendar) {
        calendarSubject.a(calendar);
    }

    public static m onCalendar(Action1<Calendar> action) {
        return subscribeOnIo(calendarSubject, action);
    }

    public static void pushSetting(ActivityLevel activityLevel) {
        settingSubject.a(activityLevel);
    }

    public static m onSetting(Action1<ActivityLevel> action) {
        return subscribeOnIo(settingSubject, action);
    }
}
