/*
 * Answers questions about installed packages and this app's manifest, and opens apps or store
 * listings. Lookups go through PackageManager and turn a missing package into false, null or 0
 * instead of an exception. The store helpers check whether the store package is installed: if it
 * is, they use a market-scheme URI, otherwise a web URL for the same listing.
 */
package fenterix.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class PackageUtils {

	/**
	 * Reports the package as installed unless getPackageInfo throws; a NullPointerException is
	 * treated the same as a missing package.
	 */
	public static boolean isPackageInstalled(Context context, String appPackageName) {
		PackageManager pm = context.getPackageManager();
		boolean installed = true;		
		try {
			pm.getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES);
		} catch (NameNotFoundException | NullPointerException e) {
			installed = false;
		}
		return installed;
	}

	/**
	 * Null when the manifest declares no meta-data or the lookup fails.
	 */
	public static Bundle getApplicationMetaData(Context context) {
		PackageManager pm = context.getPackageManager();
		Bundle metaData = null;
		try {
			ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
		} catch (NameNotFoundException | NullPointerException e) {
		}
		return metaData;		
	}

	/**
	 * Reads the meta-data declared on this activity's own manifest entry; null if it has none.
	 */
	public static Bundle getActivityMetaData(Activity activity) {
		PackageManager pm = activity.getPackageManager();
		Bundle metaData = null;
		try {
			ActivityInfo ai = pm.getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
		} catch (NameNotFoundException | NullPointerException e) {
		}
		return metaData;		
	}

	/**
	 * Uses the modification time of the classes.dex entry inside the installed APK, in epoch
	 * milliseconds. Any exception, including a missing entry, returns 0, and ZipEntry gives -1
	 * when the entry has no time. finally closes the zip on both paths.
	 */
	public static long getBuildTimestamp(Context context) {
		ZipFile zf = null;
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
			zf = new ZipFile(ai.sourceDir);
			ZipEntry ze = zf.getEntry("classes.dex");
			return ze.getTime();
		} catch (Exception e) {
			return 0;
		} finally {
			if (zf != null) {
				try {
					zf.close();
				} catch (IOException e) {
				}
			}
		}
	}
	/**
	 * Returns 0 when the package lookup fails.
	 */
	public static int getVersionCode(Context context){
		final PackageManager packageManager = context.getPackageManager();
		int versionCode = 0;
		PackageInfo pi;
		try {
			pi = packageManager.getPackageInfo(context.getPackageName(),  0);
			if (pi != null) {
				versionCode = pi.versionCode;
			}
		} catch (final NameNotFoundException e) {
		}
		return versionCode;
	}	
	/**
	 * Null when the lookup fails or no versionName is set.
	 */
	public static String getVersionName(Context context){
		final PackageManager packageManager = context.getPackageManager();
		String version = null;
		PackageInfo pi;
		try {
			pi = packageManager.getPackageInfo(context.getPackageName(),  0);
			if (pi != null) {
				version = pi.versionName;
			}
		} catch (final NameNotFoundException e) {
		}
		return version;
	}	

	public static boolean havePlayStore(Context context) {
		return isPackageInstalled(context, "com.google.vending");
	}

	/**
	 * False when the package is missing or has no launch intent; NEW_TASK lets a context that is
	 * not an Activity start it.
	 */
	public static boolean launchApp(Context context, String packageName) {
		boolean installed = isPackageInstalled(context, packageName);
		if (installed) {
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			if (null != intent) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				return true;
			}
		}
		return false;
	}

	/**
	 * Always starts the listing; the result only says whether the market URI (true) or the web URL
	 * (false) was used.
	 */
	public static boolean launchPlayStoreForPackage(Context context, String packageName) {
		boolean havePlayStore = havePlayStore(context);
		Intent launchIntent = getPlayStoreLaunchIntentForPackage(context, packageName);
		context.startActivity(launchIntent);
		return havePlayStore;
	}

	public static Intent getPlayStoreLaunchIntentForPackage(Context context, String packageName) {
		boolean havePlayStore = havePlayStore(context);
		Intent launchIntent = new Intent(Intent.ACTION_VIEW);
		launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// For package foo this gives the market prefix plus foo when the store is installed,
		// otherwise the web prefix plus foo.
		launchIntent.setData(Uri.parse((havePlayStore ? MARKET_PREFIX : APP_URL_PREFIX) + packageName));
		return launchIntent;
	}	

	private static final String MARKET_PREFIX = "market://details?id=";
	private static final String APP_URL_PREFIX = "http://play.google.com/store/apps/details?id=";	
}
