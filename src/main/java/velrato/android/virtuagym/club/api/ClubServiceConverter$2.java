package velrato.android.virtuagym.club.api;

import velrato.android.virtuagym.EventBus;

import java.util.List;

final class ClubServiceConverter$2 implements Runnable {
    final ClubServiceConverter converter;
    final List services;

    ClubServiceConverter$2(ClubServiceConverter converter, List jsonServices) {
        this.converter = converter;
        this.services = jsonServices;
    }

    @Override
    public final void run() {
        // This runs on the main looper, and subscribers receive a ClubServiceListResult.
        EventBus.getInstance().post(this.converter.convert(this.services));
    }
}
