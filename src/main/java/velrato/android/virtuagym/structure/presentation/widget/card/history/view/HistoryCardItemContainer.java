/*
 * LinearLayout that holds the history bars; the presenter sets its weight sum to the number of
 * bars. findMaxValue returns the largest kcal in a list, which becomes the scale shared by all the
 * bars.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryPeriod;

import java.util.List;

public class HistoryCardItemContainer extends LinearLayout {
    public HistoryCardItemContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryCardItemContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts at 0, so an empty list, or one with only zero or negative values, returns 0; the
     * values 120, 300 and 80 return 300.
     */
    public static int findMaxValue(List<HistoryPeriod> data) {
        int maxValue = 0;

        for (HistoryPeriod item : data) {
            if (item.kcal > maxValue) {
                maxValue = item.kcal;
            }
        }
        return maxValue;
    }

}
