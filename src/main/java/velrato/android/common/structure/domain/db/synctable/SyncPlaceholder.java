package velrato.android.common.structure.domain.db.synctable;

/**
 * Empty placeholder domain object.
 */
public final class SyncPlaceholder {

}
