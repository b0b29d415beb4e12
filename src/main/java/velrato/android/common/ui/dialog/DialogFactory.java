/*
 * Builds the app's common dialogs from one shared context, and gives each dialog default
 * behaviour. Its fields are filled in from outside, by DialogFactoryMembersInjector through
 * DialogFactoryProvider, rather than by a constructor, so every create method assumes injection
 * has already run. Every create method uses context, and the date picker also reads accentColor.
 * The message dialogs get listeners that only close them, while the list and unit picker dialogs
 * leave selection handling to the caller.
 */
package velrato.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.android.common.ui.dialog.datepicker.DatePickerDialog;

import java.util.List;

public final class DialogFactory {
    public Context context;
    public ResourceProvider resources;
    /**
     * Unlike its neighbours this field is package-private, which still lets the injector in the
     * same package assign it.
     */
    AccentColor accentColor;

    public DistanceUnit distanceUnit;
    public SpeedUnit speedUnit;

    /**
     * Creates a popup which shows a title and a message.
     */
    public final MessageDialog createMessageDialog(int titleId, int messageId) {
        MessageDialog messageDialog = new MessageDialog(context, titleId, messageId);
        messageDialog.setListener(new OkCancelDialog.DialogListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancelClicked(Dialog dialog) {
                // Unlike dismiss, cancel also fires any cancel listener before closing, so Cancel
                // is reported as a cancellation.
                dialog.cancel();
            }
        });

        return messageDialog;
    }

    public final TitledMessageDialog createTitledMessageDialog(int title, int messageId) {
        TitledMessageDialog titledDialog = new TitledMessageDialog(context, title, messageId);
        titledDialog.listener = new OkDialog.SelectionListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                dialog.dismiss();
            }
        };
        return titledDialog;
    }

    public final AlertDialog createListDialog(List<String> options, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Options are copied in list order, so the index that clickListener receives matches the
        // position in options; an empty list yields a dialog with no items.
        final CharSequence[] choices = new String[options.size()];
        for (int i = 0; i < options.size(); i++)
            choices[i] = options.get(i);

        builder.setItems(choices, clickListener);

        return builder.create();
    }

    public final DatePickerDialog createDatePickerDialog() {
        DatePickerDialog picker = new DatePickerDialog(context);
        // Reads the accent color here, so accentColor must already be injected.
        picker.buttonColor = accentColor.getColor();
        return picker;
    }

    public final SingleUnitPickerDialog createSingleUnitPickerDialog() {
        return new SingleUnitPickerDialog(context);
    }
}
