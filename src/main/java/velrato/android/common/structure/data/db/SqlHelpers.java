/*
 * Builds a WHERE clause and its matching argument array for filtering on a nullable foreign key.
 */
package velrato.android.common.structure.data.db;

public abstract class SqlHelpers {

    protected static String[] toWhereArgs(Long parentId) {
        return (parentId == null) ? new String[0] :
                new String[]{String.valueOf(parentId)};
    }

    protected static String toWhereClause(String foreignKeyField, Long parentId) {
        // A null id needs IS NULL because "= ?" never matches NULL, and the args then stay empty
        // to match.
        return (parentId == null) ? String.format("%s IS NULL", foreignKeyField) :
                String.format("%s = ?", foreignKeyField);
    }
}
