/*
 * Drives the progress card, which shows the graph of one body metric. attachView shows or hides
 * the view depending on whether the club has the progress tracker enabled. start colours the chart
 * and calls loadData. loadData zips the selected definition with the tracked definitions,
 * flat-maps the result through TimeFrameFunc into a ProgressState, and renders the title, the type
 * spinner and the graph. The time-frame and metric callbacks update shared selection state and
 * then call loadData again. The injected fields must be set before any call, and attachView must
 * run before start or any callback, because they all dereference view.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.DeltaFormatter;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameSelector;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter2.BodyMetricsCardPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter2.BodyMetricsCardPresenter.LoadDefinitionsOnSubscribe;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter2.BodyMetricsCardPresenter.LoadSelectedDefinitionOnSubscribe;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter2.BodyMetricsCardPresenter.ProgressCardCombiner;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter2.BodyMetricsCardPresenter.ProgressState;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter2.BodyMetricsCardPresenter.TimeFrameFunc;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.view.ProgressCardView;

import java.util.List;

import rx.Single;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Presenter class for the progress card.
 */
public final class ProgressCardPresenter {

   /**
    * Supplies the load subscriptions and also owns the timeFrameSelector that showTimeFrameOptions
    * reads and onTimeFrameSelected writes.
    */
   BodyMetricsCardPresenter model;

   BodyMetricLabelFormatter entryFormatter;

   ResourceProvider helper;

   DeltaFormatter metricFormatter;

   Navigator navigator;

   AccentColor colorProvider;

   TimeFrameSelector timeFrameSelector;

   /**
    * Its isProgressTrackerEnabled result gates both the card's visibility in attachView and every
    * loadData call.
    */
   ClubFeatures clubManager;

   /**
    * Stays null until attachView assigns it.
    */
   ProgressCardView view;

   /**
    * Only loadData adds to this group, and it clears the group first, so the group holds at most
    * one pending load.
    */
   private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

   /**
    * The enabled check happens here once. Later loadData calls check it again but never change the
    * card's visibility.
    */
   public final void attachView(ProgressCardView v) {
      this.view = v;
      if (!clubManager.isProgressTrackerEnabled()) {
         view.hide();
      } else {
         view.show();
      }
   }

   public final void start() {
      view.setChartColor(colorProvider.getAccentColor());
      loadData();
   }

   /**
    * clear unsubscribes the pending load but leaves the group usable, so a later start can add a
    * new load. unsubscribe would make the group reject later additions.
    */
   public final void stop() {
      subscriptions.clear();
   }

   /**
    * This does nothing while the progress tracker is disabled. Each call cancels the earlier load and
    * adds its subscription to the same group that stop() acts on.
    */
   public final void loadData() {
      if (clubManager.isProgressTrackerEnabled()) {
         Action1 onStateLoaded = new Action1() {
            @Override
            public final void call(Object o) {
               String deltaText = null;
               ProgressState state = (ProgressState) o;
               String title = state.selectedBodyMetricDefinition.name;
               List bodyMetrics = state.bodyMetrics;
               // An empty list gives null here, so the title then gets no value text.
               BodyMetric lastMetric = (BodyMetric) (bodyMetrics.isEmpty()
                       ? null : bodyMetrics.get(bodyMetrics.size() - 1));
               String metricText;
               if (lastMetric != null) {
                  BodyMetricDefinition definition = state.selectedBodyMetricDefinition;
                  metricText = ProgressCardPresenter.this.entryFormatter.formatMetric(lastMetric, definition);
               } else {
                  metricText = null;
               }
               Float difference = state.difference;
               // Without a difference, deltaText stays null and no bracketed part is added.
               if (difference != null) {
                  deltaText = DeltaFormatter.format(difference, null, state.selectedBodyMetricDefinition);
               }

               // Example: name "Weight", metricText "80 kg" and deltaText "-2 kg" produce "Weight
               // 80 kg (-2 kg)". With no entries but a difference, the title is "Weight (-2 kg)".
               if (metricText != null) {
                  title = title + " " + metricText;
               }

               if (deltaText != null) {
                  title = title + " (" + deltaText + ")";
               }

               ProgressCardPresenter.this.view.setCardTitle(title);
               // The spinner is rebuilt on every load, so its items always match the latest
               // selectable definitions.
               ProgressCardPresenter.this.view.setupTypeSpinner(state.selectableBodyMetricDefinitions);
               ProgressCardPresenter.this.view.showGraph(state.graphEntries, state.selectedTimeFrame);
            }
         };
         // Single.create defers the loading until subscribe runs, so nothing is fetched before the
         // subscription is added below.
         Single selectedDefinition = Single.create((Single.OnSubscribe) new LoadSelectedDefinitionOnSubscribe(model));
         Single trackedDefinitions = Single.create((Single.OnSubscribe) new LoadDefinitionsOnSubscribe(model));
         // Clearing first means a slower older load can no longer deliver after a newer selection
         // and overwrite its title or graph.
         subscriptions.clear();
         // zip waits for both Singles. If either fails, the error goes to ErrorAction,
         // onStateLoaded never runs, and the view keeps its previous content.
         subscriptions.add(ExtensionsKt.applySchedulers(
                 Single.zip(selectedDefinition, trackedDefinitions, (Func2) ProgressCardCombiner.INSTANCE)
                         .flatMap((Func1) new TimeFrameFunc(model)))
                 .subscribe(onStateLoaded, new ErrorAction()));
      }

   }

   /**
    * Both click handlers open the progress tracker. Only the log action passes true as the second
    * flag.
    */
   public final void onCardClicked() {
      navigator.openProgressTracker(false, false);
   }

   public final void onLogClicked() {
      navigator.openProgressTracker(false, true);
   }

   /**
    * The list and index come from the same model selector that onTimeFrameSelected writes, so the
    * dialog preselects the current time frame.
    */
   public final void showTimeFrameOptions() {
      view.showTimeFrameOptions(model.timeFrameSelector.getNames(),
              model.timeFrameSelector.getSelectedIndex());
   }

   public final void showTypeOptions() {
      view.openTypeSpinner();
   }

   /**
    * The position is an index into the names list passed to showTimeFrameOptions.
    */
   public final void onTimeFrameSelected(int selectedItemPosition) {
      model.timeFrameSelector.select(selectedItemPosition);
      loadData();
   }

   /**
    * The choice is stored through UserProfile's static setter before the reload.
    */
   public final void onMetricSelected(BodyMetricDefinition bodyMetricDefinition) {
      UserProfile.setSelectedMetric(bodyMetricDefinition);
      loadData();
   }
}
