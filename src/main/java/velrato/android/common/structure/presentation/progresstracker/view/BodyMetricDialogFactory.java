/*
 * Picks the edit dialog for a definition by unit type. Dimensionless, weight and length metrics
 * get a free input dialog or a stepped picker, each holding the converter's unit and the
 * definition's max value. Duration metrics get a duration picker. Any other type throws
 * InvalidBodyMetricDefinition. Every dialog is titled with the bodymetrics_edit string formatted
 * with the definition's name.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.ui.dialog.SingleUnitInputDialog;
import velrato.android.common.ui.dialog.SingleUnitPickerDialog;
import velrato.android.common.ui.dialog.ValueDialog;
import velrato.android.common.ui.duration.DurationPickerDialog;


/**
 * Builds the edit dialog for one body metric definition. All four fields are set by member
 * injection, so createDialog must not run before injection has filled context and unitConverter.
 */
public class BodyMetricDialogFactory {

    Context context;
    AccentColor accentColor;
    BodyMetricsDatabase database;
    UnitConverter unitConverter;

    /**
     * Throws the checked InvalidBodyMetricDefinition for a unit type without a dialog.
     */
    public ValueDialog createDialog(BodyMetricDefinition bodyMetricDefinition) throws InvalidBodyMetricDefinition {
        // A null unitType makes the switch throw NullPointerException before any case is reached.
        switch (bodyMetricDefinition.unitType) {
            case DIMENSION_LESS:
            case WEIGHT:
            case LENGTH:

                // A step size of 0.01 gets a free input dialog, any other step size a picker.
                if (bodyMetricDefinition.range.step == 0.01f) {
                    SingleUnitInputDialog dialog = new SingleUnitInputDialog(context);

                    dialog.unit = unitConverter.getUnit(bodyMetricDefinition);
                    dialog.maxValue = bodyMetricDefinition.maxValue;
                    dialog.setTitle(context.getString(R.string.bodymetrics_edit, bodyMetricDefinition.name));

                    return dialog;
                } else {
                    // The picker is made by createSliderDialog, which is public and not final, so
                    // a subclass can supply a different picker.
                    SingleUnitPickerDialog dialog = createSliderDialog();

                    dialog.unit = unitConverter.getUnit(bodyMetricDefinition);
                    dialog.maxValue = bodyMetricDefinition.maxValue;
                    // The picker takes the whole range, not only its step.
                    dialog.setIncrement(bodyMetricDefinition.range);
                    dialog.setTitle(context.getString(R.string.bodymetrics_edit, bodyMetricDefinition.name));

                    return dialog;
                }
            case DURATION:
                // The duration dialog gets only a title; no unit or max value is set.
                DurationPickerDialog dialog = new DurationPickerDialog(context);

                dialog.setTitle(context.getString(R.string.bodymetrics_edit, bodyMetricDefinition.name));

                return dialog;
            default:
                throw new InvalidBodyMetricDefinition(bodyMetricDefinition);
        }
    }

    public SingleUnitPickerDialog createSliderDialog() {
        return new SingleUnitPickerDialog(context);
    }

    /**
     * An inner, non-static class, so it can only be created with an enclosing factory; the message
     * contains the definition's key.
     */
    public class InvalidBodyMetricDefinition extends Exception {
        public InvalidBodyMetricDefinition(BodyMetricDefinition bodyMetricDefinition) {
            super("Invalid BodyMetricDefinition type : " + bodyMetricDefinition.key);
        }
    }
}
