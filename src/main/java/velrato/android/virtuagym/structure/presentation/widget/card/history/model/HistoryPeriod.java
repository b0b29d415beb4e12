/*
 * Mutable holder for the kcal total of one day or one week. The shown code sets end for weekly
 * periods and leaves it null for daily ones. The fields are public so the groupers can rewrite
 * them in place.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.measurement.DateTime;

public final class HistoryPeriod {

    public DateTime start;
    public int kcal;
    public DateTime end;

    public HistoryPeriod(DateTime start, int kcal, @Nullable DateTime end) {
        this.start = start;
        this.kcal = kcal;
        this.end = end;
    }

}
