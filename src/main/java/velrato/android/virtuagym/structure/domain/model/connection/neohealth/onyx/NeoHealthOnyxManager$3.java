package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.protocol.command.CommandFrame;

import rx.Single;
import rx.SingleSubscriber;

/**
 * Emits one frame built from the user's own profile, with the same codes as the coach path. Here
 * the length is taken directly in centimetres.
 */
final class NeoHealthOnyxManager$3 implements Single.OnSubscribe {
    final NeoHealthOnyxManager manager;

    NeoHealthOnyxManager$3(NeoHealthOnyxManager manager) {
        this.manager = manager;
    }

    @Override
    public final void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;
        int unit;
        switch (manager.unitSystem) {
            case IMPERIAL:
                unit = 2;
                break;
            default:
                unit = 1;
                break;
        }
        int activityLevel;
        switch (manager.settings.getDailyTarget()) {
            case LEVEL_TWO:
                activityLevel = 1;
                break;
            default:
                activityLevel = 0;
                break;
        }
        int gend;
        switch (manager.user.getGender()) {
            case MALE:
                gend = 1;
                break;
            default:
                gend = 2;
                break;
        }
        subscriber.onSuccess(new CommandFrame(gend, activityLevel, manager.user.getLengthCm(), manager.user.getAge(), unit));
    }
}
