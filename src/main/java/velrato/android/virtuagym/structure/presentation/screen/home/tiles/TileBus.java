package velrato.android.virtuagym.structure.presentation.screen.home.tiles;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTile;

import rx.m;

public final class TileBus extends AsyncHelper {
    /**
     * Static, so every publisher and subscriber shares one stream however many TileBus instances
     * exist.
     */
    private static final rx.f.a_2<HomeTile> subject = rx.f.a_2.c();

    public static void publish(HomeTile tile) {
        subject.a(tile);
    }

    public static m subscribe(rx.b.b_2<HomeTile> action) {
        return subscribeOnIo(subject, action);
    }
}
