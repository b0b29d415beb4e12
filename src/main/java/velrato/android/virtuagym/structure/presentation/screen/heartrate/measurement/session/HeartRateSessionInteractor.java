/*
 * Supplies the reactive steps behind a heart rate measurement screen: it loads a workout session,
 * creates one when none exists, stamps it with duration, calories and origin, and turns stored or
 * fetched heart rate readings into progress items. Most steps are Func1 objects meant to be
 * chained with map or flatMap on rx Singles, and the inner ones read the interactor's injected
 * collaborators directly. SessionValuesLoader picks where the readings come from: a session found
 * in the database, the selected coach's client session through the coach api, or the activity
 * heart rate repository. Every collaborator field stays null until the members injector has filled
 * it, so nothing here may run before injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.session;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.activityheartratesession.repository.ActivityHeartRateRepository;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionCounter;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionProvider;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSession;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper;
import velrato.android.common.structure.domain.model.heartrate.HeartRateValue;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutInteractor;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientSessionsApi;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;

import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.ScalarSynchronousSingle;
import rx.functions.Func1;
import rx.Single;
import rx.schedulers.Schedulers;
import com.crashlytics.android.Crashlytics;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;

public final class HeartRateSessionInteractor {

    /**
     * Collaborators set by HeartRateSessionInteractorMembersInjector; the class takes no
     * constructor arguments, so each field is null until injectMembers has run.
     */
    WorkoutLoader workoutLoader;
    public HeartRateSessionProvider heartRateSessionProvider;
    HeartRateSessionMapper heartRateSessionMapper;
    HeartRateSessionCounter heartRateSessionCounter;
    ActivityInstanceFactory activityInstanceFactory;
    public ActivityInstanceRepository activityInstanceRepository;
    WorkoutInteractor workoutInteractor;
    WorkoutCalorieCalculator calorieCalculator;
    ActivityHeartRateRepository activityHeartRateRepository;
    CoachClientSessionsApi coachClientSessionsApi;
    CoachClientRepository coachClientRepository;
    UserProfile userProfile;

    /**
     * Ignores its input and returns a Single made by ListSizeSubscribe from two Singles: one
     * counts a new HeartRateSession built from the workout's local and server ids and the given
     * readings, and the other finishes that workout.
     */
    public final class HeartRateSessionBuilder implements Func1 {

        private WorkoutSession session;
        private List<HeartRateValue> values;

        public HeartRateSessionBuilder(WorkoutSession session, List<HeartRateValue> values) {
            this.session = session;
            this.values = values;
        }

        @Override
        public final Object call(Object o) {
            return Single.create(new ListSizeSubscribe(Arrays.asList(
                    HeartRateSessionCounter.count(new HeartRateSession(null, session.session.localId, session.session.serverId, values, true)),
                    workoutInteractor.finishWorkout(session)
            )));
        }
    }

    @Nullable
    public final Single<WorkoutSession> loadSession(Long workoutSessionId) {
        return workoutLoader.loadWorkoutById(workoutSessionId.longValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns an optional session into a Single: a null input creates a new activity instance for
     * instanceId stamped with the current time, and any other input is re-emitted unchanged.
     */
    public final class SessionLoader implements Func1 {

        private long instanceId;

        public SessionLoader(long instanceId) {
            this.instanceId = instanceId;
        }

        @Override
        public final Object call(Object session) {
            if (session == null) {
                // Only this branch switches to the main thread; the else branch emits
                // synchronously on whichever thread subscribes. The created session's duration is
                // forced to zero before it is emitted.
                return activityInstanceFactory
                        .createInstance(instanceId, DateTime.now())
                        .map(new Func1() {

                    @Override
                    public final Object call(Object o) {
                        WorkoutSession workoutSession = (WorkoutSession) o;
                        workoutSession.setDuration(TimeSpan.ZERO);
                        return workoutSession;
                    }
                }).observeOn(AndroidSchedulers.mainThread());
            } else {
                return ScalarSynchronousSingle.create((WorkoutSession) session);
            }
        }
    }

    /**
     * Stamps the session in place and returns the same object. Duration is set before calories, so
     * the calculator receives the session with the new duration already on it. Origin gets the
     * label and the activity id gets the fixed text heart_rate, and each change is followed by
     * markDirty.
     */
    public final class SessionLabeler implements Func1 {

        private TimeSpan timeSpan;
        private String label;

        public SessionLabeler(TimeSpan timeSpan, String label) {
            this.timeSpan = timeSpan;
            this.label = label;
        }

        @Override
        public final Object call(Object o) {
            WorkoutSession session = (WorkoutSession) o;
            session.setDuration(timeSpan);
            session.setCalories(calorieCalculator.calculateCalories(session));
            session.session.externalOrigin = label;
            session.session.markDirty();
            session.session.externalActivityId = "heart_rate";
            session.session.markDirty();
            return session;
        }
    }

    final class SessionCountMapper implements Func1 {

        private SessionCountMapper() {
        }

        // Lets the session callbacks outside this class create the mapper.
        SessionCountMapper(byte unused) {
            this();
        }

        @Override
        public final Object call(Object o) {
            final HeartRateSession session = (HeartRateSession) o;
            System.currentTimeMillis();
            // The count's own emitted value is dropped; the progress items come from the readings
            // of the session captured above, so the result arrives only after counting finishes.
            return HeartRateSessionCounter.count(session).map(new Func1() {

                @Override
                public final Object call(Object o) {
                    return HeartRateSessionMapper.toProgressItems(session.heartRateValues);
                }
            });
        }
    }

    /**
     * Maps a plain list of readings to progress items; it is used when the readings are already in
     * hand from the database.
     */
    final class ProgressItemsMapper implements Func1 {

        private ProgressItemsMapper() {
        }

        // Lets the session callbacks outside this class create the mapper.
        ProgressItemsMapper(byte unused) {
            this();
        }

        @Override
        public final Object call(Object o) {
            List<HeartRateValue> heartRateValues = (List<HeartRateValue>) o;
            return HeartRateSessionMapper.toProgressItems(heartRateValues);
        }
    }

    /**
     * Static, so it keeps the interactor in a field and creates the inner mappers with
     * interactor.new. The input is the session looked up locally, and null means none was found.
     */
    public static final class SessionValuesLoader
    implements Func1 {
        final HeartRateSessionInteractor interactor;
        final WorkoutSession workoutSession;

        public SessionValuesLoader(HeartRateSessionInteractor heartRateSessionInteractor, WorkoutSession workoutSession) {
            this.interactor = heartRateSessionInteractor;
            this.workoutSession = workoutSession;
        }

        @Override
        public final Object call(Object object) {
            Single result;
            Single source;
            HeartRateSession heartRateSession = (HeartRateSession)object;
            // A stored session wins: its readings are wrapped in a Single and converted without
            // any network call.
            if (heartRateSession != null) {
                Crashlytics.log("Got heart rate session from db");
                source = ScalarSynchronousSingle.create(heartRateSession.heartRateValues);
                result = source.map(this.interactor.new ProgressItemsMapper((byte) 0));
            } else {
                Crashlytics.log("Got heart rate session from api");
                // Users with coaching features read through the selected coach, and all others use
                // the activity heart rate repository; both remote paths end in SessionCountMapper.
                if (this.interactor.userProfile.hasCoachingFeatures()) {
                    source = this.interactor.coachClientRepository.getSelectedCoach();
                    result = source.flatMap(new Func1(){

                        @Override
                        public final Object call(Object object) {
                            CoachClient coachClient = (CoachClient)object;
                            // The coach is put onto the api object before fetchHeartRateSession is
                            // called, so this assignment must come first; the field still holds
                            // that coach after the call.
                            interactor.coachClientSessionsApi.client = coachClient;
                            return interactor.coachClientSessionsApi.fetchHeartRateSession(workoutSession).flatMap(interactor.new SessionCountMapper((byte) 0));
                        }
                    });
                } else {
                    source = this.interactor.activityHeartRateRepository.fetchHeartRateSession(this.workoutSession);
                    result = source.flatMap(this.interactor.new SessionCountMapper((byte) 0));
                }
            }
            return result;
        }
    }
}
