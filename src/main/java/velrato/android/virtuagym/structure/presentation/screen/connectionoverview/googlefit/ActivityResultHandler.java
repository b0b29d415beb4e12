package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionReadRequest;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.common.structure.presentation.permission.PermissionResult;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.ConnectionDependencies;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;

/**
 * Google Fit controller of the home and connection overview screens: asks for the location
 * permission Google Fit needs, then for access to Google Fit, takes the result of that request and
 * imports the Google Fit sessions into the diary. Every state change is announced through
 * GoogleFitSubscriptions.refresh() so the connection list reloads.
 */
public final class ActivityResultHandler {

    /** Request code of the Google Fit authorisation screen; the activities route it here. */
    public static final int REQUEST_OAUTH = 1001;

    /** Google Fit data the import reads: activities with their distance and calories. */
    private static final Scope[] FITNESS_SCOPES = {new Scope(Scopes.FITNESS_ACTIVITY_READ), new Scope(Scopes.FITNESS_LOCATION_READ)};

    @Inject
    public PermissionRequester permissionRequester;

    @Inject
    Activity activity;

    @Inject
    ConnectionDependencies dependencies;

    @Inject
    ActivityInstanceReader activities;

    @Inject
    public ActivityResultHandler() {}

    public static boolean isGoogleFitRequest(int requestCode) {
        return requestCode == REQUEST_OAUTH;
    }

    /**
     * Called once the location permission is answered. The enabled flag was stored before the
     * request (GoogleFitConnector.connect), so a denial leaves it as it is. Granted: syncs when
     * Google Fit access is held, otherwise asks for it (answered in onGoogleFitResult).
     */
    public Action1<PermissionResult> createPermissionListener() {
        return new Action1<PermissionResult>() {
            @Override
            public void call(PermissionResult result) {
                permissionRequester.unsubscribe();
                if (result.isAllGranted()) {
                    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
                    if (GoogleSignIn.hasPermissions(account, FITNESS_SCOPES)) {
                        syncData();
                    } else {
                        GoogleSignIn.requestPermissions(activity, REQUEST_OAUTH, account, FITNESS_SCOPES);
                    }
                }
                GoogleFitSubscriptions.refresh();
            }
        };
    }

    /**
     * Result of the authorisation screen: accepted starts a sync, anything else switches the
     * connection off again.
     */
    public void onGoogleFitResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            syncData();
        } else {
            AppBase.prefs.setBool("google_fit.connection_enabled", false);
        }
        GoogleFitSubscriptions.refresh();
    }

    /**
     * Reads the Google Fit sessions since "google_fit.last_sync" and stores each whose activity
     * maps to a definition as a dirty activity instance, so the next sync sends it. Sessions of
     * unmapped activities are skipped. Then the last sync time is set and the list reloads.
     */
    public void syncData() {
        if (!GoogleFitConnection.isConnectionEnabled()) {
            return;
        }
        final long now = System.currentTimeMillis();
        SessionReadRequest request = new SessionReadRequest.Builder()
                .setTimeInterval(AppBase.prefs.getLong("google_fit.last_sync"), now, TimeUnit.MILLISECONDS)
                .readSessionsFromAllApps()
                .build();
        Fitness.getSessionsClient(activity, GoogleSignIn.getLastSignedInAccount(activity)).readSession(request)
                .addOnSuccessListener(response -> Observable.from(response.getSessions())
                        .filter(session -> ConnectionDependencies.FitActivity.getVirtuagymIdByGoogleId(session.getActivityType()) != 0)
                        // deleteActivityInstance writes the entry (InsertActivityInstance).
                        .concatMap(session -> activities.getNextOrdinal(startOf(session))
                                .flatMap(ord -> ActivityInstanceRepository.deleteActivityInstance(toActivity(session, ord)))
                                .toObservable())
                        .subscribeOn(Schedulers.io())
                        .subscribe(inserted -> {}, error -> Log.e("GoogleFit", "import failed", error), () -> {
                            AppBase.prefs.setLong("google_fit.last_sync", now);
                            GoogleFitSubscriptions.refresh();
                        }));
    }

    private static DateTime startOf(Session session) {
        return DateTime.ofMillis(session.getStartTime(TimeUnit.MILLISECONDS));
    }

    /**
     * A done activity of the mapped definition on the session's day, with its duration, and its
     * distance (kilometres or miles, as the user measures) and kcal from Google Fit.
     */
    private ExerciseEntry toActivity(Session session, int ord) {
        long seconds = session.getEndTime(TimeUnit.SECONDS) - session.getStartTime(TimeUnit.SECONDS);
        float km = session.getDistance() / 1000f;
        float distance = dependencies.measurementSystem.isImperial() ? MilesConverter.kmToMiles(km) : km;
        return new ExerciseEntry(null, null, ConnectionDependencies.FitActivity.getVirtuagymIdByGoogleId(session.getActivityType()),
                dependencies.user.getUserId(), 0, 0, new TimeSpan(seconds, TimeUnit.SECONDS), true,
                Math.round(session.getCalories()), new Speed(0, dependencies.speedUnit), new Distance(distance, dependencies.distanceUnit),
                null, null, null, null, null, ord, startOf(session), DateTime.now(), null, null, null, session.getIdentifier(),
                ExerciseEntry.ExternalSource.GOOGLE_FIT.getExternalOrigin(), false, UUID.randomUUID().toString(), true, false);
    }
}
