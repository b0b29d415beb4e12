/*
 * Keeps the height dialog's visible fields in step with its unit spinner, using the same index
 * rule as isMetric.
 */
package velrato.android.common.ui.height;

import android.view.View;
import android.widget.AdapterView;

final class HeightUnitListener implements AdapterView.OnItemSelectedListener {
    final HeightPickerDialog dialog;

    HeightUnitListener(HeightPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 shows the centimetre field; any other position shows feet and inches.
        if (position == 0) {
            dialog.showMetricFields();
        } else {
            dialog.showImperialFields();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
