/*
 * Shows one achievement in an OK dialog. The constructor keeps the achievement, injects
 * imageLoader and accentColor through a new app component and sets an OK listener that dismisses.
 * setupViews then fills the views of the dialog_achievement layout from that achievement.
 */
package velrato.android.common.structure.presentation.widget.dialog.achievement;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.android.virtuagym.pro.anc.R;

import javax.inject.Inject;

/**
 * One achievement in detail: image, name in the accent colour, and the achieved message (or, while
 * not achieved, the hint how to earn it). OK closes it.
 */
public final class AchievementDialog extends OkDialog {

    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AccentColor accentColor;

    private final Achievement achievement;

    public AchievementDialog(Context context, Achievement achievement) {
        super(context);
        this.achievement = achievement;
        // Injection runs in the constructor, so the loader and colour are set once construction
        // returns.
        AppComponentHolder.createComponent().inject(this);
        setListener(new SelectionListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                // OK only dismisses; nothing else is done on that click.
                dialog.dismiss();
            }
        });
    }

    @Override
    protected int getContentLayout() {
        // The layout whose views setupViews looks up through content.
        return R.layout.dialog_achievement;
    }

    @Override
    protected void setupViews() {
        imageLoader.load(achievement.getImageUrl()).into((ImageView) content.findViewById(R.id.thumb));

        TextView name = (TextView) content.findViewById(R.id.achievement_name);
        name.setText(achievement.getName());
        // The name takes the colour read from the injected AccentColor at this moment.
        name.setTextColor(accentColor.getColor());

        ((TextView) content.findViewById(R.id.description)).setText(
                achievement.isAchieved() ? achievement.getDescription() : achievement.getSubtitle());
    }
}
