/*
 * Static helpers around SQLiteDatabase and Cursor: they list tables and indexes from
 * sqlite_master, create and drop indexes and tables, run statements with or without swallowing
 * errors, and read typed cursor columns by name. Two fluent builders sit on top. TableBuilder
 * collects columns, constraints and index column lists in insertion order, and its create() runs
 * one CREATE TABLE and then one CREATE INDEX per list. QueryBuilder gathers tables, columns, where
 * and order clauses, and build() turns them into a SELECT string. That string is cached, so
 * changes made after the first build() or execute() are not seen, and where() must come before
 * and() or or().
 */
package fenterix.android.common.utils;

import android.annotation.TargetApi;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

@TargetApi(1)
public abstract class DatabaseUtils extends android.database.DatabaseUtils {
	@SuppressWarnings("unused")
	private static final String LOGTAG = "DatabaseUtils";
	public static final String DROP_TABLE = "drop table if exists ";
	public static final String DROP_INDEX_IF_EXISTS = "DROP INDEX IF EXISTS ";
	
	/**
	 * Sorted by name. The "sql is not null" filter leaves out indexes that SQLite creates itself
	 * for UNIQUE and PRIMARY KEY constraints, because SQLite stores no SQL text for them.
	 */
	public static String[] listIndexes(SQLiteDatabase db, String table) {
		String [] ex;
		Cursor c = db.query("sqlite_master", new String[] { "name" },
				"type='index' and tbl_name=? and sql is not null", new String[] { table },
				null, null, "name");
		ex = copyCursorToStrings(c);
		c.close();
		return ex;
	}
	
	/**
	 * Only real tables are returned, not views, and Android's metadata table and SQLite's sequence
	 * bookkeeping table are excluded.
	 */
	public static String[] listTables(SQLiteDatabase db) {
		String [] ex;
		Cursor c = db.query("sqlite_master", new String[] { "name" },
				"type='table' and name!='android_metadata' and name!='sqlite_sequence'", null,
				null, null, "name");
		ex = copyCursorToStrings(c);
		c.close();
		return ex;
	}
	
	/**
	 * The array is sized by getCount() but filled from the current position, so the cursor should
	 * sit before the first row; rows already passed leave null slots at the end. The cursor is not
	 * closed here, and callers close it.
	 */
	public static String [] copyCursorToStrings(Cursor cursor) {
		String[] x = new String[cursor.getCount()];
		int i = 0;
		while (cursor.moveToNext()) {
			x[i] = cursor.getString(0);
			i++;
		}
		return x;
	}
	
	/**
	 * The suffix is the number of explicit indexes the table has now, so a table with two existing
	 * indexes gets table_idx2. The statement has no IF NOT EXISTS, so execSQL throws if that name
	 * is already taken.
	 */
	public static void createIndex(SQLiteDatabase db, String table, String ...columns) {
		int x = listIndexes(db, table).length;
		createIndex(db, table, x, columns);
	}
	
	/**
	 * For table notes, x 0 and columns title,date this yields "create index notes_idx0 on notes
	 * (title,date)". Names are concatenated without quoting.
	 */
	private static void createIndex(SQLiteDatabase db, String table, int x, String ...columns) {
		StringBuilder sql = new StringBuilder(64);
		sql.append("create index ").append(table).append("_idx").append(x).append(" on ").append(table).append(" (");
		for (int i = 0; i < columns.length; i++) {
			if (i > 0) {
				sql.append(',');
			}
			sql.append(columns[i]);
		}
		sql.append(')');
		execute(db, sql.toString());
	}

	/**
	 * A null where clause deletes every row, and the table itself stays.
	 */
	public static void truncate(SQLiteDatabase db, String table) {
		db.delete(table, null, null);
	}
	
	public static void drop(SQLiteDatabase db, String table) {
		db.execSQL(DROP_TABLE+table);
	}
	
	public static boolean execIgnoreError(SQLiteDatabase db, String sql) {
		return execIgnoreError(db, sql, null);
	}
	
	/**
	 * The return value means "an error occurred": true when execSQL threw any Exception, false on
	 * success. A null args array uses the overload without bind arguments.
	 */
	public static boolean execIgnoreError(SQLiteDatabase db, String sql, Object[] args) {
		try {
			if (args != null) {
				db.execSQL(sql, args);
			} else {
				db.execSQL(sql);
			}
			return false;
		} catch (Exception x) {
			return true;
		}
	}

	/**
	 * Statements run in the given order with no transaction here, so if one throws, the earlier
	 * ones stay applied and later ones are skipped.
	 */
	public static void execute(SQLiteDatabase db, String ...sql) {
		for (String s : sql) {
			db.execSQL(s);
		}
	}
	
    /**
     * SQL NULL reads as 0 and so as false; only exactly 1 is true, so a stored 2 gives false.
     */
    public static boolean getBool(Cursor cursor, String column) {
        return getInt(cursor, column, 0) == 1;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for an unknown column name, in this
     * and every accessor below.
     */
    public static double getDouble(Cursor cursor, String column) {
        return cursor.getDouble(cursor.getColumnIndexOrThrow(column));
    }

    public static float getFloat(Cursor cursor, String column) {
        return cursor.getFloat(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * The default is returned only for SQL NULL, not for a missing column, which still throws.
     */
    public static float getFloat(Cursor cursor, String column, float defaultValue) {
        int columnNumber = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(columnNumber) ? defaultValue : cursor.getFloat(columnNumber);
    }
  	
  	public static int getInt(Cursor cursor, String column) {
  		return cursor.getInt(cursor.getColumnIndexOrThrow(column));
  	}
  	
	public static int getInt(Cursor cursor, String column, int defaultValue) {
        int columnNumber = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(columnNumber) ? defaultValue : cursor.getInt(columnNumber);
    }
  	
    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }
    
    public static long getLong(Cursor cursor, String column, long defaultValue) {
        int columnNumber = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(columnNumber) ? defaultValue : cursor.getLong(columnNumber);
    }
  	
    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
    
	/**
	 * The first column of the first row is returned, and the moveToFirst result is ignored. On an
	 * empty result getDouble throws, and the finally block still closes the cursor.
	 */
	public static double queryForDouble(SQLiteDatabase db, String sql, String[] sqlArgs) {
		Cursor cursor = db.rawQuery(sql, sqlArgs);
		cursor.moveToFirst();
		try {
			return cursor.getDouble(0);
		} finally {
			cursor.close();
		}
	}
    
	/**
	 * Names starting with sqlite_autoindex_ are skipped because SQLite refuses to drop indexes
	 * that back constraints.
	 */
	public static void dropAllIndexes(SQLiteDatabase db, String table) {
		String[] indexes = listIndexes(db, table);
		for (int i = 0; i < indexes.length; i++) {
			if (!indexes[i].startsWith("sqlite_autoindex_")) {
				dropIndex(db, table, indexes[i]);
			}
		}
	}

	/**
	 * IF EXISTS makes an already missing index a no-op instead of an error.
	 */
	public static void dropIndex(SQLiteDatabase db, String table, String indexName) {
		db.execSQL(DROP_INDEX_IF_EXISTS + indexName);
	}
	
	/**
	 * Nothing touches the database until create() is called on the returned builder.
	 */
	public static TableBuilder table(SQLiteDatabase db, String name) {
		return new TableBuilder(db, name);
	}
	
	public static class TableBuilder {
		/**
		 * Column name mapped to the type text that follows it in the CREATE statement;
		 * LinkedHashMap keeps the add order as the column order.
		 */
		private Map<String, String> columns;
		private Map<String, CONSTRAINT[]> columnConstraints;
		/**
		 * Each entry is one index's column list; its position becomes the _idx number used by
		 * create().
		 */
		private List<String[]> indexes;
		private String tableName;
		private SQLiteDatabase db;
		/**
		 * Target of indexed(); it stays set after later index calls and only changes when another
		 * column is added.
		 */
		private String lastColumnAdded;
		
		private TableBuilder(SQLiteDatabase db, String tableName) {
			columns = new LinkedHashMap<String, String>(3); //ids first, etc. 
			columnConstraints = new LinkedHashMap<String, DatabaseUtils.CONSTRAINT[]>(3);
			indexes = new ArrayList<String[]>(1);
			this.db = db;
			this.tableName = tableName;
		}
		
		public TableBuilder addIdColumn() {
			return addColumn("_id", "integer primary key autoincrement");
		}
		
		/**
		 * The column gets type TEXT, and the constraints are appended after the type by
		 * buildCreateStatement.
		 */
		public TableBuilder addColumn(String columnName, CONSTRAINT ...constraints) {
			columnConstraints.put(columnName, constraints);
			return addColumn(columnName);
		}
		
		public TableBuilder addColumn(String columnName, TYPE type, CONSTRAINT ...constraints) {
			columnConstraints.put(columnName, constraints);
			return addColumn(columnName, type);
		}
		
		public TableBuilder addColumn(String columnName) {
			return addColumn(columnName, TYPE.TEXT);
		}
		
		public TableBuilder addColumn(String columnName, TYPE type) {
			return addColumn(columnName, type.toString());
		}
		
		/**
		 * The text is placed verbatim after the column name, so it may hold a type plus
		 * constraints. A repeated name throws IllegalArgumentException.
		 */
		public TableBuilder addColumn(String columnName, String DataType_ColumnConstraint) {
			if (columns.containsKey(columnName)) {
				throw new IllegalArgumentException("Column '"+columnName+"' already exists");
			}
			columns.put(columnName, DataType_ColumnConstraint);
			lastColumnAdded = columnName;
			return this;
		}
		
		/**
		 * Calling indexed() twice for the same column throws from addIndex, because the
		 * single-column list is then a duplicate.
		 */
		public TableBuilder indexed() {
			if (lastColumnAdded == null) {
				throw new IllegalArgumentException("indexed() can only be used right after adding a column");
			}
			addIndex(lastColumnAdded);
			return this;
		}
		
		/**
		 * Duplicates are compared with Arrays.equals, which depends on order: (a,b) and (b,a) are
		 * both accepted.
		 */
		public TableBuilder addIndex(String ...columnNames) {
			for (String[] existing : indexes) {
				if (Arrays.equals(existing, columnNames)) {
					throw new IllegalArgumentException("Index for '"+Arrays.toString(columnNames)+"' already exists");
				}
			}
			indexes.add(columnNames);
			return this;
		}
		
		/**
		 * The table is created first so the indexes have a table to refer to. Index i is named
		 * tableName_idx plus i, e.g. _idx0 and _idx1 for two lists; unlike the public createIndex,
		 * this numbering ignores indexes that already exist.
		 */
		public void create() {
			execute(db, buildCreateStatement());
		    for(int i = 0; i < indexes.size(); i++) {
		    	createIndex(db, tableName, i, indexes.get(i));
		    }
		}
		
		/**
		 * Example: addIdColumn() then addColumn("name", NOTNULL) on table t gives "create table
		 * t(_id integer primary key autoincrement,name text not null)". Constraints are appended
		 * in the order given, and with no columns the result is "create table t()".
		 */
		public String buildCreateStatement() {
			StringBuilder buffer = new StringBuilder(128);
			buffer.append("create table ").append(tableName).append('(');
			AtomicBoolean zeroLength = new AtomicBoolean(true);
			for (Map.Entry<String, String> c : columns.entrySet()) {
				// getAndSet returns true only for the first column, so a comma goes before every
				// later column but not the first.
				if (!zeroLength.getAndSet(false)) {
					buffer.append(',');
				}
				String colname = c.getKey();
				buffer.append(colname).append(' ').append(c.getValue());
				//add constraints (not null, etc)
				if (columnConstraints.containsKey(colname)) {
					CONSTRAINT [] constraints = columnConstraints.get(colname);
					for (CONSTRAINT constraint : constraints) {
						switch (constraint) {
						case AUTOINCREMENT:
							buffer.append(" autoincrement");
							break;
						case NOTNULL:
							buffer.append(" not null");
							break;
						case PRIMARY_KEY:
							buffer.append(" primary key");
							break;
						case UNIQUE:
							buffer.append(" unique");
							break;
						}
					}
				}
			}
			buffer.append(')');
			return buffer.toString();
		}
	}
	
	public static enum CONSTRAINT {
		NOTNULL,
		AUTOINCREMENT,
		PRIMARY_KEY,
		UNIQUE;
	}
	
	public static enum TYPE {
		INTEGER,
		REAL,
		TEXT,
		BLOB;
		
		@Override
		public final String toString() {
			// Locale.US keeps the lowercase SQL keyword independent of the device locale; under
			// Turkish rules INTEGER would lowercase with a dotless i.
			return super.toString().toLowerCase(Locale.US);
		}
	}

	/**
	 * The items are joined with bare commas and no spaces; an empty collection appends nothing.
	 */
	private static void appendWithOptionalCommas(StringBuilder buffer, Collection<String> list) {
		AtomicBoolean zeroLength = new AtomicBoolean(true);
		for (String c : list) {
			if (!zeroLength.getAndSet(false)) {
				buffer.append(',');
			}
			buffer.append(c);
		}
	}
	
	/**
	 * Starts a simple SELECT query builder.
	 * <ul><li>Supports multi-table selections</li>
	 * <li>Supports simple where clauses with parameter placeholders, ands and ors</li></ul>
	 */
	public static QueryBuilder select(SQLiteDatabase db) {
		return new QueryBuilder(db, "SELECT");
	}
	
	public static class QueryBuilder {
		private Set<String> tables; 
		/**
		 * A column name selected from two tables keeps one entry: the later put replaces its table
		 * but keeps its first position.
		 */
		private Map<String, String> columns; //map from column name to table name
		private List<Pair<String, ORDER>> orderClauses;
		private List<Quad> whereClauses;
		private boolean buildingWhereClause = false;
		/**
		 * Total '?' count over the where-clause column and value strings; execute() compares it
		 * with the number of arguments it gets.
		 */
		private int paramPlaceholderCount = 0;
		private static final String WHERE = " WHERE ";
		private static final String FROM = " FROM ";
		private static final String ORDER_BY = " ORDER BY ";
		private final String keyword;
		private SQLiteDatabase db;
		/**
		 * Cached SQL from build(); execute() builds only when this is still null.
		 */
		private String completeStatement;
		private String[] queryParams;
		/**
		 * Table used by column(String...) and set by each addTable call; a table must be named
		 * before plain column names are added.
		 */
		private String lastTableReferenced;
		
		private QueryBuilder(SQLiteDatabase db, String keyword) {
			tables = new LinkedHashSet<String>(2);
			columns = new LinkedHashMap<String, String>(6);
			orderClauses = new ArrayList<Pair<String,ORDER>>(2);
			whereClauses = new ArrayList<Quad>(3);
			this.db = db;
			this.keyword = keyword;
		}
		
		/**
		 * The set ignores a repeated table, but the table still becomes the last referenced one.
		 */
		private void addTable(String tableName) {
			tables.add(tableName);
			lastTableReferenced = tableName;
		}
		
		public QueryBuilder id() {
			return column("_id");
		}

		public QueryBuilder id(String tableName) {
			addTable(tableName);
			return column("_id");
		}
		
		/**
		 * Each name is tied to the most recently referenced table, so from("a","b").column("x")
		 * selects b.x.
		 */
		public QueryBuilder column(String... columnNames) {
			for (int i = 0; i < columnNames.length; i++) {
				column(lastTableReferenced, columnNames[i]);
			}
			return this;
		}
		
		public QueryBuilder column(String tableName, String columnName) {
			addTable(tableName); // just to make sure
			columns.put(columnName, tableName);
			return this;
		}
		
		/**
		 * Plain varargs give an empty array, which then requires zero placeholders. An explicit
		 * null array skips the count check and reuses the queryParams of the previous call.
		 * Example: where("age", ">", "?") counts 1, and execute(30) binds {"30"}.
		 */
		public Cursor execute(Object ...plainQueryArgs) {
			if (plainQueryArgs != null) {
				if (paramPlaceholderCount != plainQueryArgs.length) {
					throw new IllegalArgumentException(
							"Number of arguments doesn't match number of placeholders");
				}
			}
			if (!haveStatement()) { 
				build();
			}

			if (plainQueryArgs != null) {
				queryParams = new String[plainQueryArgs.length];
				int i = 0;
				for (Object o : plainQueryArgs) {
					queryParams[i++] = String.valueOf(o); //produces "null" from null args 
				}
			}

			return db.rawQuery(completeStatement, queryParams );
		}
		
		public boolean haveStatement() {
			return completeStatement != null;
		}
		
		/**
		 * Example: column("t","a").column("t","b").where("a","=?").orderBy("b", DESC) builds
		 * "SELECT t.a,t.b FROM t WHERE a=? ORDER BY t.b DESC". With no columns but some tables, *
		 * is selected; with neither, it throws.
		 */
		@TargetApi(5)
		public QueryBuilder build() {
			StringBuilder buffer = new StringBuilder(128);
			AtomicBoolean zeroLength = new AtomicBoolean(true);
			buffer.append(keyword).append(' ');
			//columns
			if (columns.size() > 0) {
				zeroLength.set(true);
				for (Map.Entry<String, String> c : columns.entrySet()) {
					if (!zeroLength.getAndSet(false)) {
						buffer.append(',');
					}
					buffer.append(c.getValue()).append('.').append(c.getKey());
				}
			} else if (tables.size() == 0) {
				throw new IllegalArgumentException("No table specified");
			} else {
				buffer.append('*');
			}
			buffer.append(FROM);
			//tables
			appendWithOptionalCommas(buffer, tables);
			//where
			if (whereClauses.size() > 0) {
				buffer.append(WHERE);
				// The first clause has no predicate; later ones get " AND " or " OR " in front,
				// then column, comparator and value are joined with no spaces. Where-clause
				// columns are not qualified with a table.
				for (Quad q : whereClauses) {
					if (q.a != null) {
						buffer.append(' ').append(q.a).append(' ');
					}
					buffer.append(q.b);
					if (q.c != null) {
						buffer.append(q.c);
					}
					buffer.append(q.d);
				}
			}
			//ORDER BY
			if (orderClauses.size() > 0) {
				buffer.append(ORDER_BY);
				zeroLength.set(true);
				for (Pair<String, ORDER> col : orderClauses) {
					if (!zeroLength.getAndSet(false)) {
						buffer.append(',');
					}
					// The table prefix comes from the columns map, so an ORDER BY column must also
					// have been selected with column() or id().
					String colTable = columns.get(col.first);
					buffer.append(colTable).append('.')
					.append(col.first).append(' ').append(col.second);
				}
			}
			
			completeStatement = buffer.toString();
			return this;
		}
		
		public QueryBuilder from(String... tables) {
			for (int i = 0; i < tables.length; i++) {
				addTable(tables[i]);
			}
			return this;
		}
		
		@TargetApi(5)
		public QueryBuilder orderBy(String column, ORDER order) {
			orderClauses.add(Pair.create(column, order));
			return this;
		}
		
		public QueryBuilder orderBy(String column) {
			return orderBy(column, ORDER.ASC);
		}
		
		/**
		 * Only the column and value strings are scanned for '?', not the comparator.
		 */
		public QueryBuilder or(String column, String comparator, String value) {
			if (!buildingWhereClause) {
				throw new IllegalArgumentException("First start WHERE clause with where()");
			}
			whereClauses.add(Quad.create(PREDICATE.OR, column, comparator, value));
			countPlaceholders(column);
			countPlaceholders(value);
			return this;
		}
		
		/**
		 * With no comparator the value must carry the operator itself, e.g. or("name", "=?") gives
		 * "name=?".
		 */
		public QueryBuilder or(String column, String value) {
			return or(column, null, value);
		}
		
		public QueryBuilder and(String column, String comparator, String value) {
			if (!buildingWhereClause) {
				throw new IllegalArgumentException("First start WHERE clause with where()");
			}
			whereClauses.add(Quad.create(PREDICATE.AND, column, comparator, value));
			countPlaceholders(column);
			countPlaceholders(value);
			return this;
		}
		
		public QueryBuilder and(String column, String value) {
			return and(column, null, value);
		}

		/**
		 * Only the first call starts the clause with no predicate; a later where() acts like
		 * and().
		 */
		public QueryBuilder where(String column, String comparator, String value) {
			boolean first = !buildingWhereClause; 
			if (first) {
				buildingWhereClause = true;
			}
			whereClauses.add(new Quad(first ? null : PREDICATE.AND, column, comparator, value));
			countPlaceholders(column);
			countPlaceholders(value);
			return this;
		}
		
		public QueryBuilder where(String column, String value) {
			return where(column, null, value);
		}
		
		/**
		 * Each '?' in a string adds one to the count, so "in (?,?)" adds 2.
		 * Column strings are counted too.
		 */
		private void countPlaceholders(String value) {
			if (value != null) {
				for (int i = 0; i < value.length(); i++) {
					if (value.charAt(i) == '?') {
						paramPlaceholderCount++;
					}
				}
			}
		}
	}
	
	public static enum ORDER {
		ASC,
		DESC
	}

	public static enum PREDICATE {
		AND,
		OR
	}
	
	/**
	 * Both flags are set by reflection on static fields of SQLiteDebug, so the target argument of
	 * set is null. Any Throwable, such as a missing or final field, is swallowed, and then the
	 * call has no effect; if the second field fails, the first may already be set.
	 */
	public static void enableSQLDebugLogging(boolean logStatement, boolean logTime) {
		Class<?> clz;
		try {
			clz = Class.forName("android.database.sqlite.SQLiteDebug");
			Field f;
			f = clz.getDeclaredField("DEBUG_SQL_STATEMENTS");
			f.setAccessible(true);
			f.set(null, logStatement);
			f = clz.getDeclaredField("DEBUG_SQL_TIME");
			f.setAccessible(true);
			f.set(null, logTime);
		} catch (Throwable e) {
		}
	}
	
	public static void enableSQLDebugLogging(boolean logStatement) {
		enableSQLDebugLogging(logStatement, false);
	}
}
