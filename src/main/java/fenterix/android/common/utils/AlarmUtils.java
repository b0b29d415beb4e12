/*
 * Schedules, cancels and checks one-shot wakeup alarms that broadcast to a given class. The alarm
 * type is used both as an intent extra and as the PendingIntent request code. All three operations
 * rebuild the same PendingIntent through getPendingIntent, so they act on one alarm only when the
 * class and type agree.
 */
package fenterix.android.common.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AlarmUtils
{
    private static final String LOGTAG = "AlarmUtils";

    public static final String ALARM_TYPE = "fenterix.android.commmon.alarmutils.alarm_type";

    private AlarmUtils() {}
    
    public static PendingIntent getPendingIntent(final Context context, final Class serviceOrReceiver, int intentType, int flags)
    {
        Intent intent = new Intent(context, serviceOrReceiver);
        //This is for BroadcastReceiver
        intent.putExtra(ALARM_TYPE, intentType);
        
        // Extras are ignored when Android matches PendingIntents, so the request code is what
        // keeps alarms of different types apart.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, intentType, intent, flags);
       
        return alarmIntent;
    }
    
    public static void scheduleRTCAlarm(final Context context, final Class serviceOrReceiver, final long nextAlarmTime, int intentType)
    {
        AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent for this class and type, so
        // rescheduling replaces the old alarm instead of adding a second one.
        PendingIntent alarmIntent = getPendingIntent(context, serviceOrReceiver, intentType, PendingIntent.FLAG_CANCEL_CURRENT);

        alarmMgr.set(AlarmManager.RTC_WAKEUP, nextAlarmTime, alarmIntent);
    }

    public static void cancelAlarm(final Context context, final Class serviceOrReceiver, int intentType)
    {
        AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmIntent = getPendingIntent(context, serviceOrReceiver, intentType, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_CANCEL_CURRENT);
        
        if(alarmIntent != null)
        {
            alarmMgr.cancel(alarmIntent);
        }
    }
    
    public static boolean isScheduled(final Context context, final Class serviceOrReceiver, int intentType)
    {
        // With FLAG_NO_CREATE, getBroadcast returns null instead of creating a PendingIntent when
        // none exists.
        PendingIntent alarmIntent = getPendingIntent(context, serviceOrReceiver, intentType, PendingIntent.FLAG_NO_CREATE);
        
        return alarmIntent != null;
    }
}
