/*
 * Enumerates two editions, STANDARD and PRO, with no extra data or behavior.
 */
package velrato.android.common.structure.domain.edition;

public enum Edition {
    STANDARD,
    PRO;
}
