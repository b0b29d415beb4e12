/*
 * Drives the progress tracker screen on top of BaseProgressTrackerPresenter, adding metric
 * selection, tab switching, the choice of dialog for a new value, and analytics events. The
 * factory builds it from its constructor arguments, and the members injector then fills the
 * package fields (onyxDialogFactory, analyticsLogger, club, loader, settings), so those must be
 * set before attachView or any tab or dialog call. attachView keeps the view as a
 * ProgressTrackerFragment that the other methods drive directly. subscribe listens on
 * ProgressTrackerEvents for body metric picks and unsubscribe releases that listener. selectTab
 * shows or hides the selected-metric header with a fade, emits events, and logs a screen event.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.progresstracker.BodyMetricEvents;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerView;
import velrato.android.common.structure.presentation.progresstracker.formatting.BaseProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.ui.dialog.ValueDialog;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.NeoHealthPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxBodyMetricDialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerEvents;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class ProgressTrackerPresenter extends BaseProgressTrackerPresenter {
    public ProgressTrackerFragment trackerFragment;
    NeoHealthOnyxBodyMetricDialogFactory onyxDialogFactory;
    AnalyticsLogger analyticsLogger;
    ClubFeatures club;
    public Navigator loader;
    UserProfile settings;
    private CompositeSubscription metricSubscriptions = new CompositeSubscription();
    /**
     * The same NeoHealthPresenter passed to the superclass as its third argument, kept here to
     * reach its selection, connection and trackability state.
     */
    NeoHealthPresenter model;

    public ProgressTrackerPresenter(BodyMetricDialogFactory dialogFactory, UnitConverter metric, NeoHealthPresenter repository, PrimaryColor settings, AccentColor accentColor) {
        super(dialogFactory, metric, repository, settings, accentColor);
        this.model = repository;
    }

    @Override
    public final void attachView(ProgressTrackerView view) {
        // The cast means the view must be a ProgressTrackerFragment, or a ClassCastException is
        // thrown; it is stored before super.attachView so that any override here reached during
        // the superclass attach finds it set.
        this.trackerFragment = (ProgressTrackerFragment) view;
        super.attachView(view);
        // The selected metric's name is logged under the graph screen event, the same event that
        // tab 0 logs in selectTab.
        String label = model.selectedMetricResolver.getSelectedMetric().name;
        // This relies on analyticsLogger having been injected, which the factory does right after
        // construction.
        analyticsLogger.logEvent(new NamedObjectEvent(ScreenEvent.PROGRESS_TRACKER_GRAPH, label));
    }

    @Override
    public final void subscribe() {
        super.subscribe();

        ProgressTrackerEvents.getInstance();
        // For each body metric picked elsewhere, the model selects and commits it before the base
        // presenter gets the new definition, and then the fragment returns to its first tab.
        Subscription subscription = ProgressTrackerEvents.subscribeBodyMetric(new Action1() {
            @Override
            public final void call(Object o) {
                BodyMetricDefinition bodyMetric = (BodyMetricDefinition) o;
                model.selectMetric(bodyMetric);
                model.commitSelection();
                setDefinition(bodyMetric);
                trackerFragment.resetToFirstTab();
            }
        });
        // Held in metricSubscriptions so that unsubscribe releases it along with the superclass
        // subscriptions.
        metricSubscriptions.add(subscription);
    }

    @Override
    public final void unsubscribe() {
        super.unsubscribe();
        // clear() unsubscribes the held subscription but leaves the composite open, so a later
        // subscribe call can add a new one; unsubscribe() on the composite would make every later
        // add unsubscribe at once.
        metricSubscriptions.clear();
    }

    /**
     * Opens the become-pro screen when the model reports isTrackable and the base metric dialog
     * otherwise; in both cases the FAB menu is closed afterwards.
     */
    public final void addNewMetric() {
        if (model.isTrackable()) {
            loader.openBecomePro();
        } else {
            super.showMetricDialog();
        }

        trackerFragment.closeFabMenu();
    }

    @Override
    public final ValueDialog createDialog(BodyMetricDefinition definition)
            throws BodyMetricDialogFactory.InvalidBodyMetricDefinition {
        // The Onyx dialog is used when either the device is connected and the user is not pro, or
        // the club has an affiliate shop link, and in both cases only when the connection has no
        // MAC address. For example, a connected non-pro user with a stored MAC falls through to
        // the base dialog.
        boolean trackerSelected = model.isConnected() && !settings.isPro();
        boolean hasOnyxShopLink = ClubFeatures.hasAffiliateClubShopLink();
        if ((trackerSelected || hasOnyxShopLink) &&
                !model.connection.hasMacAddress()) {
            return onyxDialogFactory.createDialog(definition);
        }
        return super.createDialog(definition);
    }

    @Override
    public final void showEmptyState() {
        // A connected device with a MAC address counts as having data, so content and the FAB menu
        // are shown instead of the empty state; otherwise the FAB is hidden first and then the
        // base empty state is shown.
        if (model.isConnected() &&
                model.connection.hasMacAddress()) {
            super.showContent();
            trackerFragment.fabMenu.setVisibility(View.VISIBLE);
        } else {
            trackerFragment.hideFab();
            super.showEmptyState();
        }
    }

    @Override
    public final void showContent() {
        super.showContent();
        // showEmptyState calls super.showContent directly and bypasses this hide, so the FAB menu
        // stays visible on that path.
        trackerFragment.hideFab();
    }

    @Override
    public final void loadMetrics() {
        // Loading metrics is routed to the become-pro screen instead of the base behaviour.
        loader.openBecomePro();
    }

    /**
     * Tab 2 is body composition, and tabs 0 and 1 are graph and list, as the logged events show.
     * Any other value takes the else branch for the view but logs nothing, because screenEvent
     * stays null.
     */
    public final void selectTab(int tab) {
        String itemArgument = null;
        ScreenEvent screenEvent = null;
        if (tab == 2) {
            // This calls this class's showContent, which also hides the FAB.
            showContent();
            ProgressTrackerFragment fragment = this.trackerFragment;
            final View selectedContainer = fragment.getView().findViewById(R.id.body_metric_selected_container);
            // Fade the selected body metric out and hide it afterwards
            if (selectedContainer.getVisibility() != View.INVISIBLE) {
                AnimatorSet set = new AnimatorSet();
                set.setDuration(250L);
                // The animation runs from 100 down to 0, and each value is divided by 100 to give
                // the alpha. For example, halfway through the 250 ms the value 50 gives an alpha
                // of 0.5. The view is set to INVISIBLE only at the end, so it keeps its layout
                // space.
                ValueAnimator animator = ValueAnimator.ofFloat(100.0F, 0.0F);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        selectedContainer.setAlpha((Float) animation.getAnimatedValue() / 100.0F);
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        selectedContainer.setVisibility(View.INVISIBLE);
                    }
                });
                set.play(animator);
                set.start();
            }

            ProgressTrackerEvents.getInstance();
            // The body composition tab asks listeners to refresh, while the other tabs emit a
            // reset instead.
            ProgressTrackerEvents.emitRefresh();
        } else {
            updateContent();
            ProgressTrackerFragment fragment = this.trackerFragment;
            final View selectedContainer = fragment.getView().findViewById(R.id.body_metric_selected_container);
            // Show the selected body metric and fade it in
            if (selectedContainer.getVisibility() != View.VISIBLE) {
                AnimatorSet set = new AnimatorSet();
                set.setDuration(250L);
                // Visibility is set to VISIBLE when the animation starts, so the fade from alpha 0
                // up to 1 can be seen.
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 100.0F);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        selectedContainer.setAlpha((Float) animation.getAnimatedValue() / 100.0F);
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        selectedContainer.setVisibility(View.VISIBLE);
                    }
                });
                set.play(animator);
                set.start();
            }

            ProgressTrackerEvents.getInstance();
            ProgressTrackerEvents.emitReset();
        }

        BodyMetricEvents.getInstance();
        // Reload is emitted for every tab, after the tab-specific event.
        BodyMetricEvents.emitReload();

        switch (tab) {
            case 0:
                screenEvent = ScreenEvent.PROGRESS_TRACKER_GRAPH;
                itemArgument = model.selectedMetricResolver.getSelectedMetric().name;
                break;
            case 1:
                screenEvent = ScreenEvent.PROGRESS_TRACKER_LIST;
                itemArgument = model.selectedMetricResolver.getSelectedMetric().name;
                break;
            case 2:
                screenEvent = ScreenEvent.PROGRESS_TRACKER_BODY_COMPOSITION;
                // Body composition has no single metric, so the event's own display name is logged
                // as the item.
                itemArgument = screenEvent.getDisplayName();
                break;
        }
        if (screenEvent != null) {
            analyticsLogger.logEvent(new NamedObjectEvent(screenEvent, itemArgument));
        }
    }
}
