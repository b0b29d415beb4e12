/*
 * Checks whether an intent has an activity to handle it, and opens the system location and
 * wireless settings screens. The Supported methods query the PackageManager, and the show methods
 * launch by action name through launchActivity, so callers can check before they launch.
 */
package fenterix.android.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import java.util.List;

public abstract class IntentUtils {
	
	public static boolean intentSupported(Context context, String intentName) {
		return intentSupported(context, new Intent(intentName));
	}

	public static boolean intentSupported(Context context, Intent intent) {
		PackageManager packageManager = context.getPackageManager();
		// MATCH_DEFAULT_ONLY counts only activities that accept the default category, which are
		// the ones an implicit startActivity can reach.
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return list.size() > 0;
	}

	public static void launchActivity(Context context, String intentName) {
		Intent intent = new Intent(intentName);
		// A context that is not an Activity has no task to start into, so it needs NEW_TASK; from
		// an Activity the new screen joins the caller's task.
		if (!(context instanceof Activity)) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void showGpsOptions(Context context) {
		launchActivity(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	}

	public static boolean showGpsOptionsSupported(Context context) {
		return intentSupported(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	}

	public static void showInternetOptions(Context context) {
		launchActivity(context, Settings.ACTION_WIRELESS_SETTINGS);
	}

	public static boolean showInternetOptionsSupported(Context context) {
		return intentSupported(context, Settings.ACTION_WIRELESS_SETTINGS);
	}
	
	/**
	 * Compares the fully qualified class name against every running service the ActivityManager
	 * reports and stops at the first match.
	 */
	private boolean isServiceRunning(Context context, String className) {
	    boolean isRunning = false;
	    ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
	    List<RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
	    for (RunningServiceInfo service : services) {
	        if (className.equals(service.service.getClassName())) {
	            isRunning = true;
	            break;
	        }
	    }
	    return isRunning;
	}
	
	
}
