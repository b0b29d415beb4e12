/*
 * Declares void inject overloads for the NeoHealth Go reminder service and its call, SMS and
 * notification-listener receivers. Each call takes the component instance and fills its members in
 * place instead of returning anything.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoReminderService;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.call.NeoHealthGoIncomingCallReceiver;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.notification.NeoHealthGoIncomingNotificationListenerService;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.sms.NeoHealthGoIncomingSMSReceiver;

/**
 * Members-injection methods for the NeoHealth Go reminder service and its receivers.
 */
public interface NeoHealthReminderInjector {
    /**
     * The receiver overloads below share this name, and Java picks one by the argument's declared
     * type, so an untyped null argument is ambiguous and does not compile.
     */
    void inject(NeoHealthGoReminderService neoHealthGoService);

    void inject(NeoHealthGoIncomingCallReceiver neoHealthGoIncomingCallReceiver);

    void inject(NeoHealthGoIncomingSMSReceiver neoHealthGoIncomingSMSReceiver);

    void inject(NeoHealthGoIncomingNotificationListenerService neoHealthGoIncomingNotificationListenerService);
}
