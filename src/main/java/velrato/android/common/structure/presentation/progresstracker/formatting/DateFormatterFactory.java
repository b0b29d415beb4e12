/*
 * Singleton Dagger factory for DateFormatter; each get returns a fresh instance with nothing to
 * inject, since DateFormatter has no fields.
 */
package velrato.android.common.structure.presentation.progresstracker.formatting;

import dagger.internal.Factory;

public enum DateFormatterFactory implements Factory<DateFormatter> {
  INSTANCE;

  @Override
  public DateFormatter get() {
    return new DateFormatter();
  }

  public static Factory<DateFormatter> create() {
    return INSTANCE;
  }
}
