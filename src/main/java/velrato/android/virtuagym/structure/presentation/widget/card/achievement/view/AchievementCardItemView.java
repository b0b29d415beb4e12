/*
 * A LinearLayout that shows one achievement inside the achievement card. Each constructor inflates
 * the item layout into the view and then asks the view component to inject its fields. The
 * achievement is set from outside through setAchievement. The nested ClickListener reads that
 * field at click time and publishes it on AchievementCardBus.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.achievement.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.AchievementCardBus;

public final class AchievementCardItemView extends LinearLayout {
    /**
     * Filled by injection inside init, so it is already set when either constructor returns.
     */
    public AchievementCardBus bus;
    /**
     * Null until setAchievement is called; a click before that passes null to publish.
     */
    public Achievement achievement;

    public final AchievementCardBus getBus() {
        return this.bus;
    }

    public final void setBus(AchievementCardBus achievementCardBus) {
        this.bus = achievementCardBus;
    }

    public final Achievement getAchievement() {
        return this.achievement;
    }

    public final void setAchievement(Achievement achievement) {
        this.achievement = achievement;
    }

    public AchievementCardItemView(Context context) {
        super(context);
        init();
    }

    public AchievementCardItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    /**
     * Publishes the item's achievement on the AchievementCardBus; the card presenter opens it.
     */
    public static final class ClickListener implements View.OnClickListener {
        private final AchievementCardItemView itemView;

        public ClickListener(AchievementCardItemView itemView) {
            this.itemView = itemView;
        }

        @Override
        public final void onClick(View view) {
            // The field is read when the click happens, not when the listener is built, so a later
            // setAchievement is picked up.
            AchievementCardBus.publish(itemView.achievement);
        }
    }

    private final void init() {
        // Passing this as the root attaches the inflated item views as children of this layout.
        View.inflate(getContext(), R.layout.widget_achievement_card_item, this);
        VirtuagymComponents.createViewComponent(this).inject(this);
    }
}
