/*
 * Assigns an ActivityInstanceRepository from a provider into ActivityMapperHolder's public field,
 * calling the provider again on every injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;

public final class ActivityMapperHolderMembersInjector implements MembersInjector<ActivityMapperHolder> {
    private final Provider<ActivityInstanceRepository> mapperProvider;

    @Override
    public void injectMembers(ActivityMapperHolder instance) {
        // A null target fails here with a descriptive NullPointerException message before the
        // provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.activityMapper = mapperProvider.get();
    }

    private ActivityMapperHolderMembersInjector(Provider<ActivityInstanceRepository> mapperProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider surfaces as
        // a NullPointerException at the first injection.
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public static MembersInjector<ActivityMapperHolder> create(Provider<ActivityInstanceRepository> mapperProvider) {
        return new ActivityMapperHolderMembersInjector(mapperProvider);
    }
}
