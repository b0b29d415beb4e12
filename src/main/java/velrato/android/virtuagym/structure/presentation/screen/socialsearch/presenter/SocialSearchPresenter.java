/*
 * Routes a tapped group or user from the social search pages in one of two ways: back to the
 * caller as a JSON result, or on to that item's detail screen. The hosting view must set `view`
 * before onResume runs. onResume then subscribes to the group and user click streams and adds each
 * subscription to `subscriptions`. The activity clears that container on pause, so every resume
 * subscribes afresh without stacking duplicates.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch.presenter;

import com.google.gson.Gson;

import javax.inject.Inject;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.SocialSearchSubjects;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.GroupSearchSubjects;
import velrato.android.virtuagym.structure.presentation.screen.userlist.UserListEvents;

public final class SocialSearchPresenter {
    /**
     * The result code tells the caller whether the returned JSON describes a user (601) or a group
     * (602).
     */
    public static final int RESULT_USER_SELECTED = 601;
    public static final int RESULT_GROUP_SELECTED = 602;

    @Inject
    SocialSearchSubjects searchManager;

    @Inject
    public GroupSearchSubjects groupPresenter;

    @Inject
    public UserListEvents userListPresenter;

    @Inject
    Navigator navigator;

    /**
     * isStartedForResult chooses between returning a result and navigating, and finishWithResult
     * hands the JSON string back with its result code.
     */
    public interface View {
        boolean isStartedForResult();
        void finishWithResult(String socialSearchItem, int resultCode);
    }

    /**
     * Must be assigned before onResume, because both subscription callbacks dereference it without
     * a null check.
     */
    public View view;

    /**
     * Holds both subscriptions made in onResume so they can be released together; clear() leaves
     * the container reusable for the next resume.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    @Inject
    public SocialSearchPresenter() {
    }

    /**
     * A clicked group or user is returned as JSON when the screen was started for a result,
     * otherwise its detail screen is opened.
     */
    public void onResume() {
        // subscribeToGroups is called statically on GroupSearchSubjects, so it reads that class's
        // shared stream and not the injected groupPresenter field.
        subscriptions.add(GroupSearchSubjects.subscribeToGroups(groupItem -> {
            if (view.isStartedForResult()) {
                // Gson serializes the item's fields into the string that becomes the result extra.
                Gson gson = new Gson();
                String jsonString = gson.toJson(groupItem);
                view.finishWithResult(jsonString, RESULT_GROUP_SELECTED);
            } else {
                navigator.openGroupDetail(groupItem.groupId);
            }
        }));
        subscriptions.add(UserListEvents.subscribe(userItem -> {
            if (view.isStartedForResult()) {
                Gson gson = new Gson();
                String jsonString = gson.toJson(userItem);
                view.finishWithResult(jsonString, RESULT_USER_SELECTED);
            } else {
                navigator.openUserProfile(userItem.userId);
            }
        }));
    }
}
