/*
 * Custom RelativeLayout that advertises the pro upgrade to non-pro users. On construction it
 * inflates its layout into itself, gets a navigator and the user profile injected, and then reads
 * the profile once: pro users get the view hidden, everyone else gets a click that opens the
 * become-pro screen. Because the decision is made only in initView, a later change to the profile
 * does not change this view.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.pro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Responsible for showing the PromotionView.
 */
public final class ProPromotionView extends RelativeLayout {
    public Navigator navigator;
    /**
     * Read once in initView right after injection; a later setUserDetails does not re-evaluate
     * visibility.
     */
    public UserProfile userDetails;

    /**
     * navigator is null until injection; the getter throws UninitializedPropertyAccessException
     * instead of returning null.
     */
    public Navigator getNavigator() {
        Navigator result;
        if ((result = this.navigator) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }

        return result;
    }

    public void setNavigator(Navigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "<set-?>");
        this.navigator = navigator;
    }

    public UserProfile getUserDetails() {
        UserProfile result;
        if ((result = this.userDetails) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        }

        return result;
    }

    public void setUserDetails(UserProfile userProfile) {
        Intrinsics.checkParameterIsNotNull(userProfile, "<set-?>");
        this.userDetails = userProfile;
    }

    public ProPromotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.initView();
    }

    public ProPromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Both constructors run initView, so visibility is decided for every instance at creation.
        this.initView();
    }

    private void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.widget_pro_promotion_view,
                        (ViewGroup) this, true);

        // Injection must come before the profile check below, or userDetails would still be null
        // and the check would throw.
        VirtuagymComponents.createViewComponent((View) this).inject(this);

        final UserProfile details = this.userDetails;
        if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        }

        // Pro users get the view hidden with GONE and no click listener at all.
        if (details.isPro()) {
            this.setVisibility(GONE);
        } else {
            this.setOnClickListener((OnClickListener) (new OnClickListener() {
                public final void onClick(View it) {
                    // The navigator is read at click time through the getter, not captured at
                    // inflation.
                    getNavigator().openBecomePro();
                }
            }));
        }
    }
}
