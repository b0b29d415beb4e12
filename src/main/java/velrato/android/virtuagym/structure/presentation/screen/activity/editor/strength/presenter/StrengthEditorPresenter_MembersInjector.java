/*
 * Fills a StrengthEditorPresenter's resources, weightUnit and calorieCalculator fields from the
 * three Dagger Providers passed to create(). Each injectMembers call asks every provider for a
 * value through get(), so whether presenters share instances depends on how those providers are
 * scoped. The view and exercise fields are not touched here.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class StrengthEditorPresenter_MembersInjector
    implements MembersInjector<StrengthEditorPresenter> {
  @Override
  public void injectMembers(StrengthEditorPresenter instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
    instance.weightUnit = weightUnitProvider.get();
    instance.calorieCalculator = calorieCalculatorProvider.get();
  }

  public static MembersInjector<StrengthEditorPresenter> create(
      Provider<ResourceProvider> resourcesProvider,
      Provider<WeightUnit> weightUnitProvider,
      Provider<WorkoutCalorieCalculator> calorieCalculatorProvider) {
    return new StrengthEditorPresenter_MembersInjector(
        resourcesProvider, weightUnitProvider, calorieCalculatorProvider);
  }

  private final Provider<ResourceProvider> resourcesProvider;
  private final Provider<WeightUnit> weightUnitProvider;
  private final Provider<WorkoutCalorieCalculator> calorieCalculatorProvider;

  private StrengthEditorPresenter_MembersInjector(
      Provider<ResourceProvider> resourcesProvider,
      Provider<WeightUnit> weightUnitProvider,
      Provider<WorkoutCalorieCalculator> calorieCalculatorProvider) {
    // These asserts check the providers only when assertions are enabled. Otherwise a null
    // provider is stored and fails later, inside injectMembers.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert weightUnitProvider != null;
    this.weightUnitProvider = weightUnitProvider;
    assert calorieCalculatorProvider != null;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
  }
}
