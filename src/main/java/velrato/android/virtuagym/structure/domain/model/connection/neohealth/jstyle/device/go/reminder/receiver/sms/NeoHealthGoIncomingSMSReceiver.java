package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.sms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.injection.component.Injector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.NotificationType;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoPermissions;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.NeoHealthGoBaseReceiver;

/**
 * Receptor para que en caso de recibir un SMS, y el usuario así lo configure, se inicie el
 * recordatorio con el contacto que ha enviado el mensaje.
 */
public class NeoHealthGoIncomingSMSReceiver extends NeoHealthGoBaseReceiver {

    /**
     * This field is package-private so the injector in this package can assign it.
     */
    NeoHealthGoPermissions reminderSettings;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injected when a broadcast arrives: the receiver may be created before the Application.
        Injector.builder().applicationComponent(AppComponentHolder.applicationComponent).build().inject(this);
        if (reminderSettings.canStopCalls()) {
            // A broadcast without extras is ignored.
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                //SMS
                Object[] pdus = (Object[]) bundle.get("pdus");

                // Only the first PDU is decoded, to get the sender address. An empty array starts
                // no reminder.
                if (pdus.length > 0) {
                    SmsMessage msg = SmsMessage.createFromPdu((byte[]) pdus[0]);
                    String contactName = getContactName(context, msg.getDisplayOriginatingAddress());
                    startReminder(context, NotificationType.SMS, contactName);
                }
            }
        }
    }
}
