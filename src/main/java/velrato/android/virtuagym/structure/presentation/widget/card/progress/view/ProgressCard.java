/*
 * Android card view that displays the progress graph and forwards user input to its presenter.
 * onViewReady injects the presenter, inflates the layout, sets up the title, the bottom log
 * action, the overflow menu and the click listener, and finally attaches itself to the presenter.
 * The presenter renders through the ProgressCardView methods. Card taps, the log action, overflow
 * choices, the time-frame dialog and the type spinner all call back into the presenter. presenter
 * is null until onViewReady injects it, so startPresenter, reloadData and every listener depend on
 * onViewReady having run first.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValueSet;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerLineGraph;
import velrato.android.common.structure.presentation.progresstracker.view.graph.TimeFrameDialog;
import velrato.android.common.structure.presentation.widget.spinner.SpinnerSelectSameItem;
import velrato.android.common.ui.dialog.base.RadioDialog;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter.ProgressCardPresenter;

import java.util.List;

/**
 * Card that shows the progress graph of a selected body metric.
 */
public final class ProgressCard extends BaseCard implements View.OnClickListener, ProgressCardView {

   /**
    * Compared with the position passed to the overflow listener: 0 routes to showTypeOptions and 1
    * to showTimeFrameOptions.
    */
   private static final int typeOptionIndex;
   public static final ProgressCard.Companion Companion;
   /**
    * Holds 1. The value is set only in the static initializer and read through
    * getTimeFrameOptionIndex.
    */
   private static int timeFrameOptionIndex;

   public ProgressCardPresenter presenter;

   static {
      typeOptionIndex = 0;
      timeFrameOptionIndex = 1;
      Companion = new ProgressCard.Companion((byte) 0);
      timeFrameOptionIndex = 1;
   }

   public static final int getTypeOptionIndex() {
      return typeOptionIndex;
   }

   public static final int getTimeFrameOptionIndex() {
      return timeFrameOptionIndex;
   }

   public final ProgressCardPresenter getPresenter() {
      return this.presenter;
   }

   public final void setPresenter(ProgressCardPresenter p) {
      this.presenter = p;
   }

   public ProgressCard(Context context) {
      super(context);
   }

   public ProgressCard(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * Any overflow position other than the two option indexes is ignored.
    */
   protected final BaseCard.OverflowMenuListener getOverflowOptionsOnItemSelectedListener() {
      return new BaseCard.OverflowMenuListener() {
         @Override
         public final void onItemSelected(int i) {
            if (i == ProgressCard.getTypeOptionIndex()) {
               ProgressCard.this.getPresenter().showTypeOptions();
            } else {
               if (i == ProgressCard.getTimeFrameOptionIndex()) {
                  ProgressCard.this.getPresenter().showTimeFrameOptions();
               }

            }
         }
      };
   }

   /**
    * The dialog preselects selectedIndex. The chosen position goes back to the presenter, which
    * selects that time frame and reloads.
    */
   @Override
   public final void showTimeFrameOptions(List<String> options, int selectedIndex) {
      RadioDialog.SelectListener listener = new RadioDialog.SelectListener() {
         @Override
         public final void onOptionSelected(int selectedItemPosition) {
            ProgressCard.this.getPresenter().onTimeFrameSelected(selectedItemPosition);
         }
      };
      (new TimeFrameDialog(this.getContext(), options, listener, selectedIndex)).show();
   }

   @Override
   public final void openTypeSpinner() {
      ((SpinnerSelectSameItem)this.findViewById(R.id.type_spinner)).performClick();
   }

   @Override
   protected final void onViewReady() {
      // Injection must happen first, because every later step that touches presenter would
      // otherwise hit null.
      VirtuagymComponents.createViewComponent((View)this).inject(this);
      View inflatedView = View.inflate(this.getContext(), R.layout.widget_progress_card, null);
      this.setContentView(inflatedView);
      View.OnClickListener logClickListener = new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            ProgressCard.this.getPresenter().onLogClicked();
         }
      };
      String logActionText = this.getResources().getString(R.string.card_progress_log_value);
      this.setBottomAction(logActionText, logClickListener);
      String titleText = this.getResources().getString(R.string.progress_tracker_title);
      this.setTitle(titleText);
      String[] overflowOptions = this.getResources().getStringArray(R.array.progress_card_overflow_options);
      this.setOverflowMenu(overflowOptions, this.getOverflowOptionsOnItemSelectedListener());
      this.setOnClickListener((View.OnClickListener)this);
      ((ProgressTrackerLineGraph)this.findViewById(R.id.chart)).setTouchEnabled(false);
      // Attaching comes last, so the layout exists before the presenter hides or shows the card.
      this.presenter.attachView((ProgressCardView)this);
   }

   public final void startPresenter() {
      this.presenter.start();
   }

   @Override
   public final void showGraph(DatedValueSet graphEntries, TimeFrame timeFrame) {
      ((ProgressTrackerLineGraph)this.findViewById(R.id.chart)).showProgress(graphEntries, timeFrame);
   }

   @Override
   public final void setCardTitle(String title) {
      this.setTitle(title);
   }

   /**
    * One colour is applied to the chart's line, fill and points.
    */
   @Override
   public final void setChartColor(int color) {
      ((ProgressTrackerLineGraph)this.findViewById(R.id.chart)).setLineColor(color);
      ((ProgressTrackerLineGraph)this.findViewById(R.id.chart)).setFillColor(color);
      ((ProgressTrackerLineGraph)this.findViewById(R.id.chart)).setPointColor(color);
   }

   @Override
   public final void onClick(View v) {
      this.presenter.onCardClicked();
   }

   @Override
   public final void setupTypeSpinner(final List<BodyMetricDefinition> options) {
      // Names are built in the same order as options, so a spinner position indexes options
      // directly in MetricSpinnerListener.
      String[] names = new String[options.size()];
      for (int i = 0; i < options.size(); i++) {
         names[i] = options.get(i).getName();
      }
      // The listener is removed before the adapter swap because a spinner reports a selection
      // after a new adapter is set. Otherwise each setupTypeSpinner would trigger
      // onMetricSelected, which reloads and calls setupTypeSpinner again.
      ArrayAdapter adapter = new ArrayAdapter<>(this.getContext(), android.R.layout.simple_spinner_dropdown_item,
              (Object[]) names);
      ((SpinnerSelectSameItem)this.findViewById(R.id.type_spinner)).setOnItemSelectedListener(null);
      ((SpinnerSelectSameItem)this.findViewById(R.id.type_spinner)).setAdapter((SpinnerAdapter)adapter);
      // The selection listener is attached again only after the new adapter has been applied.
      ((SpinnerSelectSameItem)this.findViewById(R.id.type_spinner)).post(new Runnable() {
         // The new listener is bound to this call's options list, so positions map onto the latest
         // definitions.
         @Override
         public final void run() {
            ((SpinnerSelectSameItem)ProgressCard.this.findViewById(R.id.type_spinner))
                    .setOnItemSelectedListener(new ProgressCard.MetricSpinnerListener(options));
         }
      });
   }

   /**
    * Host entry point that reruns the presenter's load, which does nothing while the progress
    * tracker is disabled.
    */
   public final void reloadData() {
      this.presenter.loadData();
   }

   @Override
   public final void hide() {
      // GONE, so the hidden card takes no layout space.
      this.setVisibility(View.GONE);
   }

   @Override
   public final void show() {
      this.setVisibility(View.VISIBLE);
   }

   /**
    * Turns a spinner position into a BodyMetricDefinition from the list it was built with. The
    * position must be within that list.
    */
   private final class MetricSpinnerListener implements AdapterView.OnItemSelectedListener {
      private final List<BodyMetricDefinition> metricDefinitions;

      public MetricSpinnerListener(List<BodyMetricDefinition> metricDefinitions) {
         this.metricDefinitions = metricDefinitions;
      }

      @Override
      public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
         // With a null list, the selection is ignored.
         if (this.metricDefinitions != null) {
            ProgressCard.this.getPresenter().onMetricSelected(this.metricDefinitions.get(position));
         }
      }

      @Override
      public final void onNothingSelected(AdapterView<?> parent) {
      }
   }

   /**
    * Holds no members. The option-index getters are static methods on ProgressCard itself.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * The byte argument is not used. The constructor only delegates to the private one.
       */
      public Companion(byte marker) {
         this();
      }
   }
}
