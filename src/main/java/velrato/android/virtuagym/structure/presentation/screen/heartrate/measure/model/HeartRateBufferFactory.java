package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

/**
 * Single stateless instance; each get() returns a new, empty buffer.
 */
public enum HeartRateBufferFactory implements a.a.a_2<HeartRateBuffer> {
  INSTANCE;

  @Override
  public final HeartRateBuffer get() {
    return new HeartRateBuffer();
  }

  public static a.a.a_2<HeartRateBuffer> create() {
    return INSTANCE;
  }
}
