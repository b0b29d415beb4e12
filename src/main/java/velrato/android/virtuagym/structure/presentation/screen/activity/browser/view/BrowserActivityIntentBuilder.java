/*
 * Collects launch options for the activity browser screen in its fields and turns them into an
 * Intent for ActivityBrowserActivity in build(). The title resource id and all four flags are
 * always written as extras, so any that were left unset arrive as 0 or false.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import android.content.Context;
import android.content.Intent;

import velrato.android.virtuagym.structure.domain.model.musclegroup.MuscleGroup;

public final class BrowserActivityIntentBuilder {
  public int titleResId;
  public boolean showOnlyCardio;
  boolean enableFilters;
  boolean enableMultiSelect;
  boolean enablePreview;
  private MuscleGroup preselectedMuscleGroup;
  private Context context;

  public BrowserActivityIntentBuilder(Context context) {
    this.context = context;
  }

  public final Intent build() {
    Intent intent = new Intent(context,ActivityBrowserActivity.class);
    intent.putExtra("extra_title_res_id", titleResId);
    intent.putExtra("extra_show_only_of_type_cardio",
        showOnlyCardio);
    intent.putExtra("extra_enable_filters", enableFilters);
    intent.putExtra("extra_enable_multi_select", enableMultiSelect);
    intent.putExtra("extra_enable_preview", enablePreview);
    // The muscle group extra is added only when one was set, so a receiver must cope with the key
    // being absent.
    if (preselectedMuscleGroup != null) {
      intent.putExtra("extra_preselect_muscle_group",
          preselectedMuscleGroup);
    }
    return intent;
  }

}
