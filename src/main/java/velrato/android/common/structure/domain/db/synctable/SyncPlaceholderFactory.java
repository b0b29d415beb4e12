/*
 * An enum singleton factory whose get builds a new empty SyncPlaceholder on every call; create
 * always returns INSTANCE.
 */
package velrato.android.common.structure.domain.db.synctable;

import dagger.internal.Factory;

public enum SyncPlaceholderFactory implements Factory<SyncPlaceholder> {
  INSTANCE;

  @Override
  public final SyncPlaceholder get() {
    return new SyncPlaceholder();
  }

  public static Factory<SyncPlaceholder> create() {
    return INSTANCE;
  }
}
