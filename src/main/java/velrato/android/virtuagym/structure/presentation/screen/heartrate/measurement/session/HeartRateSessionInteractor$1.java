package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.session;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.domain.model.heartrate.HeartRateSession;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;

import rx.internal.util.ScalarSynchronousSingle;
import rx.functions.Func1;
import rx.Single;

/**
 * Picks where a workout's heart-rate session comes from. A session found in the database wins.
 * Otherwise it is fetched from the API, through the selected coach when the user has coaching
 * features.
 */
public final class HeartRateSessionInteractor$1
implements Func1 {
    final HeartRateSessionInteractor this$0;
    final WorkoutSession val$workoutSession;

    public HeartRateSessionInteractor$1(HeartRateSessionInteractor heartRateSessionInteractor, WorkoutSession workoutSession) {
        this.this$0 = heartRateSessionInteractor;
        this.val$workoutSession = workoutSession;
    }

    @Override
    public final Object call(Object object) {
        Single result;
        Single source;
        HeartRateSession heartRateSession = (HeartRateSession)object;
        if (heartRateSession != null) {
            Crashlytics.log("Got heart rate session from db");
            source = ScalarSynchronousSingle.create(heartRateSession.heartRateValues);
            // Stored values skip the counting step that both API paths run through
            // SessionCountMapper.
            result = source.map(this.this$0.new ProgressItemsMapper((byte) 0));
        } else {
            Crashlytics.log("Got heart rate session from api");
            if (this.this$0.userProfile.hasCoachingFeatures()) {
                source = this.this$0.coachClientRepository.getSelectedCoach();
                result = source.flatMap(new Func1(){

                    @Override
                    public final Object call(Object object) {
                        CoachClient coachClient = (CoachClient)object;
                        // The interactor's shared API object gets the selected coach before the
                        // fetch starts. It keeps that client after this call returns.
                        this$0.coachClientSessionsApi.client = coachClient;
                        return this$0.coachClientSessionsApi.fetchHeartRateSession(val$workoutSession).flatMap(this$0.new SessionCountMapper((byte) 0));
                    }
                });
            } else {
                source = this.this$0.activityHeartRateRepository.fetchHeartRateSession(this.val$workoutSession);
                result = source.flatMap(this.this$0.new SessionCountMapper((byte) 0));
            }
        }
        return result;
    }
}
