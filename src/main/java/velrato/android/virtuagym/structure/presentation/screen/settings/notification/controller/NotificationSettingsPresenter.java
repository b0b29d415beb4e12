package velrato.android.virtuagym.structure.presentation.screen.settings.notification.controller;

import java.util.Locale;

import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.presenter.NotificationSettingsManager;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.view.NotificationSettingsView;

public final class NotificationSettingsPresenter {
    public NotificationSettingsView view;

    public DataStore userRepository;

    public NotificationSettingsManager settingsManager;

    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Generate a string representation of the given hours and minutes
     * @param hourOfDay The hour (0-23) to format
     * @param minute The minutes (0-59) to format
     * @param use24hFormat If true, a 24h format is used, otherwise 12h.
     * @return The time string. Format is 24h: H:mm, 12h: h:mmam/pm
     */
    public static String formatTime(int hourOfDay, int minute, boolean use24hFormat) {
        if (use24hFormat) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is. Example:
            // formatTime(9, 5, true) gives "9:05".
            return String.format(Locale.ENGLISH, "%d:%02d", hourOfDay, minute);
        }
        // Hours 0 and 12 both show as 12, and 12 and up get "pm". Examples: (0, 5) gives "12:05am"
        // and (13, 7) gives "1:07pm". The hour is not zero-padded.
        return String.format(Locale.ENGLISH, "%d:%02d%s", hourOfDay % 12 == 0 ? 12 : hourOfDay % 12, minute, hourOfDay >= 12 ? "pm" : "am");
    }
}
