/*
 * One snapshot of Onyx settings values. It holds gender, birth date, an Integer, height as a
 * Length, its display text and the activity level. All fields except lengthText are final.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Length;

public final class NeoHealthOnyxSettingsValues {
  public final Gender goal;
  public final DateTime date;
  public final Integer height;
  public final Length length;
  public String lengthText;
  public final ActivityLevel activityLevel;

  /**
   * Gender goes into goal and the Integer goes into height. The loader passes the age there, and
   * the presenter shows that number beside the birthday.
   */
  public NeoHealthOnyxSettingsValues(@Nullable Gender gender, @Nullable DateTime dateTime,
                                     @Nullable Integer integer, Length length, String lengthText,
                                     ActivityLevel activityLevel) {
    this.date = dateTime;
    this.goal = gender;
    this.height = integer;
    this.length = length;
    this.lengthText = lengthText;
    this.activityLevel = activityLevel;
  }
}
