/*
 * Dagger members injector for ActivityService. It first lets the ApiCallHelper injector fill the
 * inherited fields, then sets responseParser and activityMapper from their providers.
 * ActivityServiceFactory calls it right after construction, and that is what makes executeRequest
 * usable. Each injection asks the providers again, so whether services share a parser or mapper
 * depends on how those providers were bound.
 */
package velrato.android.common.structure.domain.api.activity.service;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.activity.response.ActivityResponseParser;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;

import javax.inject.Provider;

public final class ActivityServiceMembersInjector
        implements MembersInjector<ActivityService> {
    private final MembersInjector<ApiCallHelper> baseMembersInjector;
    private final Provider<ActivityResponseParser> responseParserProvider;
    private final Provider<ActivityMapper>         activityMapperProvider;

    @Override
    public final void injectMembers(ActivityService instance) {
        // A null target is rejected up front, so no partial injection can happen.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled before the subclass fields, so the base part is complete
        // before responseParser and activityMapper are set.
        this.baseMembersInjector.injectMembers(instance);
        instance.responseParser = this.responseParserProvider.get();
        instance.activityMapper = this.activityMapperProvider.get();
    }

    private ActivityServiceMembersInjector(MembersInjector<ApiCallHelper> baseMembersInjector, Provider<ActivityResponseParser> responseParserProvider, Provider<ActivityMapper> activityMapperProvider) {
        assert (baseMembersInjector != null);
        this.baseMembersInjector = baseMembersInjector;
        assert (responseParserProvider != null);
        this.responseParserProvider = responseParserProvider;
        assert (activityMapperProvider != null);
        this.activityMapperProvider = activityMapperProvider;
    }

    public static MembersInjector<ActivityService> create(MembersInjector<ApiCallHelper> baseMembersInjector, Provider<ActivityResponseParser> responseParserProvider, Provider<ActivityMapper> activityMapperProvider) {
        return new ActivityServiceMembersInjector ( baseMembersInjector, responseParserProvider, activityMapperProvider );
    }
}
