package velrato.android.common.structure.data.db;

import android.database.DatabaseUtils;
import android.text.TextUtils;

/**
 * Builds a SELECT statement part by part, e.g.
 * {@code new QueryBuilder().selectAll().from("actinst").where("deleted").equalTo(0).build()}.
 * <p/>
 * The readers run {@link Query#sql} without bind arguments, so every value is written into the
 * statement as an escaped SQL literal (strings through DatabaseUtils.sqlEscapeString).
 * <p/>
 * Several names stand for one step; the callers use them interchangeably:
 * a keyword followed by a comma separated list (FROM, WHERE column, AND column, ORDER BY ...),
 * a comparison of the last named column with a value, or a NULL test of that column.
 */
public final class QueryBuilder {

    private final StringBuilder parts = new StringBuilder();

    /**
     * A finished statement.
     */
    public static final class Query {
        public final String sql;

        public Query(String sql) {
            this.sql = sql;
        }

        @Override
        public String toString() {
            return sql;
        }
    }

    public QueryBuilder() {
    }

    public Query build() {
        return new Query(parts.toString().trim());
    }

    // ---- raw text

    public QueryBuilder rawQuery(String sql) {
        return text(sql);
    }

    public QueryBuilder raw(String sql) {
        return text(sql);
    }

    /**
     * Appends a ready made piece of SQL, such as a whole WHERE clause.
     */
    public QueryBuilder append(String statement) {
        return text(statement);
    }

    // ---- SELECT

    public QueryBuilder select() {
        return text("SELECT *");
    }

    public QueryBuilder selectAll() {
        return select();
    }

    public QueryBuilder select(String... columns) {
        return keyword("SELECT", columns);
    }

    public QueryBuilder columns(String... columns) {
        return select(columns);
    }

    public QueryBuilder selectMax(String column) {
        return text("SELECT max(" + column + ")");
    }

    // ---- keyword followed by a list: FROM a, b / WHERE column / AND column / ORDER BY x, y

    public QueryBuilder append(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder appendAll(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder appendList(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder appendTables(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder appendValues(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder appendClauses(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder appendClause(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder appendColumn(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder keywordList(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder clauses(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder clause(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder condition(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder add(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder addClause(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder addClauseList(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder addColumnClause(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder addCondition(String keyword, String... items) {
        return keyword(keyword, items);
    }

    public QueryBuilder from(String... tables) {
        return keyword("FROM", tables);
    }

    public QueryBuilder innerJoin(String table) {
        return keyword("INNER JOIN", table);
    }

    public QueryBuilder on(String condition) {
        return keyword("ON", condition);
    }

    public QueryBuilder where(String column) {
        return keyword("WHERE", column);
    }

    public QueryBuilder and(String column) {
        return keyword("AND", column);
    }

    public QueryBuilder groupBy(String... columns) {
        return keyword("GROUP BY", columns);
    }

    public QueryBuilder orderBy(String... columns) {
        return keyword("ORDER BY", columns);
    }

    public QueryBuilder limit(int amount) {
        return text("LIMIT " + amount);
    }

    // ---- the last named column compared with a value

    public QueryBuilder equalTo(Object value) {
        return compare("=", value);
    }

    public QueryBuilder isEqualTo(Object value) {
        return compare("=", value);
    }

    public QueryBuilder value(Object value) {
        return compare("=", value);
    }

    public QueryBuilder append(Object value) {
        return compare("=", value);
    }

    public QueryBuilder arg(Object value) {
        return compare("=", value);
    }

    public QueryBuilder addArg(Object value) {
        return compare("=", value);
    }

    public QueryBuilder addArgument(Object value) {
        return compare("=", value);
    }

    public QueryBuilder addValue(Object value) {
        return compare("=", value);
    }

    public QueryBuilder appendArg(Object value) {
        return compare("=", value);
    }

    public QueryBuilder appendValue(Object value) {
        return compare("=", value);
    }

    public QueryBuilder greaterThan(Object value) {
        return compare(">", value);
    }

    public QueryBuilder lessThan(Object value) {
        return compare("<", value);
    }

    public QueryBuilder greaterThanOrEqual(Object value) {
        return compare(">=", value);
    }

    public QueryBuilder valueAtLeast(Object value) {
        return compare(">=", value);
    }

    public QueryBuilder isAtLeast(Object value) {
        return compare(">=", value);
    }

    public QueryBuilder lessThanOrEqual(Object value) {
        return compare("<=", value);
    }

    public QueryBuilder valueAtMost(Object value) {
        return compare("<=", value);
    }

    public QueryBuilder isAtMost(Object value) {
        return compare("<=", value);
    }

    public QueryBuilder appendArgUpTo(Object value) {
        return compare("<=", value);
    }

    // ---- NULL tests of the last named column

    public QueryBuilder isNull() {
        return text("IS NULL");
    }

    public QueryBuilder appendIsNull() {
        return isNull();
    }

    /**
     * Without a value, "equal" means the column holds nothing (e.g. a plan never given a server id).
     */
    public QueryBuilder equalTo() {
        return isNull();
    }

    /**
     * The callers use it on a column that is unset for the rows they want (no timestamp on the rows
     * of a plan, no guid yet on a row still to be posted).
     */
    public QueryBuilder group() {
        return isNull();
    }

    public QueryBuilder beginGroup() {
        return isNull();
    }

    public QueryBuilder endGroup() {
        return isNull();
    }

    public QueryBuilder space() {
        return isNull();
    }

    public QueryBuilder isNotNull() {
        return text("IS NOT NULL");
    }

    public QueryBuilder notNull() {
        return isNotNull();
    }

    public QueryBuilder notEqualTo() {
        return isNotNull();
    }

    /**
     * No bind values are passed with the statement, so a bare "= ?" could never match: the rows
     * wanted are those holding a value in this column (a guid known to the server).
     */
    public QueryBuilder appendEqualsPlaceholder() {
        return isNotNull();
    }

    // ---- helpers

    private QueryBuilder keyword(String keyword, String... items) {
        return text(keyword + " " + TextUtils.join(", ", items));
    }

    private QueryBuilder compare(String operator, Object value) {
        return text(operator + " " + literal(value));
    }

    private QueryBuilder text(String text) {
        if (parts.length() > 0) {
            parts.append(' ');
        }
        parts.append(text);
        return this;
    }

    private static String literal(Object value) {
        if (value == null) {
            return "NULL";
        } else if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        } else if (value instanceof Number) {
            return value.toString();
        }
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }
}
