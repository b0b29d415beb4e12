package velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter;

import android.content.Context;

import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DayEventBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryView;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureHandler;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Presents the activity diary screen: title, add button, device connection indicator and delayed
 * day reloads. The injector does not set view or tooltipState, so they must be assigned before any
 * method that reads them runs.
 */
public final class DiaryPresenter {
    public ClubFeatures club;
    public Navigator navigator;
    public Context context;
    DateFormatter dateFormatter;
    public AnalyticsLogger analyticsLogger;

    public PulseConnection neoHealthConnection;

    public NeoHealthGoDevice neoHealthGoDevice;

    public QrCaptureHandler scanner;

    public TooltipManager.TooltipProvider tooltipState;
    public TooltipManager tooltipHelper;

    public ActivityDiaryView view;

    public boolean tooltipsChecked;

    DayEventBus dayEventBus;

    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    /**
     * Released on pause together with subscriptions (the activity clears both groups).
     */
    public rx.subscriptions.CompositeSubscription otherSubscriptions = new rx.subscriptions.CompositeSubscription();

    public final void updateToolbar() {
        DateTime dateTime = this.view.getSelectedDate();
        String dateString = DateFormatter.formatDate(DateFormatter.DateFormatPattern._THURSDAY_1_JANUARY, dateTime, LocaleHelper.getSupportedLocale());
        // Upper-cases only the first character and leaves the rest as formatted. An empty
        // formatted string would throw here.
        dateString = Character.toUpperCase(dateString.charAt(0)) + dateString.substring(1);
        this.view.setToolbarTitle(dateString);
    }

    public final void updateHeartRateFab() {
        // A connection on either device is enough.
        boolean isConnected = this.neoHealthConnection.isConnected() || this.neoHealthGoDevice.isConnected();

        // The indicator shows only for today. On any other day it stays hidden even while a device
        // is connected.
        if (isConnected && this.view.getSelectedDate().isSameDay(DateTime.now())) {
            this.view.showHeartRateFab();
        } else {
            this.view.hideHeartRateFab();
        }
    }

    /**
     * The view must hold the new date first, because both calls below read it back from the view.
     */
    public final void selectDate(DateTime dateTime) {
        this.view.setSelectedDate(dateTime);
        DiaryPresenter.this.updateToolbar();
        DiaryPresenter.this.updateAddButton();
    }

    public final void updateAddButton() {
        // Away from today the toolbar offers the jump back to today; on today it is hidden.
        if (!DiaryPresenter.this.view.getSelectedDate().isSameDay(DateTime.now())) {
            DiaryPresenter.this.view.showTodayMenuItem();
        } else {
            DiaryPresenter.this.view.hideTodayMenuItem();
        }
    }

    public final void scrollToBottom() {
        // Publishes a reload of the selected day after a short delay.
        this.subscriptions.add(rx.internal.util.ScalarSynchronousSingle.create(0).delay(200L, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
            @Override
            public final void call(Object o) {
                // The date is read when the 200 ms delay fires, not when the refresh is scheduled.
                // A date change within that window reloads the new date.
                DayEventBus.publishDayReload(DiaryPresenter.this.view.getSelectedDate());
            }
        }, new ErrorAction()));
    }

    /**
     * First state of the screen: title, today item and the heart rate button for the selected day.
     */
    public final void setUp() {
        updateToolbar();
        updateAddButton();
        updateHeartRateFab();
    }

    /**
     * Opening the add menu is the action the "activity_list_fab" tooltip points at.
     */
    public final void openFabMenu() {
        tooltipHelper.dismiss("activity_list_fab");
    }

    /**
     * Closing the menu without a choice leaves the tooltips and the day as they are; any open
     * tooltip is closed with it.
     */
    public final void closeFabMenu() {
        tooltipHelper.reset();
    }
}
