/*
 * Hosts the scale measurement screen. On create it injects its MeasurementReceiver, inflates the
 * layout and sets up the toolbar. While the screen is resumed, the receiver listens on the bus for
 * raw payloads, and a Bluetooth subscription opens a GATT connection whenever Bluetooth reports
 * enabled. Pausing undoes both, closes the connection and turns Bluetooth off if the app turned it
 * on. onResume and onPause must stay paired, because Otto throws on a double register or on
 * unregistering an unregistered object.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.NeoHealthOnyxManager;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.model.ConnectOnEnabled;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.model.DeviceConnector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter.MeasurementReceiver;

/**
 * Connects with the Onyx scale and receives its measurement.
 */
public class NeoHealthOnyxMeasureActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, NeoHealthOnyxMeasureActivity.class);
    }

    MeasurementReceiver measurementReceiver;

    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This fills measurementReceiver, which onResume and onPause use without a null check.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setContentView(R.layout.activity_neo_health_onyx_measure);
        // This must follow setContentView, because ButterKnife looks the toolbar up in the
        // inflated layout.
        ButterKnife.inject(this);

        mToolbar.setTitle(R.string.log_with_scale);

        setSupportActionBar(mToolbar);
        setupToolbar(mToolbar);
    }

    @Override
    public void onResume() {
        super.onResume();
        MeasurementReceiver receiver = measurementReceiver;
        receiver.bus.register(receiver);
        // Connect to the scale whenever Bluetooth reports it is enabled.
        DeviceConnector connector = receiver.connector;
        // The subscription goes into the connector's set so onPause can cancel it. ErrorAction
        // handles stream errors so they are not left without an error handler.
        connector.subscriptions.add(connector.connectionManager.enable()
                .subscribe(new ConnectOnEnabled(connector), new ErrorAction()));
    }

    @Override
    public void onPause() {
        super.onPause();
        MeasurementReceiver receiver = measurementReceiver;
        receiver.bus.unregister(receiver);
        DeviceConnector connector = receiver.connector;
        // Clearing first stops later enable events from opening a new connection while this one is
        // torn down.
        connector.subscriptions.clear();
        // Release the GATT connection to the scale.
        NeoHealthOnyxManager device = connector.device;
        if (device.gatt != null) {
            device.gatt.disconnect();
            device.gatt.close();
            device.gatt = null;
        }
        device.bluetoothGattProvider.disableIfEnabledByApp();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }
}
