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
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.profile.UserInfoCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.settings.DeviceNameCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.settings.TimeFormatCommand;

/**
 * Pushes the locally stored settings to the device each time the connection state stream emits
 * true.
 */
public final class SettingPresenter {
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public NeoHealthOneDevice device;
    public NeoHealthOneCommandFactory view;
    public BluetoothAdapterWrapper connectionState;
    public UserProfile userSettings;
    ResourceProvider stringResolver;
    DateFormatter progressTracker;
    DistanceUnit dataStore;

    /**
     * Set by the name-edit handler. While true, a connection sends only the device name, and the
     * full settings go out only after it is cleared.
     */
    public boolean nameChanged = false;

    public void subscribe() {
        subscriptions.a(connectionState.observeConnectionState().subscribe(new rx.functions.Action1<Boolean>() {
                                                  @Override
                                                  public void call(Boolean aBoolean) {
                                                      // Only a true value starts a transfer; a false value
                                                      // sends nothing at all.
                                                      if (aBoolean) {
                                                          if (nameChanged) {
                                                              // Send the new name to the device
                                                              String deviceName = NeoHealthOneDevice.getDeviceName();
                                                              view.sendPacket(new DeviceNameCommand(deviceName).packet);
                                                          } else {
                                                              // Send all other data

                                                              // Time format
                                                              TimeFormatCommand.TimeFormat timeFormat = UserProfile.uses24HourClock() ? TimeFormatCommand.TimeFormat._24_HOUR : TimeFormatCommand.TimeFormat._12_HOUR;
                                                              view.setTimeFormat(timeFormat);

                                                              view.sendTargetSettings();
                                                              view.setDailyTarget(NeoHealthOneDevice.getDailyTarget());   // Daily target
                                                              view.setDistanceUnit(dataStore);
                                                              // Weight is rounded to the nearest whole number for
                                                              // the command, e.g. 72.6 becomes 73.
                                                              view.setUserInfo(new UserInfoCommand(
                                                                      userSettings.getGender(),
                                                                      userSettings.getAge(),
                                                                      userSettings.getHeight(),
                                                                      Math.round(UserProfile.getWeight())));
                                                              DateTime datetime = device.getDateTime();
                                                              view.setDateTime(datetime);
                                                          }

                                                          // Runs after either branch, on every true value.
                                                          view.sendQueuedCommands();
                                                      }
                                                  }
                                              },
                new ErrorAction()));
    }
}
