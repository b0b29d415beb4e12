package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.call;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.injection.component.Injector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.NotificationType;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoPermissions;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoReminderService;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.NeoHealthGoBaseReceiver;

/**
 * Clase que escucha el estado del teléfono y en caso de sonar comienza la notificación de recordatorio.
 *
 * La clase contiene otra clase privada que es la que se encarga realmente del estado del teléfono.
 */
public class NeoHealthGoIncomingCallReceiver extends NeoHealthGoBaseReceiver {

    /**
     * This field is package-private so the injector in this package can assign it.
     */
    NeoHealthGoPermissions reminderSettings;

    /**
     * The call-state listener currently registered, so it is replaced rather than duplicated.
     */
    private static PhoneStateListener callStateListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injected when a broadcast arrives: the receiver may be created before the Application.
        Injector.builder().applicationComponent(AppComponentHolder.applicationComponent).build().inject(this);
        // When the settings deny it, no call-state listener is registered.
        if (reminderSettings.canStop()) {
            TelephonyManager telephony = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (callStateListener != null) {
                telephony.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
            }
            callStateListener = new CallStateListener(context.getApplicationContext());
            telephony.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Clase que escucha el estado de la llamada: si suena inicia el recordatorio y si no lo detiene.
     */
    private final class CallStateListener extends PhoneStateListener {
        private Context context;

        public CallStateListener(Context context) {
            this.context = context;
        }

        @Override
        public final void onCallStateChanged(int state, String incomingNumber) {
            // A ringing call starts a CALL reminder named after the caller. Any other state, idle
            // or off-hook, sends a stop intent to the reminder service.
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                String contactName = getContactName(context, incomingNumber);
                startReminder(context, NotificationType.CALL, contactName);
            } else {
                context.startService(NeoHealthGoReminderService.createStopIntent(context));
            }
        }
    }
}
