/*
 * Holds the result type shared by the QR and URI subscribers, plus the id parser they use.
 */
package velrato.android.virtuagym;

import android.support.annotation.Nullable;

import fenterix.android.common.utils.Log;

public abstract class QRCodeUtils {
    /**
     * A result holds its type string and either a numeric id or a text payload. The text
     * constructor sets numericId to 1 and leaves no real id.
     */
    public final static class QRCodeResult {
        public String type;
        public long numericId;
        @Nullable
        public String text;

        public QRCodeResult(String type, long id) {
            this.type = type;
            this.numericId = id;
        }
        public QRCodeResult(String type, String text) {
            this.type = type;
            this.text = text;
            this.numericId = 1;
        }
    }

    /**
     * Drops the first character and parses the rest as a long. For example, the path "/42" gives
     * 42. A null value, a value shorter than two characters, or a non-numeric value yields 0, and
     * the non-numeric case is logged.
     */
    static long getIdFromCode(String code) {
        long id = 0;
        if (code != null && code.length() >= 2) {
            try {
                id = Long.valueOf(code.substring(1));
            } catch (NumberFormatException e) {
                Log.w("QRCodeUtils", "getId: wrong number format '" + code + "'");
            }
        }

        return id;
    }
}
