/*
 * Copies the zipped values into a new ArrayList sized to their count, keeping argument order. It
 * returns the list through an unchecked cast to R.
 */
package velrato.android.virtuagym.inflate;

import java.util.ArrayList;
import java.util.Collection;

import rx.functions.FuncN;

// Collects the zipped results into a list.
final class ListCollector<R> implements FuncN<R> {
    public static final ListCollector INSTANCE = new ListCollector();

    ListCollector() {
    }

    @Override
    public final R call(Object... args) {
        Collection mutableList = new ArrayList(args.length);
        for (Object arg : args) {
            mutableList.add(arg);
        }
        return (R) mutableList;
    }
}
