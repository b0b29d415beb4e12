/*
 * Drives the coach's client detail screen. loadClient fetches the client's main-goal medical info
 * on a new thread and maps it to a PlanGoal through the holder's PlanGoalMapper. It then hands the
 * result to PlanGoalAction on the main thread, which shows the goal label or hides it.
 * ClientLoadedAction reads the client that StoreClientFunc saved in the shared holder and derives
 * the contact options, name, age, avatar and active state for the view. ReloadOnSyncListener calls
 * loadClient again when a coach-client sync finishes, and each subscription loadClient makes is
 * kept in one CompositeSubscription.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter;

import android.content.pm.PackageManager;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model.ClientDetailHolder;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model.ContactOption;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;
import velrato.android.virtuagym.structure.domain.model.medical.PlanGoal;
import android.text.TextUtils;
import velrato.android.common.structure.data.Gender;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import java.util.ArrayList;

public final class ClientDetailPresenter {
    /**
     * ClientDetailPresenterMembersInjector does not set this field, so it must be assigned before
     * loadClient results or any of the actions below arrive, since they all call it.
     */
    public ClientDetailView view;
    public ContactLauncher analytics;
    /**
     * Null until ClientLoadedAction first runs; each run replaces it with a fresh list.
     */
    public List<ContactOption> contactOptions;

    public ClientDetailHolder holder;

    public Navigator navigator;
    public SyncEventBus syncManager;

    public SyncServiceStarter syncer;
    public rx.subscriptions.CompositeSubscription subscriptions;
    public ClubFeatures club;

    ResourceProvider stringProvider;

    public ClientDetailPresenter() {
        super();
        // Created here rather than injected, so loadClient can add to it as soon as the presenter
        // exists. Subscriptions accumulate in it, one per loadClient call.
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
    }

    /** Loads the plan goal of the client and shows it, or hides it when there is none. */
    public final void loadClient(int clientId) {
        rx.subscriptions.CompositeSubscription subscriptions = this.subscriptions;
        ClientDetailHolder holder = this.holder;
        // Results reach PlanGoalAction, which updates the view. Errors go to ErrorAction
        // instead.
        subscriptions.add(holder.sessionManager.getMainGoalMedicalInfo(clientId).map(new ClientDetailHolder.PlanGoalMapper(holder))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlanGoalAction(this), new ErrorAction()));
    }

    /**
     * Only the package's presence matters. A missing package returns false. Other exceptions
     * propagate.
     */
    static boolean isAppInstalled(final String packageName, final PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    /**
     * Implemented by the screen. getClientId lets ReloadOnSyncListener reload without keeping its
     * own id, and getPackageManager is used for the WhatsApp check.
     */
    public interface ClientDetailView {
        void closeScreen();

        void hideWorkoutAndExerciseFabs();

        void hideProgressFab();

        void hideExerciseFab();

        void hideChallengeFab();

        void hideContactOptions();

        void hidePlanGoal();

        void hideProgress();

        void showActive();

        void showAge(String age);

        void showAvatar(String url);

        void showAvatarDrawable(int resId);

        void showContactOptions(List<ContactOption> options);

        void showDefaultAvatar();

        void showInactive();

        void showLoading();

        void showPlanGoal(String planGoal);

        void showName(String name);

        int getClientId();

        PackageManager getPackageManager();
    }

    public static final class HideProgressAction implements Action1 {
        final ClientDetailPresenter presenter;

        public HideProgressAction(ClientDetailPresenter param) {
            this.presenter = param;
        }

        /**
         * Ignores the emitted item; every emission just hides the progress indicator.
         */
        @Override
        public final void call(Object object) {
            this.presenter.view.hideProgress();
        }
    }

    public static final class ReloadOnSyncListener extends CoachClientSyncListener {
        final ClientDetailPresenter presenter;

        public ReloadOnSyncListener(ClientDetailPresenter param) {
            super();
            this.presenter = param;
        }

        /**
         * Runs only for the coach-client sync key, as filtered by CoachClientSyncListener. It
         * reads the id from the view at that moment, so view must still be set.
         */
        @Override
        public final void onSyncFinished() {
            this.presenter.view.hideProgress();
            this.presenter.loadClient(this.presenter.view.getClientId());
        }
    }

    static final class PlanGoalAction implements Action1 {
        final ClientDetailPresenter presenter;

        PlanGoalAction(ClientDetailPresenter param) {
            this.presenter = param;
        }

        @Override
        public final void call(Object object) {
            PlanGoal planGoal = (PlanGoal) object;
            // PlanGoalMapper returns null when the client has no main-goal medical info.
            if (planGoal != null) {
                presenter.view.showPlanGoal(presenter.stringProvider.getString(planGoal.getNameResId()));
            } else {
                this.presenter.view.hidePlanGoal();
            }
        }
    }

    public static final class ClientLoadedAction implements Action1 {
        final ClientDetailPresenter presenter;

        public ClientLoadedAction(ClientDetailPresenter param) {
            this.presenter = param;
        }

        /**
         * The emitted object is ignored and the client is read from presenter.holder instead.
         * holder.client must therefore already be set, as StoreClientFunc does; otherwise the
         * client.email access below throws NullPointerException.
         */
        @Override
        public final void call(Object object) {
            boolean hasEmail;
            CoachClient client = presenter.holder.client;
            // TextUtils.isEmpty treats null and the empty string alike, so either one yields no
            // email option.
            hasEmail = TextUtils.isEmpty(client.email) ? false : true;
            boolean hasMobilePhone = client.hasMobilePhone();
            boolean hasLandline = TextUtils.isEmpty(client.phoneLandline) ? false : true;
            boolean appInstalled = ClientDetailPresenter.isAppInstalled("com.whatsapp", presenter.view.getPackageManager());
            presenter.contactOptions = new ArrayList<>();
            // Options are appended in a fixed order: EMAIL, CALL, TEXT, WHATSAPP. For example, an
            // email plus only a landline gives [EMAIL, CALL], and a mobile number with WhatsApp
            // installed but no email gives [CALL, TEXT, WHATSAPP].
            if(hasEmail) {
                presenter.contactOptions.add(ContactOption.EMAIL);
            }

            if(hasMobilePhone || hasLandline) {
                presenter.contactOptions.add(ContactOption.CALL);
            }

            if(hasMobilePhone) {
                presenter.contactOptions.add(ContactOption.TEXT);
            }

            if(hasMobilePhone && appInstalled) {
                presenter.contactOptions.add(ContactOption.WHATSAPP);
            }

            // String concatenation turns a null name part into the text null.
            presenter.view.showName(client.firstName + " " + client.lastName);
            Integer age = client.getAge();
            // When the age is unknown, showAge is not called at all, so the view keeps whatever it
            // showed before.
            if(age != null) {
                presenter.view.showAge(presenter.stringProvider.getStringWithString(R.string.coach_client_age, String.valueOf(age)));
            }

            String avatarUrl = Virtuagym.getThumbUrl("userpic/l", client.getPicture());
            presenter.view.showAvatar(avatarUrl);
            // showAvatar is always called with the URL; the gender drawable or the default avatar
            // is set in addition to it, not instead of it.
            Gender gender = client.gender;
            if(gender != null) {
                presenter.view.showAvatarDrawable(gender.getDrawableResId());
            }
            else {
                presenter.view.showDefaultAvatar();
            }

            // isPro alone decides whether the client is shown as active or inactive.
            if(client.isPro) {
                presenter.view.showActive();
            }
            else {
                presenter.view.showInactive();
            }
        }
    }
}
