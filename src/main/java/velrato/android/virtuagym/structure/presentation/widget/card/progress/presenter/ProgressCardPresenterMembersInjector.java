/*
 * Fills the dependency fields of a ProgressCardPresenter from eight Providers. create builds the
 * injector with the Providers stored by the constructor. injectMembers then calls get on each
 * Provider once per injection and writes the result into the matching field. Whether two
 * presenters share a dependency depends entirely on what each Provider returns.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.DeltaFormatter;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameSelector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter2.BodyMetricsCardPresenter;

public final class ProgressCardPresenterMembersInjector implements MembersInjector<ProgressCardPresenter> {
   private final Provider<BodyMetricsCardPresenter> modelProvider;
   private final Provider<BodyMetricLabelFormatter> entryFormatterProvider;
   private final Provider<ResourceProvider> helperProvider;
   private final Provider<DeltaFormatter> metricFormatterProvider;
   private final Provider<Navigator> navigatorProvider;
   /**
    * Shares its name with the presenter's AccentColor field. In injectMembers, this.colorProvider
    * is this Provider, while instance.colorProvider is the presenter's field.
    */
   private final Provider<AccentColor> colorProvider;
   private final Provider<TimeFrameSelector> timeFrameSelectorProvider;
   private final Provider<ClubFeatures> clubManagerProvider;

   @Override
   public final void injectMembers(ProgressCardPresenter instance) {
      // A null instance is rejected before any Provider is called, so no dependency gets created
      // for nothing.
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // The fields are assigned in a fixed order. If a Provider throws, the fields assigned
         // before it stay set and the rest stay null.
         instance.model = this.modelProvider.get();
         instance.entryFormatter = this.entryFormatterProvider.get();
         instance.helper = this.helperProvider.get();
         instance.metricFormatter = this.metricFormatterProvider.get();
         instance.navigator = this.navigatorProvider.get();
         // The right side calls get on this injector's Provider. The left side is the presenter
         // field of the same name.
         instance.colorProvider = this.colorProvider.get();
         instance.timeFrameSelector = this.timeFrameSelectorProvider.get();
         instance.clubManager = this.clubManagerProvider.get();
      }
   }

   /**
    * This is the only way to build the injector, because the constructor is private. The argument
    * order must match the constructor's parameters.
    */
   public static MembersInjector<ProgressCardPresenter> create(Provider<BodyMetricsCardPresenter> modelProvider,
           Provider<BodyMetricLabelFormatter> entryFormatterProvider, Provider<ResourceProvider> helperProvider,
           Provider<DeltaFormatter> metricFormatterProvider, Provider<Navigator> navigatorProvider,
           Provider<AccentColor> colorProvider, Provider<TimeFrameSelector> timeFrameSelectorProvider,
           Provider<ClubFeatures> clubManagerProvider) {
      return new ProgressCardPresenterMembersInjector(modelProvider, entryFormatterProvider, helperProvider,
              metricFormatterProvider, navigatorProvider, colorProvider, timeFrameSelectorProvider,
              clubManagerProvider);
   }

   private ProgressCardPresenterMembersInjector(Provider<BodyMetricsCardPresenter> modelProvider,
           Provider<BodyMetricLabelFormatter> entryFormatterProvider, Provider<ResourceProvider> helperProvider,
           Provider<DeltaFormatter> metricFormatterProvider, Provider<Navigator> navigatorProvider,
           Provider<AccentColor> colorProvider, Provider<TimeFrameSelector> timeFrameSelectorProvider,
           Provider<ClubFeatures> clubManagerProvider) {
      // Each assert checks a Provider only when assertions are enabled. Otherwise a null Provider
      // is stored and throws NullPointerException on first use in injectMembers.
      assert modelProvider != null;

      this.modelProvider = modelProvider;
      assert entryFormatterProvider != null;

      this.entryFormatterProvider = entryFormatterProvider;
      assert helperProvider != null;

      this.helperProvider = helperProvider;
      assert metricFormatterProvider != null;

      this.metricFormatterProvider = metricFormatterProvider;
      assert navigatorProvider != null;

      this.navigatorProvider = navigatorProvider;
      assert colorProvider != null;

      this.colorProvider = colorProvider;
      assert timeFrameSelectorProvider != null;

      this.timeFrameSelectorProvider = timeFrameSelectorProvider;
      assert clubManagerProvider != null;

      this.clubManagerProvider = clubManagerProvider;
   }
}
