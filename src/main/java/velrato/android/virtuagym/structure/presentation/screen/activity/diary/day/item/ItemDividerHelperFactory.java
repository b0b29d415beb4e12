/*
 * Singleton enum factory; get() returns a new ItemDividerHelper on every call, although its only
 * method is static.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.internal.Factory;

public enum ItemDividerHelperFactory implements Factory<ItemDividerHelper> {
  INSTANCE;

  @Override
  public ItemDividerHelper get() {
    return new ItemDividerHelper();
  }

  public static Factory<ItemDividerHelper> create() {
    return INSTANCE;
  }
}
