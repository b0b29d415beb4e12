/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package velrato.android.common.structure.data.db;

public abstract class DbBase {
}
