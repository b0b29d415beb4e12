/*
 * Carries out each FeedbackDialog choice by launching another app through an Intent. A question
 * opens the support web link or, for a logged-in user with a support address, an email draft to
 * that address. A problem or feature request opens an email draft whose subject and body carry the
 * app label, version, OS release, device model and user id. Rating opens the store page. Both
 * email paths go through startEmailIntent, which prefers certain mail clients. context is set by
 * FeedbackSenderMembersInjector and must be present before any method runs.
 */
package velrato.android.common.structure.presentation.widget.dialog.feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;

import java.util.List;

import fenterix.android.common.utils.StringUtils;

public final class FeedbackSender implements DialogInterface.OnDismissListener, FeedbackDialog.FeedbackListener {
    Context context;
    public String supportEmail;

    @Override
    public final void askQuestion() {
        // Unless the user is logged in and supportEmail passes the notNullOrEmpty check, the
        // support web link opens instead of an email draft with empty subject and body.
        if (!AppBase.prefs.isLoggedIn() || !StringUtils.notNullOrEmpty(this.supportEmail)) {
            Intent i = new Intent("android.intent.action.VIEW", Uri.parse(this.context.getString(R.string.support_link)));
            this.context.startActivity(i);
            return;
        }
        startEmailIntent(new String[]{this.supportEmail}, "", "");
    }

    @Override
    public final void requestFeature() {
        sendFeedbackEmail(false);
    }

    @Override
    public final void reportProblem() {
        sendFeedbackEmail(true);
    }

    @Override
    public final void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + this.context.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY keeps the store activity out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open the store link.
        }
    }

    private void sendFeedbackEmail(boolean isBug) {
        PackageManager packageManager = this.context.getApplicationContext().getPackageManager();
        // Stays empty if the package lookup fails, so the mail body then carries a blank version.
        String appVersion = "";
        ApplicationInfo ai;
        try {
            ai = packageManager.getApplicationInfo(this.context.getPackageName(), 0);
            appVersion = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ai = null;
        }
        // Falls back to a fixed label when the lookup failed. For example, with label "Tracker"
        // and isBug true, the subject becomes "Android Tracker app bug".
        String applicationName = (String) (ai != null ? packageManager.getApplicationLabel(ai) : "(unknown)");
        String subjectEmail = String.format("Android %s app", applicationName) + " " + (isBug ? "bug" : "feature request");
        // The format arguments are, in order, app version, OS release, device model and the stored
        // user id, boxed for the varargs call.
        String content = this.context.getResources().getString(R.string.feedback_mail_content, appVersion, Build.VERSION.RELEASE, Build.MODEL, Integer.valueOf(AppBase.prefs.getUserId()));
        startEmailIntent(new String[]{"support@feedback.example"}, subjectEmail, content);
    }

    private void startEmailIntent(String[] to, String subject, String body) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.EMAIL", to);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.TEXT", body);
        // Lists every activity that can handle this send intent, so the loop below can pick one to
        // target directly.
        List<ResolveInfo> gmails = this.context.getPackageManager().queryIntentActivities(intent, 0);
        ResolveInfo bestMatch = null;
        // Prefer a Gmail or Inbox client when one is installed; the last match wins.
        for (ResolveInfo info : gmails) {
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail") || info.activityInfo.packageName.contains("inbox")) {
                bestMatch = info;
            }
        }
        // With no preferred client found, the intent stays implicit and the system picks or asks
        // the user.
        if (bestMatch != null) {
            intent.setClassName(bestMatch.activityInfo.packageName, bestMatch.activityInfo.name);
        }
        try {
            this.context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this.context, "No email application found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
