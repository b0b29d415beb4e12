/*
 * Shows each scanned BLEDevice as a list row with its name and passes a tapped device to
 * OnDeviceClickListener. getView inflates a row only when no recycled view is given, keeping a
 * DeviceItemViewHolder in the view's tag so later binds skip the view lookup.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.anc.R;

import java.util.List;

public final class BLEDeviceScannerResultsAdapter extends ArrayAdapter<BLEDevice> {

    final OnDeviceClickListener clickListener;

    public BLEDeviceScannerResultsAdapter(Context context, List<BLEDevice> deviceList, OnDeviceClickListener deviceClickListener) {
        super(context, R.layout.dialog_devices_scanner_item, deviceList);

        this.clickListener = deviceClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final BLEDevice item = getItem(position);

        DeviceItemViewHolder deviceItemViewHolder;

        // Recycled rows already carry their holder in the tag, so the holder is always read back
        // from the tag below.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_devices_scanner_item, parent, false);

            deviceItemViewHolder = new DeviceItemViewHolder(convertView);
            convertView.setTag(deviceItemViewHolder);
        }

        deviceItemViewHolder = ((DeviceItemViewHolder) convertView.getTag());

        String userName = item.name;
        deviceItemViewHolder.mName.setText(userName);

        // The click listener is replaced on every bind, so a recycled row reports the device now
        // at its position, not the one it first showed.
        deviceItemViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onDeviceClicked(item);
            }
        });

        return convertView;
    }

    public class DeviceItemViewHolder {

        @InjectView(R.id.device_name) TextView mName;
        /**
         * The whole row, not just the name, is the click target.
         */
        final View rootView;

        public DeviceItemViewHolder(View rootView) {
            ButterKnife.inject(this, rootView);
            this.rootView = rootView;
        }
    }

    public interface OnDeviceClickListener {
        void onDeviceClicked(BLEDevice device);
    }
}
