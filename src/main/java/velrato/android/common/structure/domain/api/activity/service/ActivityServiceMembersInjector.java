package velrato.android.common.structure.domain.api.activity.service;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.activity.response.ActivityResponseParser;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;

import javax.inject.Provider;

/**
 * Fills ActivityService's package-private fields. Each injection takes fresh values from the
 * providers.
 */
public final class ActivityServiceMembersInjector
        implements MembersInjector<ActivityService> {
    private final MembersInjector<ApiCallHelper> baseMembersInjector;
    private final Provider<ActivityResponseParser> responseParserProvider;
    private final Provider<ActivityMapper>         settingsProvider;

    @Override
    public final void injectMembers(ActivityService instance) {
        // A null instance fails at once with a clear message instead of failing later on a field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The ApiCallHelper members are injected first, so the base class is complete before the
        // subclass fields are set.
        this.baseMembersInjector.injectMembers(instance);
        instance.responseParser = this.responseParserProvider.get();
        instance.settings = this.settingsProvider.get();
    }

    private ActivityServiceMembersInjector(MembersInjector<ApiCallHelper> baseMembersInjector, Provider<ActivityResponseParser> responseParserProvider, Provider<ActivityMapper> settingsProvider) {
        assert (baseMembersInjector != null);
        this.baseMembersInjector = baseMembersInjector;
        assert (responseParserProvider != null);
        this.responseParserProvider = responseParserProvider;
        assert (settingsProvider != null);
        this.settingsProvider = settingsProvider;
    }

    /**
     * The only way to build the injector, because the constructor is private.
     */
    public static MembersInjector<ActivityService> create(MembersInjector<ApiCallHelper> baseMembersInjector, Provider<ActivityResponseParser> responseParserProvider, Provider<ActivityMapper> settingsProvider) {
        return new ActivityServiceMembersInjector ( baseMembersInjector, responseParserProvider, settingsProvider );
    }
}
