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

/**
 * Drives the client detail screen. view and holder must be set before loadClient runs. Every
 * subscription is added to subscriptions.
 */
public final class ClientDetailPresenter {
    public ClientDetailView view;
    public ContactLauncher analytics;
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
        // Created here, not injected, so each presenter owns its own subscription container.
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
    }

    /** Loads the plan goal of the client and shows it, or hides it when there is none. */
    public final void loadClient(int clientId) {
        rx.subscriptions.CompositeSubscription subscriptions = this.subscriptions;
        ClientDetailHolder holder = this.holder;
        // Results reach ClientDetailPresenter$3, which updates the view. Errors go to ErrorAction
        // instead.
        subscriptions.add(holder.sessionManager.getMainGoalMedicalInfo(clientId).map(new ClientDetailHolder.PlanGoalMapper(holder))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClientDetailPresenter$3(this), new ErrorAction()));
    }

    /**
     * Flag 1 is PackageManager.GET_ACTIVITIES, and only the package's presence matters. A missing
     * package returns false. Other exceptions propagate.
     */
    static boolean isAppInstalled(final String s, final PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(s, 1);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    /**
     * Screen side of the presenter. getClientId is read again after each coach-client sync to
     * reload. getPackageManager feeds the WhatsApp check.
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
}
