/*
 * Builds the localized text that names who liked a stream item. getDisplayName loads the likers
 * from the message API or the social update API, depending on derivedFromMessage, and turns a
 * failed load into an empty list. CurrentUserToTop then moves the current user to the front, and
 * the last step formats zero, one, two or more names with plural resources. getUserName swaps in
 * the "you" string for the current user. The work runs on the io scheduler and the text is emitted
 * on the Android main thread; the fields are set by LikesTextProviderMembersInjector.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.likes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.message.requester.MessageInteractor;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModel;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem;
import rx.internal.util.ScalarSynchronousSingle;
import rx.functions.Func1;
import rx.Single;
import rx.schedulers.Schedulers;

public final class LikesTextProvider {

    SocialUpdateService socialUpdateApi;

    MessageInteractor messageApi;

    ResourceProvider stringResolver;

    /**
     * Supplies the current user's id, which decides both the reordering and the "you"
     * substitution.
     */
    UserProfile userManager;

    public final Single<String> getDisplayName(final StreamItem message) {
        SocialUpdate socialUpdate = message.socialUpdate;
        final int updateId = socialUpdate.updateId;

        Single observable;

        // Both branches pass updateId with the same 1 and 200 arguments; only the API called
        // differs.
        if (socialUpdate.derivedFromMessage) {
            observable = messageApi.getMessageUsers(updateId, 1, 200);
        } else {
            observable = socialUpdateApi.loadUpdateLikes(updateId, 1, 200);
        }

        // Any load error becomes an empty list, so the stream yields "" instead of failing.
        Single<String> likersText = observable
                .onErrorResumeNext(ScalarSynchronousSingle.create(new ArrayList()))
                .map(new CurrentUserToTop())
                .map(new Func1() {
                    @Override
                    public final Object call(Object o) {
                        List users = (List) o;
                        int size = users.size();

                        String lastUserName;
                        // Examples: no likers gives "". One liker formats that one name, two give
                        // "A and B", and five give the first two names, the and-word and
                        // social_others with quantity 3; social_liked_this is then chosen by the
                        // full count.
                        if (size > 0) {
                            if (size == 1) {
                                UserCompactModel user = (UserCompactModel) users.get(0);
                                lastUserName = getUserName(user);
                                // If the only liker is the current user, the text uses its own
                                // sentence with the "you" name and skips social_liked_this.
                                if (user.id == userManager.getUserId()) {
                                    return stringResolver.getStringWithString(R.string.social_only_own_user_likes_this, lastUserName);
                                }
                            } else if (size == 2) {
                                // Locale.ENGLISH only fixes how the pieces are joined; the words
                                // themselves come from resources.
                                lastUserName = String.format(Locale.ENGLISH, "%s %s %s",
                                        getUserName((UserCompactModel) users.get(0)),
                                        stringResolver.getString(R.string.social_people_that_like_this_and),
                                        getUserName((UserCompactModel) users.get(1)));
                            } else {
                                lastUserName = String.format(Locale.ENGLISH, "%s, %s %s %s",
                                        getUserName((UserCompactModel) users.get(0)),
                                        getUserName((UserCompactModel) users.get(1)),
                                        stringResolver.getString(R.string.social_people_that_like_this_and),
                                        stringResolver.getQuantityStringWithObject(R.plurals.social_others, size - 2, size - 2 + ""));
                            }
                            return stringResolver.getQuantityStringWithObject(R.plurals.social_liked_this, size, lastUserName);
                        } else {
                            return "";
                        }
                    }
                });

        // subscribeOn keeps the API call and formatting off the main thread, and observeOn
        // delivers the text on the main thread, where the view is updated.
        return likersText.subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Returns the social_you string when the id matches the current user and user.name otherwise,
     * so the current user is never shown by name.
     */
    final String getUserName(UserCompactModel user) {
        String userName = user.name;
        if (user.id == userManager.getUserId()) {
            userName = stringResolver.getString(R.string.social_you);
        }

        return userName;
    }

    // Moves the current user to the front of the likers list.
    private final class CurrentUserToTop implements Func1 {
        @Override
        public final Object call(Object o) {
            // Changes the list it receives in place and returns that same list, so the list must
            // support remove and add; the ArrayList from the error path does.
            List users = (List) o;
            UserCompactModel currentUser = null;
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                UserCompactModel user = (UserCompactModel) iterator.next();
                // The loop stops at the first match, so only one entry with the current id is
                // moved.
                if (user.id == userManager.getUserId()) {
                    currentUser = user;
                    break;
                }
            }

            if (currentUser != null) {
                // Removing, then inserting at index 0, keeps the other likers in order: [Ann, You,
                // Bob] becomes [You, Ann, Bob].
                users.remove(currentUser);
                users.add(0, currentUser);
            }
            return users;
        }

    }
}
