/*
 * Shows a promotion row that, when tapped, asks the Navigator to open the connection overview.
 * Both constructors call initView, which inflates the row's layout into this view and has the view
 * component fill navigator, clubFeatures and userDetails. It then decides whether the row stays: a
 * complete profile keeps it only when the club has an affiliate shop link, and an incomplete
 * profile always keeps it. Injection must come before that decision, because the null checks that
 * follow throw while the fields are still unset.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.performance.view.neohealth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class NeoHealthPromotionView extends RelativeLayout {

    /**
     * These three fields stay null until the view component's inject call in initView writes them.
     * They are public so the members injector can assign them directly.
     */
    public Navigator navigator;
    public ClubFeatures clubFeatures;
    public UserProfile userDetails;

    /**
     * Throws an uninitialized-property exception instead of returning null if injection has not
     * run yet. The click listener reads the navigator through this getter.
     */
    public final Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        return navigator;
    }

    /**
     * Rejects null, so a setter can replace a dependency but can never clear it.
     */
    public final void setNavigator(Navigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "<set-?>");
        this.navigator = navigator;
    }

    public final ClubFeatures getClubFeatures() {
        ClubFeatures clubFeatures = this.clubFeatures;
        if (clubFeatures == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
        }
        return clubFeatures;
    }

    public final void setClubFeatures(ClubFeatures clubFeatures) {
        Intrinsics.checkParameterIsNotNull(clubFeatures, "<set-?>");
        this.clubFeatures = clubFeatures;
    }

    public final UserProfile getUserDetails() {
        UserProfile userProfile = this.userDetails;
        if (userProfile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        }
        return userProfile;
    }

    public final void setUserDetails(UserProfile userProfile) {
        Intrinsics.checkParameterIsNotNull(userProfile, "<set-?>");
        this.userDetails = userProfile;
    }

    /**
     * Inflation and injection happen inside the constructor, so every instance has its visibility
     * decided by the time the constructor returns.
     */
    public NeoHealthPromotionView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        Intrinsics.checkParameterIsNotNull(context, "context");
        initView();
    }

    public NeoHealthPromotionView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        initView();
    }

    private void initView()
    {
        // Inflating with this view as the parent and attachToRoot true puts the layout's children
        // directly under this RelativeLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_neohealth_promotion_view, this, true);
        // Must run before the checks below, because this call is what sets the three fields.
        VirtuagymComponents.createViewComponent(this).inject(this);
        // Throws at this point if injection left userDetails unset.
        if (userDetails == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        }
        // Complete profiles only see the promotion when the club supports it
        if (UserProfile.isProfileComplete())
        {
            if (clubFeatures == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
            }
            if (!ClubFeatures.hasAffiliateClubShopLink())
            {
                // The row takes no space and never gets the click listener below.
                setVisibility(View.GONE);
                return;
            }
        }
        // Reached for incomplete profiles and for complete profiles whose club has the shop link.
        setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                getNavigator().openConnectionOverview();
            }

        });
    }

}
