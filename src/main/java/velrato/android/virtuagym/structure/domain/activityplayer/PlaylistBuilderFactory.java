/*
 * Dagger factory held as an enum singleton. Each get() returns a new PlaylistBuilder; the builder
 * holds no state.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import dagger.internal.Factory;

public enum PlaylistBuilderFactory implements Factory<PlaylistBuilder> {
  INSTANCE;

  @Override
  public PlaylistBuilder get() {
    return new PlaylistBuilder();
  }

  public static Factory<PlaylistBuilder> create() {
      return INSTANCE;
  }
}
