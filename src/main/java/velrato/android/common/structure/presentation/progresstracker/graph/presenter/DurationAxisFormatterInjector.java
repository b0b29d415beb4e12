/*
 * Dagger MembersInjector that sets DurationAxisFormatter's formatterHelper from a Provider of
 * DurationFormatter, in the same way as DeltaFormatterInjector. The factory calls it once for each
 * new instance.
 */
package velrato.android.common.structure.presentation.progresstracker.graph.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatter;

import javax.inject.Provider;

public final class DurationAxisFormatterInjector implements MembersInjector<DurationAxisFormatter> {

  
  private final Provider<DurationFormatter> formatterHelperProvider;

  @Override
  public void injectMembers(DurationAxisFormatter instance) {  
    // Rejecting null here gives a clear message instead of an error on the field write below.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  

    // The provider is asked on each injection, so its binding decides whether several formatters
    // share one DurationFormatter.
    instance.formatterHelper = formatterHelperProvider.get();
  }

  public static MembersInjector<DurationAxisFormatter> create(
      Provider<DurationFormatter> formatterHelperProvider) {  
    return new DurationAxisFormatterInjector(formatterHelperProvider);
  }

  private DurationAxisFormatterInjector(
      Provider<DurationFormatter> formatterHelperProvider) {  
    assert formatterHelperProvider != null;
    this.formatterHelperProvider = formatterHelperProvider;
  }

}
