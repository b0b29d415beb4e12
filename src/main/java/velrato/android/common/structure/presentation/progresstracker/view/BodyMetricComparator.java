/*
 * Orders body metric definitions for the tracker list. Checked metrics come first; among unchecked
 * metrics, non-pro ones come before pro ones; within each group, definitions are sorted by
 * ascending order. The raw Comparator casts both arguments to BodyMetricDefinition.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Comparator;
import java.util.Set;

public final class BodyMetricComparator implements Comparator {

    private final Set<String> checkedNames;

    /**
     * A result of -1 puts the left argument first and 1 puts it last.
     */
    private int lowerValue = -1;
    private int higherValue = 1;

    public BodyMetricComparator(Set<String> checkedNames) {
        this.checkedNames = checkedNames;
    }

    @Override
    public int compare(Object object, Object object2) {

        BodyMetricDefinition metric = (BodyMetricDefinition) object;
        BodyMetricDefinition metric2 = (BodyMetricDefinition) object2;

        boolean leftChecked = checkedNames.contains(metric.key);
        boolean rightChecked = checkedNames.contains(metric2.key);
        boolean bothChecked = leftChecked && rightChecked;
        boolean bothPro = metric.pro && metric2.pro;

        // Example: A checked with order 5 and B unchecked with order 1 gives -1, so A is first.
        // With both unchecked, A pro with order 1 and B non-pro with order 9 gives 1, so B is
        // first. When both are checked, the pro flag is ignored.
        if (!bothChecked) {

            if (leftChecked) {
                return lowerValue;
            } else if (rightChecked) {
                return higherValue;
            }

            if (!bothPro) {
                if (metric.pro) {
                    return higherValue;
                } else if (metric2.pro) {
                    return lowerValue;
                }
            }
        }

        // Returns -1, 1, or 0 when order values are equal.
        return metric.order < metric2.order ? lowerValue : (metric.order > metric2.order ? higherValue : 0);
    }
}
