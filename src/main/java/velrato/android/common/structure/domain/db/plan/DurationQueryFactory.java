/*
 * Dagger factory whose one enum instance creates a new DurationQuery on every get call.
 */
package velrato.android.common.structure.domain.db.plan;

import dagger.internal.Factory;

public enum DurationQueryFactory implements Factory<DurationQuery> {
  INSTANCE;

  @Override
  public DurationQuery get() {
    return new DurationQuery();
  }

  public static Factory<DurationQuery> create() {
    return INSTANCE;
  }
}
