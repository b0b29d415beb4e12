/*
 * Loads a user's profile together with that user's social updates. getProfileWithUpdates fetches
 * the profile by id, then requests updates at offset 1 and pairs both in a ProfileWithUpdates.
 * getUpdates returns an empty list instead of calling the service when the profile is null or not
 * online, and also when the update request fails. An error while loading the profile itself is not
 * caught and reaches the subscriber.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.common.structure.domain.model.user.UserProfileModel;

import rx.schedulers.Schedulers;

public final class ProfileDataLoader {

    UserProfileService userProfileService;
    SocialUpdateService socialUpdateService;

    public ProfileDataLoader() {

    }

    /**
     * An inner, non-static class, so code outside ProfileDataLoader can only construct it through
     * a loader instance.
     */
    public final class ProfileWithUpdates {

        public final UserProfileModel profile;
        public final List<SocialUpdate> updates;

        public ProfileWithUpdates(UserProfileModel profile, List<SocialUpdate> updates) {
            this.profile = profile;
            this.updates = updates;
        }
    }

    /**
     * Carries the already loaded profile into the map over the update list, so the pair is built
     * only once both results exist.
     */
    private final class ProfileWithUpdatesMapper implements rx.functions.Func1 {

        private UserProfileModel userProfile;

        public ProfileWithUpdatesMapper(UserProfileModel userProfile) {
            this.userProfile = userProfile;
        }

        @Override
        public final Object call(Object updates) {
            List list = (List) updates;
            return new ProfileWithUpdates(userProfile, list);
        }
    }

    /**
     * The first page is requested with offset 1. For example, userId 42 loads profile 42, then
     * calls getUpdates(profile, 1).
     */
    public final rx.Single<ProfileWithUpdates> getProfileWithUpdates(int userId) {
        return userProfileService.getUserProfile(userId).flatMap(
                new rx.functions.Func1() {
                    @Override
                    public final Object call(Object profile) {
                        UserProfileModel userProfile = (UserProfileModel) profile;
                        return getUpdates(userProfile, 1).map(new ProfileWithUpdatesMapper(userProfile));
                    }
                }
        ).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * For example, a profile with isOnline false yields an empty list immediately and loadUpdates
     * is never called. Callers cannot tell a failed load from a user with no updates, since both
     * give an empty list.
     */
    public final rx.Single<List<SocialUpdate>> getUpdates(UserProfileModel userProfile, int offset) {
        rx.Single emptyResponse = rx.internal.util.ScalarSynchronousSingle.create(new ArrayList());
        return (userProfile == null || !userProfile.isOnline) ? emptyResponse : socialUpdateService.loadUpdates(userProfile.userId, offset).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).onErrorResumeNext(emptyResponse);
    }

}
