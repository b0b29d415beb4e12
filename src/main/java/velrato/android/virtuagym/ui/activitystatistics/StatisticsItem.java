/*
 * Base for one graph bar's data: subclasses bind a cursor row and expose date labels plus raw and
 * formatted values by mode index.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;

abstract class StatisticsItem {

    abstract void bind(Cursor cursor);

    abstract String getDay();

    abstract String getMonth();

    abstract int getValue(int position);

    abstract String getFormattedValue(int position);

    /**
     * Drops a ".0" or ",0" ending from a one-decimal number so whole values read as integers. For
     * example, "12.0" or "12,0" becomes "12", while "12.5" is left as it is.
     */
    static String stripTrailingZeros(String value) {
        if (value.endsWith(".0")) {
            value = value.replace(".0", "");
        }
        if (value.endsWith(",0")) {
            value = value.replace(",0", "");
        }
        return value;
    }
}
