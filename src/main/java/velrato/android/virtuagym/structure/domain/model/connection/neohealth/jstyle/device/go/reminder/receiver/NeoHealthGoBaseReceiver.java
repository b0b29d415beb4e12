package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoReminderService;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.NotificationType;

/**
 * Base of the receivers that forward an incoming call or SMS to the NeoHealth Go as a reminder.
 */
public abstract class NeoHealthGoBaseReceiver extends BroadcastReceiver {

    /**
     * Looks the number up in the contacts; the number itself is returned when no contact has it
     * or the contacts cannot be read.
     */
    protected String getContactName(Context context, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        String name = phoneNumber;
        Cursor cursor = null;
        try {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            cursor = context.getContentResolver().query(uri,
                    new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // no contacts permission or provider: keep the number
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return name;
    }

    /**
     * Asks the reminder service to show the message of the given type on the Go.
     */
    protected void startReminder(Context context, NotificationType type, String message) {
        context.startService(NeoHealthGoReminderService.createStartIntent(context, type, message));
    }
}
