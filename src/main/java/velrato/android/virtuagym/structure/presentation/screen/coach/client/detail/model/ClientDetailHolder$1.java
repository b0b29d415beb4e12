package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model;

import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;

import rx.functions.Func1;

public final class ClientDetailHolder$1 implements Func1 {
    final ClientDetailHolder holder;

    public ClientDetailHolder$1(ClientDetailHolder param) {
        this.holder = param;
    }

    /**
     * Stores each loaded client in holder.client, which ClientDetailPresenter$4 reads later, and
     * passes it on unchanged.
     */
    @Override
    public final Object call(Object object) {
        CoachClient client = (CoachClient) object;
        this.holder.client = client;
        return client;
    }
}
