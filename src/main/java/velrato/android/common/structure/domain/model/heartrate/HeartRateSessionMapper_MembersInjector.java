/*
 * Dagger members injector for HeartRateSessionMapper. It first runs the DataHelper injector on the
 * instance so inherited members are filled, then sets jsonConverter from its provider. Both
 * collaborators come in through create() and are checked with assert at construction.
 */
package velrato.android.common.structure.domain.model.heartrate;

import dagger.MembersInjector;

import velrato.android.common.structure.data.DataHelper;

import javax.inject.Provider;

public final class HeartRateSessionMapper_MembersInjector
    implements MembersInjector<HeartRateSessionMapper> {
  private final MembersInjector<DataHelper> parentInjector;
  private final Provider<HeartRateJsonConverter> jsonConverterProvider;

  private HeartRateSessionMapper_MembersInjector(
      MembersInjector<DataHelper> parentInjector,
      Provider<HeartRateJsonConverter> jsonConverterProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert jsonConverterProvider != null;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public void injectMembers(HeartRateSessionMapper instance) {
    // A null instance is rejected before any injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, following the class hierarchy
    // from the top down.
    parentInjector.injectMembers(instance);
    instance.jsonConverter = jsonConverterProvider.get();
  }

  public static MembersInjector<HeartRateSessionMapper> create(
      MembersInjector<DataHelper> parentInjector,
      Provider<HeartRateJsonConverter> jsonConverterProvider) {
    return new HeartRateSessionMapper_MembersInjector(parentInjector, jsonConverterProvider);
  }
}
