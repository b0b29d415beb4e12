/*
 * Launches other apps through implicit intents: it composes an email, opens the dialer, views a
 * URL, starts an app by package name or opens its store page, and it builds a feedback mail body.
 * Every instance method reads the context field, so that field must be set before any call. The
 * members injector sets it right after the no-argument constructor runs. Each started intent
 * carries FLAG_ACTIVITY_NEW_TASK, which lets it start from a context that is not an activity.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;

import java.util.List;

import fenterix.android.common.utils.PackageUtils;

public final class ContactLauncher {

    /**
     * Set by ContactLauncherMembersInjector after construction and null until then.
     */
    public Context context;

    public ContactLauncher() {
    }

    public final void sendEmail(String emailAddress) {
        sendEmail(emailAddress, null, null);
    }

    /**
     * The message/rfc822 type limits resolution to mail-capable activities. The subject and body
     * extras are added only when they are non-null.
     */
    public final void sendEmail(String emailAddress, @Nullable String subject, @Nullable String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.setType("message/rfc822");
        if (content != null) {
            intent.putExtra(Intent.EXTRA_TEXT, content);
        }

        // Looks among the resolvers for a package ending in ".gm", an activity name containing
        // "gmail", or a package containing "inbox". If several match, the last one in the list
        // wins. Pinning the intent to that class skips the chooser; with no match the intent stays
        // implicit.
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        ResolveInfo gmail = null;
        for (ResolveInfo info : resInfo) {
            if (info.activityInfo.packageName.endsWith(".gm") ||
                    info.activityInfo.name.toLowerCase().contains("gmail") ||
                    info.activityInfo.packageName.contains("inbox")) {
                gmail = info;
            }
        }

        if (gmail != null) {
            intent.setClassName(gmail.activityInfo.packageName, gmail.activityInfo.name);
        }

        // Any exception from startActivity, including a missing handler, becomes a short toast
        // instead of reaching the caller.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "No email application found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_DIAL only pre-fills the number in the dialer and does not place the call. A missing
     * dialer shows a toast.
     */
    public final void dialPhone(String phoneNumber) {
        Uri uri = Uri.parse(String.format("tel: %s", phoneNumber));

        Intent intent = new Intent(Intent.ACTION_DIAL).setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No dialer application found", Toast.LENGTH_SHORT).show();
        }
    }

    public final void openUrl(String url) {
        openUri(context, url);
    }

    public static void openUri(Context context, String uri) {
        Uri applicableUri = Uri.parse(uri);
        if (applicableUri.getScheme() == null) {
            applicableUri = Uri.parse("http://" + uri);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent.setData(applicableUri));
    }

    /**
     * Opens the installed app, or the store page for that package when it is not installed.
     */
    public final void launchApp(String packageName) {
        if (PackageUtils.isPackageInstalled(context, packageName)) {
            PackageUtils.launchApp(context, packageName);
        } else {
            PackageUtils.launchPlayStoreForPackage(context, packageName);
        }
    }

    /**
     * Fills the feedback_mail_content string with the app version name, the OS release, the device
     * model and the stored user id. If the package lookup throws NameNotFoundException, the
     * version stays an empty string.
     */
    @NonNull
    public final String getFeedbackMailBody() {
        String version = "";
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // nothing to do here
        }
        return context.getResources().getString(
                R.string.feedback_mail_content, version, Build.VERSION.RELEASE, Build.MODEL, AppBase.prefs.getUserId());
    }
}
