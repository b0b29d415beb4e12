/*
 * Dagger factory for HeartRateJsonConverter: the single enum INSTANCE is the factory, and get()
 * builds a new converter on each call.
 */
package velrato.android.common.structure.domain.model.heartrate;

import dagger.internal.Factory;

public enum HeartRateJsonConverterFactory implements Factory<HeartRateJsonConverter> {
  INSTANCE;

  @Override
  public HeartRateJsonConverter get() {
    return new HeartRateJsonConverter();
  }

  public static Factory<HeartRateJsonConverter> create() {
    return INSTANCE;
  }
}
