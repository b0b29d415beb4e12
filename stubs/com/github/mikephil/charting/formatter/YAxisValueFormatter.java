// Stand-in for MPAndroidChart 2.2.x's formatter.YAxisValueFormatter (MPAndroidChart is not served
// here): turns a Y axis value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

public interface YAxisValueFormatter {

    String getFormattedValue(float value, YAxis yAxis);
}
