package velrato.android.common.structure.data;

import java.util.ArrayList;
import java.util.List;

/**
 * First-in first-out list of items waiting to be sent; the head item stays in the list while it is
 * in flight ({@link #sending}) and is removed once its answer is complete.
 */
public class BaseQueue<T> {

    public final List<T> items = new ArrayList<>();

    /**
     * Set while the head item has been sent and its answer is still awaited.
     */
    public boolean sending;

    public final boolean isEmpty() {
        return items.isEmpty();
    }
}
