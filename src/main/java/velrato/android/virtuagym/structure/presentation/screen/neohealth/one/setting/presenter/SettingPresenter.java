/*
 * Builds the commands that carry the stored settings to the band once the Bluetooth adapter
 * reports it is on. subscribe() listens to connectionState.enable(), and on each true value either
 * sends only the new device name or sends the full set of settings, then asks for a sync. The
 * nameChanged flag picks between those two branches. SettingView sets it after a rename and clears
 * it just before calling subscribe(). The subscriptions container is shared with SettingView,
 * whose cancel and failure handlers clear it to stop a pending transfer.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCommandFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.NameCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.ClockFormatCommand;

public final class SettingPresenter {
    /**
     * Holds the adapter-enable subscription made in subscribe(). SettingView clears it on cancel
     * or failure, which unsubscribes, so a late true value no longer sends commands.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public NeoHealthOneDevice device;
    /**
     * Receives every outgoing request: the raw name packet, the settings requests,
     * startSyncIfAvailable() and startDisconnect().
     */
    public NeoHealthOneCommandFactory view;
    public BluetoothAdapterWrapper connectionState;
    public UserProfile userSettings;
    ResourceProvider stringResolver;
    DateFormatter dateFormatter;
    DistanceUnit distanceUnit;

    /**
     * Starts false; DeviceNameChangedAction sets it true when the entered name differs from the
     * stored short name, and SyncStartedAction resets it to false before calling subscribe().
     */
    public boolean nameChanged = false;

    /**
     * Each call adds a new subscription to subscriptions without removing earlier ones, so callers
     * rely on the clear() in SettingView's teardown paths.
     */
    public void subscribe() {
        // A false value does nothing, and an error goes to ErrorAction instead of reaching this
        // callback.
        subscriptions.add(connectionState.enable().subscribe(new rx.functions.Action1<Boolean>() {
                                                  @Override
                                                  public void call(Boolean aBoolean) {
                                                      if (aBoolean) {
                                                          // With a pending rename only the name is sent; the
                                                          // time format, target, units, profile and activity
                                                          // requests are skipped in that pass.
                                                          if (nameChanged) {
                                                              // Send the new name to the device
                                                              String deviceName = NeoHealthOneDevice.getName();
                                                              // The name is read back from the device's static
                                                              // getter, so it is the value DeviceNameChangedAction
                                                              // stored in the preferences, including the "NEO-"
                                                              // prefix.
                                                              view.sendPacket(new NameCommand(deviceName).packet);
                                                          } else {
                                                              // Send all other data

                                                              // Time format
                                                              ClockFormatCommand.ClockFormat timeFormat = UserProfile.is24HourFormat() ? ClockFormatCommand.ClockFormat._24_HOUR : ClockFormatCommand.ClockFormat._12_HOUR;
                                                              // The clock format follows the user's profile: true
                                                              // from is24HourFormat() sends _24_HOUR, false sends
                                                              // _12_HOUR.
                                                              view.requestSetTime(timeFormat);

                                                              view.requestDeviceSettings();
                                                              // The target is sent as stored, so a 0 from an
                                                              // invalid entry in the target dialog is passed on
                                                              // unchanged.
                                                              view.requestSetTargetSteps(NeoHealthOneDevice.getDailyTarget());   // Daily target
                                                              view.requestSetDistanceUnit(distanceUnit);
                                                              // The fully qualified UserProfile here is the
                                                              // protocol's profile command, not the imported
                                                              // domain UserProfile whose values fill it. Weight is
                                                              // passed through Math.round, so 72.4 becomes 72 and
                                                              // 72.5 becomes 73.
                                                              view.requestSetUserInfo(new velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.profile.UserProfile(
                                                                      userSettings.getGender(),
                                                                      userSettings.getAge(),
                                                                      userSettings.getLengthCm(),
                                                                      Math.round(UserProfile.getWeight())));
                                                              // Activity is requested from the last sync onward, as for the Go (GoSettingState.SyncOnConnectedAction).
                                                              DateTime datetime = device.getLastSync();
                                                              // Activity is requested starting from the device's
                                                              // last sync time.
                                                              view.requestActivityForDays(datetime);
                                                          }

                                                          // Runs after either branch, so a rename-only pass
                                                          // still goes on to start the sync.
                                                          view.startSyncIfAvailable();
                                                      }
                                                  }
                                              },
                new ErrorAction()));
    }
}
