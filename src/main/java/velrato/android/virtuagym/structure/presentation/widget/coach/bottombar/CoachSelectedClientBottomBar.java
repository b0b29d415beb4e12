/*
 * Shows the selected coaching client's name at the bottom for accounts with coaching features, and
 * hides itself for all other accounts. Its init inflates the layout, injects the
 * BottomBarComponents holder, binds the views, and then links itself into the holder. A tap on the
 * label holder opens that client's detail screen through the holder's navigator.
 */
package velrato.android.virtuagym.structure.presentation.widget.coach.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;

import javax.inject.Inject;

/**
 * This is a {@link RelativeLayout} that is shown to coach accounts and that shows the selected client's name.
 **/
public class CoachSelectedClientBottomBar extends RelativeLayout {

    @Inject
    BottomBarComponents presenter;

    @InjectView(R.id.label)
    TextView mLabel;

    @InjectView(R.id.label_holder)
    LinearLayout mLabelHolder;

    /**
     * This constructor does not call init, so no layout, injection or view binding happens when it
     * is used.
     */
    public CoachSelectedClientBottomBar(Context context) {
        super(context);
    }

    public CoachSelectedClientBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CoachSelectedClientBottomBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflation must come first, so that ButterKnife can find the label views in this layout.
        LayoutInflater.from(context).inflate(R.layout.widget_coach_client_bottom_bar, this, true);
        VirtuagymComponents.createViewComponent(this).inject(this);
        ButterKnife.inject(this, this);

        // Gives the holder a reference back to this bar; the lines below reach the bar through
        // that reference.
        presenter.bottomBar = this;

        if (presenter.userProfile.hasCoachingFeatures()) {
            // When the stored name is missing, the null value reaches TextView.setText, which
            // shows empty text.
            presenter.bottomBar.setLabelText(AppBase.prefs.getString("selected_coach_client.name", null));
        } else {
            presenter.bottomBar.setVisibility(GONE);
        }
    }

    @OnClick(R.id.label_holder)
    public void onLabelHolderClicked() {
        // The stored member id defaults to 0 when none has been saved.
        CoachSelectedClientBottomBar.this.presenter.navigator.openCoachClientDetail(AppBase.prefs.getInt("selected_coach_client.member_id", 0), true);
    }

    public void setLabelText(String label) {
        mLabel.setText(label);
    }
}
