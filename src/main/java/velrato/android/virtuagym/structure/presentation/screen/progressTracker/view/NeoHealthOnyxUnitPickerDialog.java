/*
 * Unit picker dialog shown on a layout with a promotional banner. setupViews binds the banner
 * click through ButterKnife, then builds an activity component from the owner activity to inject
 * the navigator. A banner click either opens the connection overview and closes the dialog, or
 * opens a URI taken from string resources, depending on a stored preference.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import velrato.android.common.AppBase;
import velrato.android.common.ui.dialog.SingleUnitPickerDialog;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public class NeoHealthOnyxUnitPickerDialog extends SingleUnitPickerDialog {

    /**
     * Injected in setupViews right after the click binding, so it is set by the time any banner
     * click can arrive.
     */
    Navigator navigator;

    public NeoHealthOnyxUnitPickerDialog(FragmentActivity activity) {
        super(activity);
        // A Dialog has no owner activity unless one is set; setupViews injects through it.
        setOwnerActivity(activity);
    }

    @Override
    public final int getBaseLayout() {
        return R.layout.dialog_ok_cancel_neo_health_onyx;
    }

    @Override
    public final void setupViews() {
        super.setupViews();
        // Binds the banner click listener through the view binder for this class.
        ButterKnife.inject(this);

        // The cast holds because the constructor set a FragmentActivity as the owner.
        VirtuagymComponents.createActivityComponent((FragmentActivity) getOwnerActivity()).inject(this);
    }

    @OnClick(R.id.neo_health_banner)
    public void onBannerClicked() {
        // A missing preference yields the default null, which TextUtils.isEmpty treats the same as
        // an empty string, so both cases take the else branch.
        boolean hasAffiliateLink = !TextUtils.isEmpty(AppBase.prefs.getString("primary_club.neo_health_affiliate_club_shop_link", null));
        if (hasAffiliateLink) {
            navigator.openConnectionOverview();
            // Only this branch closes the dialog; after opening the URI in the else branch the
            // dialog stays open.
            dismiss();
        } else {
            ContactLauncher.openUri(getContext(), getContext().getString(R.string.neo_health_onyx_banner_url));
        }
    }
}
