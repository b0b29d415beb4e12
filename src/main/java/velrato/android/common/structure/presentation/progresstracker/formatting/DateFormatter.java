/*
 * Formats a DateTime as text with one of four fixed SimpleDateFormat patterns and a caller-chosen
 * locale; the method is static, so instances carry no state.
 */
package velrato.android.common.structure.presentation.progresstracker.formatting;

import velrato.android.common.structure.data.measurement.DateTime;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatter {

    public static String formatDate(DateFormatPattern pattern, DateTime date, Locale locale) {
        // A new SimpleDateFormat per call keeps no formatter state between calls; the millisecond
        // number is formatted as a Date in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern.getFormat(), locale);
        return sdf.format(date.getMillis());
    }

    public enum DateFormatPattern {
        /**
         * For a date on 1 January 1970 in an English locale, _1_JAN_1970 prints 1 Jan 1970 and
         * _1_01_1970_HYPHENATED prints 1-1-1970.
         */
        _1_JAN_1970("d MMM y"), _1_01_1970_HYPHENATED("d-M-y"), _THURSDAY_1_JANUARY("EEEE d MMMM"),
        _JANUARY_1("MMMM d") ;

        private String mFormat;

        DateFormatPattern(String format) {
            this.mFormat = format;
        }

        public String getFormat() {
            return mFormat;
        }
    }
}
