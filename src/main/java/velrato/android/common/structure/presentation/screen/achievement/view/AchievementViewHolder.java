/*
 * Binds one grid cell. The constructor injects the image loader through a new app component and
 * makes the whole cell clickable. bind loads the image, name and new-indicator for the achievement
 * at hand, and a click emits the last bound achievement through AchievementEventBus.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEventBus;
import velrato.android.virtuagym.pro.anc.R;

import javax.inject.Inject;

/**
 * One achievement of the overview: its image (the shared placeholder while not achieved), name
 * and a new-indicator. A click is posted on the AchievementEventBus.
 */
public final class AchievementViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Inject
    public AchievementEventBus eventBus;
    @Inject
    public ImageLoader imageLoader;

    private Achievement achievement;

    public AchievementViewHolder(View itemView) {
        super(itemView);
        // Each holder gets a new component, and injection must finish before bind uses
        // imageLoader.
        AppComponentHolder.createComponent().inject(this);
        itemView.setOnClickListener(this);
    }

    public final void bind(Achievement achievement) {
        // Kept for onClick, so a recycled holder reports the achievement it now shows.
        this.achievement = achievement;
        imageLoader.load(achievement.getImageUrl()).into((ImageView) itemView.findViewById(R.id.thumb));
        ((TextView) itemView.findViewById(R.id.achievement_name)).setText(achievement.getName());
        // Both states are set because holders are reused; GONE rather than INVISIBLE frees the
        // space.
        itemView.findViewById(R.id.new_indicator).setVisibility(achievement.isUnseen() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Before the first bind there is nothing to report, so the click is dropped.
        if (achievement != null) {
            AchievementEventBus.emit(achievement);
        }
    }
}
