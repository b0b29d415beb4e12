/*
 * Dialog factory whose slider dialog is a NeoHealthOnyxUnitPickerDialog built on the activity that
 * NeoHealthOnyxBodyMetricDialogFactoryMembersInjector assigns to the field below.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.support.v4.app.FragmentActivity;

import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.ui.dialog.SingleUnitPickerDialog;

public final class NeoHealthOnyxBodyMetricDialogFactory extends BodyMetricDialogFactory {
    /**
     * Package-private so the members injector can assign it; null until injectMembers has run.
     */
    FragmentActivity activity;

    @Override
    public final SingleUnitPickerDialog createSliderDialog() {
        return new NeoHealthOnyxUnitPickerDialog(activity);
    }
}
