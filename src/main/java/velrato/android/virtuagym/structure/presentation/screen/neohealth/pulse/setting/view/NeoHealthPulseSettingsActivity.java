/*
 * Shows the pulse device settings screen. onCreate injects the activity, binds the views and
 * attaches itself to the presenter, then fills in the heart image, the accent-tinted heart and the
 * stored maximum heart rate. Tapping the max heart rate row opens an edit dialog whose OK button
 * refreshes the shown value. The presenter holds no logic: the activity reads its fields and calls
 * itself back through presenter.view.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.SingleUnitPickerDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.presenter.NeoHealthPulseSettingsPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditMaxHeartRateDialog;

public class NeoHealthPulseSettingsActivity extends BaseActivity implements NeoHealthPulseSettingsView {

    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(com.facebook.R.id.image) ImageView mImage;
    @InjectView(R.id.heart) ImageView mHeart;
    @InjectView(R.id.device_setting_max_heart_rate) TextView mMaxHeartRateValue;

    @Inject
    NeoHealthPulseSettingsPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, NeoHealthPulseSettingsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.inject below, because view binding looks up
        // ids in it.
        setContentView(R.layout.activity_device_settings_neo_health_pulse);
        // This has to run before any presenter access in this method, or presenter is still null.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        ButterKnife.inject(this);

        mToolbar.setTitle(R.string.device_settings);
        setSupportActionBar(mToolbar);
        initToolbar(mToolbar);

        // Assigned before the calls below, which all go through presenter.view.
        presenter.view = this;
        presenter.view.showHeartImage();
        presenter.view.setHeartColor(presenter.colorProvider.getColor());
        // The maximum comes from a static UserProfile call, not from the injected preferences
        // instance.
        presenter.view.setMaxHeartRate(UserProfile.getMaxHeartRate());
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this slide-out pair replaces the default exit transition.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.device_setting_max_heart_rate_container)
    public void onEditMaxHeartRateClicked() {

        // A final local pins the presenter present at click time for the anonymous listener.
        final NeoHealthPulseSettingsPresenter presenter = this.presenter;
        // open max heart rate dialog
        EditMaxHeartRateDialog maxHeartRateDialog = presenter.maxHeartRateDialogFactory.createMaxHeartRateDialog();
        maxHeartRateDialog.setListener(new OkCancelDialog.DialogListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                // refresh the shown max heart rate value
                presenter.view.setMaxHeartRate(UserProfile.getMaxHeartRate());
                // OK closes with dismiss after refreshing the label from UserProfile rather than
                // from the dialog; the cancel path uses cancel, which also fires any cancel
                // listener.
                dialog.dismiss();
            }

            @Override
            public void onCancelClicked(Dialog dialog) {
                dialog.cancel();
            }
        });
        // Accepted by showDialog because EditMaxHeartRateDialog is a SingleUnitPickerDialog.
        this.presenter.view.showDialog(maxHeartRateDialog);
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.heart_rate_info_container)
    public void onHeartRateInfoClicked() {
        // Opens the activity diary at the current moment.
        presenter.navigator.openActivityDiaryWithClearTop(DateTime.now(), false);
    }

    @Override
    public final void showHeartImage() {
        mImage.setBackgroundResource(R.drawable.neo_health_pulse_detail);
    }

    @Override
    public final void setHeartColor(int color) {
        // SRC_ATOP tints only the drawn pixels of the heart, keeping its shape and transparency.
        mHeart.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public final void setMaxHeartRate(int maxHeartRate) {
        mMaxHeartRateValue.setText(String.valueOf(maxHeartRate));
    }

    @Override
    public final void showDialog(SingleUnitPickerDialog dialog) {
        dialog.show();
    }
}
