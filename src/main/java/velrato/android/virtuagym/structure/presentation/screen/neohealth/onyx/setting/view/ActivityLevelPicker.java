/*
 * Shows every ActivityLevel as a radio option in a dialog and reports the chosen one to a
 * listener. The constructor turns each level into its localized label in the order of
 * ActivityLevel.values(). This makes an option's position equal to its index in levels, which both
 * setupViews and onOptionSelected rely on. selectedLevel must be set before the dialog builds its
 * views for the current level to be pre-checked.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view;

import android.content.Context;

import velrato.android.common.ui.dialog.base.RadioDialog;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ActivityLevelPicker extends RadioDialog implements RadioDialog.SelectListener {

    private final Context context;
    private LevelSelectionListener listener;

    private List<ActivityLevel> levels = Arrays.asList(ActivityLevel.values());

    public ActivityLevel selectedLevel;

    public interface LevelSelectionListener {
        void onLevelSelected(ActivityLevel selectedLevel);
    }

    public ActivityLevelPicker(Context context, LevelSelectionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        List<String> levelStrings = new ArrayList<>();
        for (int i = 0; i < levels.size(); i++) {
            levelStrings.add(context.getString(levels.get(i).getActivityLevelResId()));
        }

        options = levelStrings;

        setTitle(R.string.device_setting_activity_level);

        // Registers this object as the dialog's own select listener, so a tap reaches
        // onOptionSelected, which then hands the level to the outside listener.
        selectListener = this;
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        if (selectedLevel != null) {
            for (int i = 0; i < levels.size(); i++) {
                // Matches by id rather than by reference. A null selectedLevel leaves no option
                // checked.
                if (levels.get(i).getId() == selectedLevel.getId()) {
                    selectOption(i);
                }
            }
        }
    }

    @Override
    public void onOptionSelected(int position) {
        listener.onLevelSelected(levels.get(position));
    }
}
