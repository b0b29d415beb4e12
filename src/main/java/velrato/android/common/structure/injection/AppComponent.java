/*
 * Lists the app-level objects that screen components read from: Android contexts and system
 * services, the database, event buses, networking, unit and color settings, and user data. Each
 * member is a plain getter with no parameters. AppComponentHolder keeps one instance statically
 * and hands it to the UI component builder. AchievementComponent calls getContext,
 * getApplicationContext and getAccentColor, and treats a null result from any of them as an error.
 */
package velrato.android.common.structure.injection;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.domain.sync.SyncApi;
import velrato.android.common.structure.domain.api.request.ApiRequestSource;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.domain.cleanup.EventBus;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import okhttp3.OkHttpClient;

/**
 * Component for app-level dependencies.
 */
public interface AppComponent {

    /**
     * getContext and getApplicationContext are separate accessors; AchievementComponent feeds only
     * the application context to SyncServiceStarterFactory.
     */
    Context getContext();
    Context getApplicationContext();

    AssetManager getAssetManager();
    PackageManager getPackageManager();

    SQLiteDatabase getDatabase();

    /**
     * Returns the otto Bus, a different type from the EventBus returned by getSyncScheduler.
     */
    com.squareup.otto.Bus getEventBus();

    velrato.android.common.structure.domain.unitsystem.UnitSystem getUnitSystem();

    velrato.android.common.structure.domain.unitsystem.MeasurementSystem getMeasurementSystem();

    velrato.android.common.structure.domain.task.PrimaryColor getPrimaryColor();

    velrato.android.common.structure.domain.task.CleanableTask getCleanableTask();

    velrato.android.common.structure.data.measurement.WeightUnit getWeightUnit();

    Edition getEdition();

    OkHttpClient getHttpClient();

    AccentColor getAccentColor();

    velrato.android.common.structure.domain.conversion.DpConverter getDpConverter();

    KeyboardHelper getKeyboardHelper();

    velrato.android.common.structure.domain.primaryclub.PrimaryClubSink getPrimaryClubSink();

    velrato.android.common.structure.domain.api.club.fetch.ClubListProvider getClubListProvider();

    ApiRequestSource getApiRequestSource();

    velrato.android.common.structure.domain.api.user.service.UserRepository getUserRepository();

    SyncApi getSyncApi();

    NotificationManager getNotificationManager();

    DataStore getDataStore();

    ObservableProvider getObservableProvider();

    ResourceProvider getResourceProvider();

    velrato.android.common.structure.domain.UserProfile getUserProfile();

    /**
     * The return type is the cleanup package's EventBus, not otto's Bus, despite the scheduler
     * name.
     */
    EventBus getSyncScheduler();

    SpeedUnit getSpeedUnit();

    DistanceUnit getDistanceUnit();
}
