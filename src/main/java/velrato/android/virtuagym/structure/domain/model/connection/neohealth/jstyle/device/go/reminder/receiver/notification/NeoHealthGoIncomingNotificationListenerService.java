/*
 * Listens for posted status-bar notifications. When NeoHealthGoPermissions allows forwarding and
 * the notification comes from the single package it matches, it starts NeoHealthGoReminderService
 * with the notification title as the reminder text. Dependencies are injected in onCreate, which
 * must run before any notification callback, because onNotificationPosted reads reminderSettings.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.notification;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.injection.component.Injector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.NotificationType;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoPermissions;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoReminderService;

/**
 * Servicio que escucha si llegan notificaciones de WhatsApp y en caso de que sí inicia el
 * recordatorio con el título de la notificación.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2) public class NeoHealthGoIncomingNotificationListenerService extends NotificationListenerService {
    @Override
    public void onCreate() {
        super.onCreate();
        // Builds a component from the shared application component and injects this service, which
        // fills reminderSettings.
        Injector.builder().applicationComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }

    /**
     * Package-visible so the generated members injector can assign it directly.
     */
    NeoHealthGoPermissions reminderSettings;

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        //Mostramos notificación?
        boolean canForward = reminderSettings.canForward();
        // Exact, case-sensitive match against one package name. Notifications from any other
        // package are ignored.
        boolean isWhatsAppMessage = sbn.getPackageName().equals("com.whatsapp");

        // Both conditions must hold. Below KITKAT the fixed text "Message" is sent instead of a
        // title, and from KITKAT on the extra read may be null if the notification carries no
        // title.
        if (canForward && isWhatsAppMessage) {
            // Los extras de la notificación sólo existen desde KITKAT
            String pushText = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    ? sbn.getNotification().extras.getString("android.title")
                    : "Message";

            //Context
            Context context = getBaseContext();

            //Start alert
            context.startService(NeoHealthGoReminderService.createStartIntent(context, NotificationType.WHATSAPP, pushText));
        }
    }

    /**
     * Removing a notification only defers to the superclass. Any reminder already started is not
     * stopped here.
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }
}
