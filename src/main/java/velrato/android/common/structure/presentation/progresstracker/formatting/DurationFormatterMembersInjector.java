/*
 * Sets DurationFormatter's two package-private fields, durationCalculator and stringResources,
 * from their Dagger providers; DurationFormatterFactory runs it on every new instance. The
 * providers are fixed at construction through create, with null checks that run only when
 * assertions are enabled.
 */
package velrato.android.common.structure.presentation.progresstracker.formatting;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.conversion.DurationConverter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import javax.inject.Provider;

public final class DurationFormatterMembersInjector implements MembersInjector<DurationFormatter> {
  private final Provider<DurationConverter> durationCalculatorProvider;
  private final Provider<ResourceProvider> stringResourcesProvider;

  @Override
  public void injectMembers(DurationFormatter instance) {
    // A null target throws NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection, so whether formatters share these objects
    // depends on how the providers are scoped.
    instance.durationCalculator = durationCalculatorProvider.get();
    instance.stringResources = stringResourcesProvider.get();
  }

  private DurationFormatterMembersInjector(
      Provider<DurationConverter> durationCalculatorProvider,
      Provider<ResourceProvider> stringResourcesProvider) {
    assert durationCalculatorProvider != null;
    this.durationCalculatorProvider = durationCalculatorProvider;
    assert stringResourcesProvider != null;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  public static MembersInjector<DurationFormatter> create(
      Provider<DurationConverter> durationCalculatorProvider,
      Provider<ResourceProvider> stringResourcesProvider) {
    return new DurationFormatterMembersInjector(
        durationCalculatorProvider, stringResourcesProvider);
  }
}
