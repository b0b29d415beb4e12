/*
 * Lists the activity levels the Onyx settings offer. Each level pairs a numeric id with a string
 * resource for its label, and fromId turns a stored id back into a constant.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model;

import android.support.annotation.Nullable;

import velrato.android.virtuagym.pro.anc.R;

public enum ActivityLevel {

  LEVEL_ONE(0, R.string.activity_level_1),
  LEVEL_TWO(1, R.string.activity_level_2);

  private int mId;
  private int mActivityLevelResId;

  ActivityLevel(int id, int resId) {
    mId = id;
    mActivityLevelResId = resId;
  }

  public final int getActivityLevelResId() {
    return mActivityLevelResId;
  }

  public final int getId() {
    return mId;
  }

  /**
   * Searches values() in order. An id with no match, such as 5, returns null, so callers must
   * handle a missing level.
   */
  @Nullable
  public static ActivityLevel fromId(int id) {
    for (ActivityLevel level : values()) {
      if (level.getId() == id) {
        return level;
      }
    }

    return null;
  }
}
