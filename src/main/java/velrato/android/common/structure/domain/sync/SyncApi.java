package velrato.android.common.structure.domain.sync;

/**
 * Some methods emit Long and others Number. createTotalSyncSubscriber takes any Number, so it fits
 * all of them.
 */
public interface SyncApi {
    rx.j<Number> syncAfterAuthentication();

    rx.j<Number> syncFromBackground();

    rx.j<Number> syncToBackground();

    rx.j<Number> syncSettings();

    rx.j<Long> syncIabPayment();

    rx.j<Number> syncActivity();

    rx.j<Number> syncBodymetric();

    rx.j<Long> syncAchievement();

    rx.j<Long> syncNotification();

    rx.j<Number> syncSelectedCoachClient();

    rx.j<Long> syncJoinedGroup();
}
