/*
 * Backs the achievement grid with a list the adapter owns. setAchievements replaces that list's
 * contents and tells RecyclerView to redraw, and each bound position hands its achievement to an
 * AchievementViewHolder.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.virtuagym.pro.anc.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The achievements of the overview grid, one AchievementViewHolder each.
 */
public final class AchievementAdapter extends RecyclerView.Adapter<AchievementViewHolder> {

    /**
     * Owned copy; later changes to the caller's list do not reach the grid until setAchievements
     * is called again.
     */
    private final List<Achievement> achievements = new ArrayList<>();

    @Inject
    public AchievementAdapter() {
    }

    public final void setAchievements(List<Achievement> achievements) {
        // Clearing before addAll replaces the contents rather than appending; a null argument
        // throws from addAll after the list is already cleared.
        this.achievements.clear();
        this.achievements.addAll(achievements);
        notifyDataSetChanged();
    }

    @Override
    public AchievementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed so the
        // layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_achievement, parent, false);
        return new AchievementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AchievementViewHolder holder, int position) {
        holder.bind(achievements.get(position));
    }

    @Override
    public int getItemCount() {
        return achievements.size();
    }
}
