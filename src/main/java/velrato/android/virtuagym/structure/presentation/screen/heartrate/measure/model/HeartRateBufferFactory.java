/*
 * Singleton Dagger factory with no state; each get() returns a new, empty HeartRateBuffer.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

public enum HeartRateBufferFactory implements dagger.internal.Factory<HeartRateBuffer> {
  INSTANCE;

  @Override
  public final HeartRateBuffer get() {
    return new HeartRateBuffer();
  }

  public static dagger.internal.Factory<HeartRateBuffer> create() {
    return INSTANCE;
  }
}
