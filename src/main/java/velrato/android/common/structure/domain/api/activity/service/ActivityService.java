/*
 * Sends activity create, update, delete and list calls through ApiCallHelper.execute. The three
 * write calls return the raw ApiResponse. getActivities runs an ActivityPager, which fetches each
 * page through loadPage and executeRequest. That path turns the response into json models with
 * responseParser, then into ExerciseEntry objects with activityMapper. Both fields come from
 * ActivityServiceMembersInjector, so an instance built without it cannot list activities.
 */
package velrato.android.common.structure.domain.api.activity.service;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.paging.PagedLoader;
import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.domain.api.activity.body.ActivityJsonRequest;
import velrato.android.common.structure.domain.api.activity.response.ActivityResponseParser;
import velrato.android.common.structure.domain.api.activity.url.ActivityDetailUrlProvider;
import velrato.android.common.structure.domain.api.activity.url.ActivityIdUrlProvider;
import velrato.android.common.structure.domain.api.activity.url.ActivityPageRequest;
import velrato.android.common.structure.domain.api.activity.url.ActivityUrlProvider;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

import java.util.List;

import rx.Single;

/**
 * Activity API calls built on ApiCallHelper. responseParser and activityMapper are set by
 * ActivityServiceMembersInjector and must be present before any list request runs.
 */
public class ActivityService extends ApiCallHelper {

    /**
     * Package-private so ActivityServiceMembersInjector, in the same package, can assign it
     * directly.
     */
    ActivityResponseParser responseParser;
    ActivityMapper activityMapper;

    @NonNull
    protected final Single<List<ExerciseEntry>> executeRequest(ApiRequest request) {
        // responseParser is wrapped before activityMapper. Both fields must already be injected, or the
        // wrappers are built around null.
        return execute(request).map(new ApiResponseFunc(responseParser)).map(new JsonModelMapper(activityMapper));
    }

    /**
     * Insert and update send the same parameters from toParams to different URL providers. Delete
     * passes the entry itself.
     */
    public final Single<ApiResponse> insertActivity(ExerciseEntry entry) {
        return execute(new ActivityUrlProvider(toParams(entry)));
    }

    public final Single<ApiResponse> updateActivity(ExerciseEntry entry) {
        return execute(new ActivityDetailUrlProvider(toParams(entry)));
    }

    public final Single<ApiResponse> deleteActivity(ExerciseEntry entry) {
        return execute(new ActivityIdUrlProvider(entry));
    }

    /**
     * entry.sensor and entry.targetZone must be non-null. Reading sensor.first or unboxing
     * targetZone otherwise throws NullPointerException before any request is made.
     */
    private static ActivityJsonRequest toParams(ExerciseEntry entry) {
        // entry.kcal.first is read and entry.steps is unboxed, so kcal and steps must be non-null.
        // Otherwise a NullPointerException is thrown while the parameters are built, before any
        // request is sent.
        return new ActivityJsonRequest(entry.definitionId, entry.serverId, entry.userId, entry.planId, entry
                .planInstanceId, entry.order, entry.date, entry.time, entry.finished, entry.kcal.first, entry
                .duration, entry.distance, entry.speed, entry.setType, entry.sets,
                entry.steps.intValue(), entry.getRestPeriodAfterExercise(), entry.externalActivityId, entry.externalOrigin, entry.clientId,
                entry.groupedWithNext);
    }

    /**
     * A new pager is built for each call, so separate calls do not share paging state.
     */
    public final Single<List<ExerciseEntry>> getActivities() {
        return Single.create(new ActivityPager());
    }

    /**
     * Not final, and the pager calls it through ActivityService.this, so a subclass can override
     * how a single page is loaded.
     */
    protected Single<List<ExerciseEntry>> loadPage(@IntRange(from = 1) int page, @IntRange(from = 1) int limit) {
        return executeRequest(new ActivityPageRequest(page, limit));
    }

    private final class ActivityPager
            extends PagedLoader<ExerciseEntry> {

        public ActivityPager() {
            // Passes 100 to the PagedLoader constructor.
            super(100);
        }

        @Override
        public final Single<List<ExerciseEntry>> fetchPage(int offset, int limit) {
            // The first argument is passed on as loadPage's page number, which must be at least 1.
            return ActivityService.this.loadPage(offset, limit);
        }
    }
}
