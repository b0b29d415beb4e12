/*
 * Shows the selected coaching client's picture to accounts with coaching features, and hides
 * itself otherwise. Its init inflates the layout, injects a CoachComponents holder and an image
 * loader, binds the picture view, and links itself into the holder. It then builds the picture URL
 * from stored preferences and loads it with the image loader. Tapping the picture opens that
 * client's detail screen.
 */
package velrato.android.virtuagym.structure.presentation.widget.coach.bottombar;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.AppBase;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.widget.outline.ImageOutlineProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.coach.presenter.CoachComponents;
import velrato.android.virtuagym.ui.widgets.CircularImageView;

import javax.inject.Inject;

/**
 * This is a {@link android.widget.RelativeLayout} that is shown to coach accounts and that shows the selected client's picture.
 */
public class CoachSelectedClientImage extends RelativeLayout {

    @Inject
    CoachComponents presenter;
    @Inject
    ImageLoader imageLoader;

    @InjectView(R.id.client_picture)
    CircularImageView mImage;

    /**
     * This constructor skips init, so the picture view and injected fields stay unset when it is
     * used.
     */
    public CoachSelectedClientImage(Context context) {
        super(context);
    }

    public CoachSelectedClientImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CoachSelectedClientImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The layout is inflated before ButterKnife binding, which needs client_picture to exist.
        LayoutInflater.from(context).inflate(R.layout.widget_coach_client_fab, this, true);
        VirtuagymComponents.createViewComponent(this).inject(this);
        ButterKnife.inject(this, this);

        // setOutlineProvider exists only from API 21 onward, so older devices get no outline.
        if (Build.VERSION.SDK_INT >= 21) {
            mImage.setOutlineProvider(new ImageOutlineProvider());
        }

        // Lets the holder refer back to this view; the lines below go through that reference.
        presenter.image = this;

        if (presenter.userProfile.hasCoachingFeatures()) {
            // The stored picture value is combined with the "userpic/l" path segment to build the
            // URL passed to setImage.
            String imageUrl = Virtuagym.getImageUrl("userpic/l", AppBase.prefs.getString("selected_coach_client.picture", null));
            presenter.image.setImage(imageUrl);
        } else {
            presenter.image.setVisibility(GONE);
        }
    }

    @OnClick(R.id.client_picture)
    public void onImageClicked() {
        // Uses the same stored member id as the bottom bar, defaulting to 0 when none is stored.
        presenter.navigator.openCoachClientDetail(AppBase.prefs.getInt("selected_coach_client.member_id", 0), true);
    }

    public void setImage(String image) {
        // Loads asynchronously through the injected loader straight into the circular image view.
        imageLoader.load(image).into(mImage);
    }
}
