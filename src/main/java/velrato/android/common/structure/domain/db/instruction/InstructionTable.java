/*
 * Holds the SQL text for the instructions table and its index on actdefid; the index statement can
 * only run once the table exists.
 */
package velrato.android.common.structure.domain.db.instruction;

public interface InstructionTable {
    String CREATE_INDEX_SQL = String.format("CREATE INDEX %s_%s_idx ON %s (%s);", "instructions", "actdefid", "instructions", "actdefid");
    String CREATE_TABLE_SQL = String.format("CREATE TABLE %s (%s INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT NOT NULL, %s TEXT NOT NULL);", "instructions", "_id", "actdefid", "description");
}
