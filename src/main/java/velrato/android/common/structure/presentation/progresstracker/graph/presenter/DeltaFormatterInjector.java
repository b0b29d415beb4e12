/*
 * Dagger MembersInjector that fills DeltaFormatter's formatterHelper field from a Provider of
 * DurationFormatter. DeltaFormatterFactory calls injectMembers right after it constructs an
 * instance.
 */
package velrato.android.common.structure.presentation.progresstracker.graph.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatter;

import javax.inject.Provider;

public final class DeltaFormatterInjector implements MembersInjector<DeltaFormatter> {

  
  private final Provider<DurationFormatter> formatterHelperProvider;

  @Override
  public void injectMembers(DeltaFormatter instance) {  
    // A null instance fails at once with a clear message instead of failing on the field write
    // below.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  

    // Provider.get is called on every injection, and the provider's binding decides whether this
    // is a new or a shared DurationFormatter.
    instance.formatterHelper = formatterHelperProvider.get();
  }

  public static MembersInjector<DeltaFormatter> create(
      Provider<DurationFormatter> formatterHelperProvider) {  
    return new DeltaFormatterInjector(formatterHelperProvider);
  }

  private DeltaFormatterInjector(
      Provider<DurationFormatter> formatterHelperProvider) {  
    assert formatterHelperProvider != null;
    this.formatterHelperProvider = formatterHelperProvider;
  }

}
