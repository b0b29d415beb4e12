package velrato.android.common.structure.data.db.query;

import java.util.List;

/**
 * Writes a list of items in one transaction: insert() is called once per item and the counts it
 * returns are summed. A null list writes nothing.
 */
public abstract class InsertOperation<T> extends TransactionWrite {

    private final List<T> items;

    public InsertOperation(List<T> items) {
        super();
        this.items = items;
    }

    @Override
    protected final int write() {
        int performed = 0;
        if (items != null) {
            for (T item : items) {
                performed += insert(item);
            }
        }
        return performed;
    }

    /**
     * Runs inside the transaction, once per item.
     *
     * @return The number of rows this item added, updated or deleted.
     */
    protected abstract int insert(T item);
}
