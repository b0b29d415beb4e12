package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.util.Log;

final class TooltipUtils {

    /**
     * Emits nothing unless it.sephiroth.android.library.tooltip.Tooltip.dbg is true. The message is a
     * String.format pattern, so data must match its placeholders and a literal percent sign must
     * be written as %%.
     */
    static void log(String tag, int level, String message, Object... data) {
        if (it.sephiroth.android.library.tooltip.Tooltip.dbg) {
            switch (level) {
                case Log.INFO:
                    Log.i(tag, String.format(message, data));
                    break;
                case Log.WARN:
                    Log.w(tag, String.format(message, data));
                    break;
                case Log.ERROR:
                    Log.e(tag, String.format(message, data));
                    break;
                case Log.DEBUG:
                default:
                    Log.d(tag, String.format(message, data));
            }
        }
    }

    /**
     * Shrinks inner by inset on each side before testing. Inner (0,0,100,50) with inset 10 tests
     * (10,10,90,40). A negative inset grows it instead.
     */
    static boolean containsInset(@NonNull Rect outer, @NonNull Rect inner, int inset) {
        return outer.contains(inner.left + inset, inner.top + inset, inner.right - inset, inner.bottom - inset);
    }

}
