/*
 * Turns each incoming FCM data message into a system notification. The "message", "subject",
 * "deeplink" and "image" data fields supply the text, the title, the tap target and the large
 * icon. The text is truncated, the image is downloaded and cropped to an oval, and vibration
 * follows a user preference. The notification is posted under a fixed id, and a push-received
 * analytics event is logged with the deeplink. The analytics logger is created in onCreate, so it
 * is ready before any message is handled.
 */
package velrato.android.virtuagym.structure.service.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.tracking.ActionEvent;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Handles received FCM messages and will push them to the notification center.
 */
public class FcmMessagingService extends FirebaseMessagingService {
    /**
     * Created in onCreate and used at the end of every onMessageReceived call.
     */
    private AnalyticsLogger mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        mTracker = new AnalyticsLogger(getApplicationContext());
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String pushMessage = remoteMessage.getData().get("message");
        // Caps the text at 200 characters: a 250-character message becomes its first 197
        // characters plus "...", while a 199-character message is kept unchanged.
        if (pushMessage != null && pushMessage.length() >= 200) {
            pushMessage = pushMessage.substring(0, 197) + "...";
        }
        String pushTitle = remoteMessage.getData().get("subject");
        String pushAction = remoteMessage.getData().get("deeplink");
        String pushImage = remoteMessage.getData().get("image");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(pushAction));
        // Marks the launch as coming from a notification, using the extra key HomeActivity defines
        // for that.
        intent.putExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), true);
        // FLAG_ONE_SHOT lets the pending intent be sent only once, so tapping opens the deeplink a
        // single time.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(pushMessage);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.exercise_icon_white)
                .setContentTitle(pushTitle)
                .setContentText(pushMessage)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(bigTextStyle)
                .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                .setColor(Virtuagym.getGradientStartColor(getApplicationContext()))
                .setContentIntent(contentIntent);

        // The "image" field is turned into a full URL under the "userpic/m" path before it is
        // downloaded.
        String url = Virtuagym.getImageUrl("userpic/m", pushImage);

        // Any failure in this block is logged and the notification is still posted, only without a
        // large icon. This covers network errors, a bad URL, or a decode result of null, which
        // makes getWidth throw.
        try {
            URL subscriber = new URL(url);
            URLConnection connection = subscriber.openConnection();
            InputStream is = connection.getInputStream();
            Bitmap image;
            try {
                image = BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }
            Bitmap mutableBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mutableBitmap);
            Paint paint = new Paint();
            Rect outRect = new Rect(0, 0, image.getWidth(), image.getHeight());
            RectF outRectF = new RectF(outRect);

            // Set the paint
            paint.setAntiAlias(true);
            // Clears the new bitmap to fully transparent, so everything outside the oval stays
            // see-through.
            canvas.drawARGB(0, 0, 0, 0);
            // The colour only has to be opaque: the oval acts as a mask, and its colour never
            // appears in the result.
            paint.setColor(Color.RED);
            // Draw the circle
            canvas.drawOval(outRectF, paint);

            // SRC_IN keeps the photo's pixels only where the oval was drawn. A square image
            // therefore becomes a circle, and a non-square one an ellipse.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // The same rectangle is used as source and destination, so the photo is copied 1:1
            // without scaling.
            canvas.drawBitmap(image, outRect, outRect, paint);

            // Free up the memory and prevent leaks
            image.recycle();
            notificationBuilder.setLargeIcon(mutableBitmap);
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Vibration is on unless the user has turned off the "profile.vibrate_on_push" preference.
        boolean shouldVibrate = Virtuagym.prefs.getBoolean("profile.vibrate_on_push", true);
        if (shouldVibrate) {
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        } else {
            // An empty pattern disables vibration for this notification.
            notificationBuilder.setVibrate(new long[0]);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id means each new push replaces the previous one if it is still shown.
        notificationManager.notify(7299, notificationBuilder.build());

        mTracker.logEvent(new TrackedObjectEvent(ActionEvent.APP_PUSH_RECEIVED, pushAction));
    }
}
