/*
 * Presents a user profile screen as one flat list built from ordered sections. loadProfile
 * subscribes to the data loader and hands the result to ProfileAction, which stores the profile
 * and fills the header, optional stats and first page of social updates into the sections map.
 * Each section change calls refreshItems, which pushes all sections joined in order to the view.
 * Later pages arrive through loadMessages and MessagesAction, which replace or extend the MESSAGES
 * section. The view, session and loader fields must be set before any load runs, and all
 * subscriptions are collected in one CompositeSubscription.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.presenter;

import velrato.android.common.structure.data.bitmap.BitmapResizer;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.common.structure.domain.model.user.UserProfileModel;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileAdapter;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileDataLoader;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileDataLoader.ProfileWithUpdates;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.item.ProfileHeaderItem;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.stats.model.ProfileStatsItem;
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker;
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem;
import velrato.android.virtuagym.structure.presentation.widget.stream.StreamItemViewType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class ProfilePresenter {
    public enum SectionType {
        HEADER("header"),
        STATS("stats"),
        MESSAGES("messages");

        SectionType(String type) {
        }
    }

    /**
     * Insertion-ordered, so the shown list follows the order in which sections were first put;
     * replacing a key keeps its original position, e.g. HEADER, STATS, MESSAGES after a normal
     * load.
     */
    public Map<SectionType, List<? extends SortableItem>> sections = new LinkedHashMap<>();
    /**
     * Set by ProfileAction when a profile loads; loadMessages passes it to the loader, so it is
     * null until the first successful profile load.
     */
    public UserProfileModel profile;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public Navigator navigator;
    AnalyticsLogger tracker;
    AccentColor accentColor;
    public ProfileHeaderEvents interactor;
    UserProfile session;

    /**
     * Not set by the members injector, so the caller must assign it before any load or action uses
     * it.
     */
    public ProfileView view;
    public ProfileAdapter adapter;
    PhotoPicker viewHelper;
    BitmapResizer bitmapResizer;
    public ProfileDataLoader profileLoader;

    public interface ProfileView {
        void setTitle(String title);

        void setSubtitle(String subtitle);

        void hideHeader();

        void showHeader();

        void showEditButton();

        void openEditProfile();

        void setItems(List<SortableItem> items);

        void showError();

        void hideProgress();

        void hideRefresh();

        void showPlaceholder();

        int getItemCount();
    }

    /**
     * A page of 1 or less starts a fresh list and shows the header; later pages append to the
     * existing MESSAGES list. Example: page 1 with 3 updates gives 3 rows, then page 2 with 2
     * updates gives 5. For page 2 or higher a MESSAGES list must already exist and accept
     * additions.
     */
    final void addMessages(int page, List<SocialUpdate> socialUpdates) {
        List<SortableItem> messages = (List<SortableItem>) sections.get(SectionType.MESSAGES);
        if (page <= 1) {
            messages = new ArrayList<>();
            view.showHeader();
        }
        for (SocialUpdate socialUpdate : socialUpdates) {
            messages.add(new StreamItem(socialUpdate));
        }
        sections.put(SectionType.MESSAGES, messages);
        refreshItems();
    }

    /**
     * Replaces the messages section with a single placeholder row for the given string resource,
     * dropping any loaded updates.
     */
    final void showMessage(int resId) {
        sections.put(SectionType.MESSAGES, Arrays.asList(new StreamItemViewType(resId)));
        refreshItems();
    }

    /**
     * Compares against the injected session's user id, so session must be set before this is used.
     */
    public final boolean isCurrentUser(int userId) {
        return userId == session.getUserId();
    }

    /**
     * Builds a new list each time by concatenating every section in map order, so the view always
     * receives the whole screen, not a delta.
     */
    final void refreshItems() {
        List<SortableItem> items = new ArrayList<>();

        for (List<? extends SortableItem> sectionItems : sections.values()) {
            items.addAll(sectionItems);
        }
        view.setItems(items);
    }

    /**
     * Requests one page of updates for the stored profile; the result reaches MessagesAction with
     * the same page number, which decides between replacing and appending.
     */
    public final void loadMessages(int page) {
        Subscription subscription = profileLoader.getUpdates(profile, page).subscribe(new MessagesAction(page), new ErrorAction());
        subscriptions.add(subscription);
    }

    // Shows the loaded profile, its stats and the first page of its social updates.
    class ProfileAction implements Action1<ProfileWithUpdates> {
        private ProfileAction() {}

        /**
         * Non-private entry so ProfileLoadAction in this package can extend the class; the byte
         * value is ignored.
         */
        ProfileAction(byte unused) {
            this();
        }

        @Override
        public void call(ProfileWithUpdates profileData) {
            handleProfile(profileData);
        }

        /**
         * A null profile skips every section update, but the progress and refresh indicators are
         * hidden on both paths.
         */
        public void handleProfile(ProfileWithUpdates profileData) {
            ProfilePresenter presenter = ProfilePresenter.this;
            UserProfileModel profile = profileData.profile;
            if (profile != null) {
                if (profile != null) {
                    presenter.profile = profile;
                    String coverImageUrl = Virtuagym.getThumbUrl("profilewrapper", profile.coverImageId);
                    presenter.view.setTitle(coverImageUrl);
                    presenter.view.setSubtitle(profile.userDisplayName);
                    // The edit button is shown for the session's own profile and also for any
                    // profile marked online.
                    boolean showEditButton = presenter.isCurrentUser(profile.userId) || profile.isOnline;
                    if (showEditButton) {
                        presenter.view.showEditButton();
                    }
                    presenter.sections.put(SectionType.HEADER, Arrays.asList(new ProfileHeaderItem(profile)));
                    // Refreshes right after the header so it appears even before stats and
                    // messages are settled.
                    presenter.refreshItems();
                    // Stats need the profile online and all four totals present. If any is
                    // null, no STATS section is added.
                    boolean containsStats = profile.isOnline && !(profile.totalCaloriesBurned == null || profile.totalFitnessPoints == null || profile.totalKm == null || profile.totalMinutes == null);
                    if (containsStats) {
                        presenter.sections.put(SectionType.STATS, Arrays.asList(new ProfileStatsItem(profile)));
                        presenter.refreshItems();
                    }
                }
                // Only the first page of updates comes with the profile, hence page 1. With no
                // updates, the placeholder depends on isOnline: offline gives the private text,
                // online the no-content text.
                List<SocialUpdate> socialUpdates = profileData.updates;
                if (!socialUpdates.isEmpty()) {
                    presenter.addMessages(1, socialUpdates);
                } else if (!profile.isOnline) {
                    presenter.showMessage(R.string.user_profile_social_updates_private);
                } else {
                    presenter.showMessage(R.string.user_profile_socail_updates_no_content);
                }
            }
            ProfilePresenter.this.view.hideProgress();
            ProfilePresenter.this.view.hideRefresh();
        }
    }

    /**
     * Carries the requested page number into the callback so addMessages can tell a first page
     * from a later one.
     */
    private final class MessagesAction implements Action1<List<SocialUpdate>> {
        private final int page;

        @Override
        public final void call(List<SocialUpdate> socialUpdates) {
            addMessages(this.page, socialUpdates);
        }

        public MessagesAction(int page) {
            this.page = page;
        }
    }

    /**
     * Passes the view's current item count to the loader. The error handler routes call through
     * logError, which logs via the base class and then stops both loading indicators so a failure
     * does not leave them running.
     */
    public final void loadProfile() {
        ErrorAction errorAction = new ErrorAction() {
            @Override
            public final void call(Throwable throwable) {
                logError(throwable);
            }

            @Override
            public final void logError(Throwable exception) {
                super.logError(exception);
                view.hideProgress();
                view.hideRefresh();
            }
        };
        Subscription subscription = profileLoader.getProfileWithUpdates(view.getItemCount()).subscribe(new ProfileAction(), errorAction);
        subscriptions.add(subscription);
    }
}
