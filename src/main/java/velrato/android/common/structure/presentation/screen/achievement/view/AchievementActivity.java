/*
 * Runs the achievement grid screen. onCreate sets the layout, injects the presenter and adapter
 * through a newly built AchievementComponent, puts a three-column grid on the list and only then
 * attaches the presenter with the id from the launching intent. The presenter then drives the
 * screen through the AchievementView methods, which fill the adapter or open an AchievementDialog.
 * onDestroy detaches the presenter.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.injection.AchievementComponent;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenter;
import velrato.android.common.structure.presentation.widget.dialog.achievement.AchievementDialog;
import velrato.android.virtuagym.pro.anc.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Overview of all achievements in a grid. Opened with an achievement id above zero, that
 * achievement is also shown on its own.
 */
public final class AchievementActivity extends BaseActivity implements AchievementView {

    /**
     * Intent key written by createIntent and read in onCreate; both sides must use this one
     * constant.
     */
    private static final String EXTRA_ACHIEVEMENT_ID = "achievement_id";

    /** Badges per row; a picked value. */
    private static final int COLUMNS = 3;

    @Inject
    AchievementPresenter presenter;

    @Inject
    AchievementAdapter adapter;

    /**
     * Builds the intent that starts this screen, with achievementId stored as an int extra; an
     * intent without that extra reads as 0 in onCreate.
     */
    public static Intent createIntent(Context context, int achievementId) {
        Intent intent = new Intent(context, AchievementActivity.class);
        intent.putExtra(EXTRA_ACHIEVEMENT_ID, achievementId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);

        AchievementComponent.Builder builder = AchievementComponent.builder();
        builder.appComponent = AppComponentHolder.getApplicationComponent();
        // Injection has to run before the adapter is set on the list below, or adapter and
        // presenter would still be null there.
        new AchievementComponent(builder, (byte) 0).inject(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        setTitle(R.string.achievements_title);

        RecyclerView list = (RecyclerView) findViewById(R.id.achievements);
        list.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        list.setAdapter(adapter);

        // Attaching comes last, so any view call made during attachView already finds the adapter
        // on the list; a missing extra yields 0.
        presenter.attachView(this, getIntent().getIntExtra(EXTRA_ACHIEVEMENT_ID, 0));
    }

    @Override
    protected void onDestroy() {
        // The presenter drops its view before the activity goes through its own teardown.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showAchievement(Achievement achievement) {
        // Each call opens a new dialog instance.
        new AchievementDialog(this, achievement).show();
    }

    @Override
    public void showAchievements(List<Achievement> achievements) {
        adapter.setAchievements(achievements);
    }
}
