package velrato.android.virtuagym.structure.presentation.screen.home.feed;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;
import rx.Single;
import rx.schedulers.Schedulers;

/**
 * Loads one page of social updates for an audience and wraps each one in a StreamItem for the
 * stream. Its fields are set by SocialUpdateLoaderMembersInjector, so load must not run before
 * injection.
 */
public final class SocialUpdateLoader {

    UserProfileService userProfileRepository;
    SocialUpdateService socialUpdateRepository;
    UserProfile userManager;

    public SocialUpdateLoader() {
    }

    public Single<List<StreamItem>> load(SocialUpdateService.UpdateAudience audience, int page) {
        // A fresh empty list is built on every call, so loads never share it.
        ScalarSynchronousSingle fallbackObservable = ScalarSynchronousSingle.create(new ArrayList<StreamItem>());
        int userId = userManager.getUserId();

        return socialUpdateRepository.loadUpdatesForAudience(userId, audience, page).map(new ModelMapper())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(fallbackObservable);
    }

    /**
     * Builds one StreamItem per SocialUpdate in list order; an empty list of updates gives an
     * empty list of items.
     */
    private final class ModelMapper implements Func1 {
        private ModelMapper() {
        }

        @Override
        public final Object call(Object updates) {
            List updatedSocialUpdateList = (List) updates;
            List messageItemList = new ArrayList();

            for (SocialUpdate socialUpdate : (List<SocialUpdate>) updatedSocialUpdateList) {
                messageItemList.add(new StreamItem(socialUpdate));
            }

            return messageItemList;
        }
    }
}
