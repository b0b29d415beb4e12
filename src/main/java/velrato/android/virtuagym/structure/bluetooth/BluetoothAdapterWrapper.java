/*
 * Wraps the optional BluetoothAdapter filled in by the members injector, so callers can check for
 * Bluetooth, turn it on and later off again, and look up devices. Each method first checks that an
 * adapter exists and otherwise returns false or null. enable records in a static flag whether the
 * app itself switched the adapter on. disableIfEnabledByApp reads that flag, so Bluetooth the user
 * had already turned on is left on.
 */
package velrato.android.virtuagym.structure.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;

import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.ScalarSynchronousSingle;
import rx.Single;
import rx.SingleSubscriber;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class BluetoothAdapterWrapper {

    public final boolean isAvailable() {
        return adapter != null;
    }

    /**
     * Null on hardware without Bluetooth; set by BluetoothAdapterWrapperMembersInjector after
     * construction.
     */
    @Nullable
    public BluetoothAdapter adapter;

    Context context;
    /**
     * Static, so it is shared by every wrapper instance in the process.
     */
    private static boolean wasEnabledByApp = false;

    public final boolean disableIfEnabledByApp() {
        boolean disabled = false;

        if (isAvailable() && isEnabled() && wasEnabledByApp) {
            disabled = adapter.disable();
            // Stays true if the disable could not be started, so a later call tries again.
            wasEnabledByApp = !disabled;
        } else {
            wasEnabledByApp = false;
        }

        return disabled;
    }

    public final Single<Boolean> enable() {
        Single<Boolean> result;

        if (isAvailable()) {
            if (isEnabled()) {
                result = ScalarSynchronousSingle.create(true);
            } else {
                // Bluetooth is switched on here, when enable is called, not when the Single is
                // subscribed.
                wasEnabledByApp = adapter.enable();

                // poll every 500 ms, at most 10 retries, until the adapter reports enabled
                result = Single.create(new Single.OnSubscribe<Boolean>() {
                    @Override
                    public final void call(final SingleSubscriber<? super Boolean> subscriber) {
                        // new Handler() binds to the subscribing thread's Looper, so subscribe
                        // from a thread that has one. Each subscription starts its own polling.
                        final Handler handler = new Handler();
                        handler.postDelayed(
                                new Runnable() {
                                    int attempts = 0;

                                    @Override
                                    public final void run() {
                                        if (isEnabled()) {
                                            subscriber.onSuccess(true);
                                        } else if (attempts == 10) {
                                            subscriber.onSuccess(false);
                                        } else {
                                            handler.postDelayed(this, 500);
                                            attempts++;
                                        }
                                    }
                                },
                                500
                        );
                    }
                }).observeOn(AndroidSchedulers.mainThread());
            }
        } else {
            result = ScalarSynchronousSingle.create(false);
        }

        return result;
    }

    public final boolean isEnabled() {
        return isAvailable() && adapter.isEnabled();
    }

    @Nullable
    public final BluetoothDevice getDevice(String macAddress) {
        BluetoothDevice deviceWithMac = null;

        if (isAvailable()) {
            deviceWithMac = adapter.getRemoteDevice(macAddress);
        }

        return deviceWithMac;
    }
}
