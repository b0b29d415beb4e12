/*
 * Dagger MembersInjector for GraphPresenter that holds one Provider for each injected field.
 * injectMembers assigns graphState, valueFormatter, durationFormatter, deltaFormatter and
 * dateFormatter in that order. It sets neither graphView nor the event bus: the constructor sets
 * the bus, and the caller must set graphView.
 */
package velrato.android.common.structure.presentation.progresstracker.graph.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.progresstracker.timeframe.ProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;

import javax.inject.Provider;

public final class GraphPresenterInjector implements MembersInjector<GraphPresenter> {

  
  /**
   * Supplies the state object from which refresh reads the entries, selected metric, unit
   * converter and record database.
   */
  private final Provider<ProgressTrackerPresenter> graphStateProvider; 
  private final Provider<BodyMetricLabelFormatter> valueFormatterProvider; 
  /**
   * The formatter this supplies is applied to the Y axis only when the selected metric's unit type
   * is DURATION.
   */
  private final Provider<DurationAxisFormatter> durationFormatterProvider; 
  private final Provider<DeltaFormatter> deltaFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  @Override
  public void injectMembers(GraphPresenter instance) {  
    // Fails with a message before any field is written, so a null instance is never partly
    // injected.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  

    // Each get runs once per injection. Whether presenters share one ProgressTrackerPresenter
    // depends on that provider's binding, and refresh writes entries into it.
    instance.graphState = graphStateProvider.get();
    instance.valueFormatter = valueFormatterProvider.get();
    instance.durationFormatter = durationFormatterProvider.get();
    instance.deltaFormatter = deltaFormatterProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
  }

  public static MembersInjector<GraphPresenter> create(
      Provider<ProgressTrackerPresenter> graphStateProvider, 
      Provider<BodyMetricLabelFormatter> valueFormatterProvider, 
      Provider<DurationAxisFormatter> durationFormatterProvider, 
      Provider<DeltaFormatter> deltaFormatterProvider, 
      Provider<DateFormatter> dateFormatterProvider) {  
    return new GraphPresenterInjector(graphStateProvider, valueFormatterProvider, durationFormatterProvider, deltaFormatterProvider, dateFormatterProvider);
  }

  private GraphPresenterInjector(
      Provider<ProgressTrackerPresenter> graphStateProvider, 
      Provider<BodyMetricLabelFormatter> valueFormatterProvider, 
      Provider<DurationAxisFormatter> durationFormatterProvider, 
      Provider<DeltaFormatter> deltaFormatterProvider, 
      Provider<DateFormatter> dateFormatterProvider) {  
    // Each assertion runs only when assertions are enabled; without them, a null provider shows up
    // as a NullPointerException at the first injectMembers.
    assert graphStateProvider != null;
    this.graphStateProvider = graphStateProvider;
    assert valueFormatterProvider != null;
    this.valueFormatterProvider = valueFormatterProvider;
    assert durationFormatterProvider != null;
    this.durationFormatterProvider = durationFormatterProvider;
    assert deltaFormatterProvider != null;
    this.deltaFormatterProvider = deltaFormatterProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
  }

}
