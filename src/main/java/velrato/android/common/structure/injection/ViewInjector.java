/*
 * Declares inject entry points for view-layer objects: one void inject overload per widget,
 * dialog, picker or view-holder type, most of them BrandAware widgets. Callers pass the object
 * itself; the interface keeps no state and fixes no order, leaving to the implementation what each
 * call supplies.
 */
package velrato.android.common.structure.injection;

import velrato.android.common.structure.presentation.screen.achievement.view.AchievementViewHolder;
import velrato.android.common.structure.presentation.widget.dialog.achievement.AchievementDialog;
import velrato.android.common.structure.presentation.widget.achievement.AchievementBadge;
import velrato.android.common.structure.presentation.widget.button.BrandAwareFlatButton;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.circle.BrandAwareCircle;
import velrato.android.common.structure.presentation.widget.edittext.BrandAwareEditText;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFabMenu;
import velrato.android.common.structure.presentation.widget.image.BrandAwareImageView;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.search.SearchBar;
import velrato.android.common.structure.presentation.widget.statusbar.BrandAwareStatusBar;
import velrato.android.common.structure.presentation.widget.subheader.BrandAwareSubHeaderView;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.text.BrandAwareTextView;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.base.BaseDialog;
import velrato.android.common.ui.dialog.base.RadioDialog;
import velrato.android.common.ui.picker.base.BasePicker;

/**
 * Overloads resolve on the argument's static type at compile time. Where two listed types are
 * related by inheritance, the more specific one wins, so a subclass held as its own type never
 * reaches its parent's overload, and one held as the parent reaches only the parent's overload.
 */
public interface ViewInjector {
    void inject(AchievementViewHolder achievementViewHolder);

    void inject(AchievementDialog achievementDialog);

    void inject(AchievementBadge achievementBadge);

    void inject(BrandAwareFlatButton brandAwareFlatButton);

    void inject(BrandAwareRaisedButton brandAwareRaisedButton);

    void inject(BrandAwareCheckBox brandAwareCheckbox);

    void inject(BrandAwareCircle brandAwareCircle);

    void inject(BrandAwareEditText brandAwareEditText);

    void inject(BrandAwareFabMenu brandAwareFabMenu);

    void inject(BrandAwareImageView brandAwareImageView);

    void inject(BrandAwareLoader brandAwareLoader);

    void inject(SearchBar searchBar);

    void inject(BrandAwareStatusBar brandAwareStatusBar);

    void inject(BrandAwareSubHeaderView brandAwareSubHeaderView);

    void inject(BrandAwareSwipeRefreshLayout brandAwareSwipeRefreshLayout);

    void inject(BrandAwareSwitch brandAwareSwitch);

    void inject(BrandAwareTabLayout brandAwareTabLayout);

    void inject(BrandAwareTextView brandAwareTextView);

    void inject(BrandAwareToolbar brandAwareToolbar);

    /**
     * BaseDialog, RadioDialog and BasePicker come from a different package from the other targets
     * yet share this interface; a new view type needs an overload added here and in every
     * implementation.
     */
    void inject(BaseDialog baseDialog);

    void inject(RadioDialog radioDialog);

    void inject(BasePicker basePicker);
}
