/*
 * Contract behind SyncService: each method returns a Single for one sync job, and SyncService
 * subscribes to it with a success action and an error action.
 */
package velrato.android.common.structure.domain.sync;

public interface SyncApi {
    rx.Single<Number> syncAfterAuthentication();

    rx.Single<Number> syncFromBackground();

    rx.Single<Number> syncToBackground();

    rx.Single<Number> syncSettings();

    rx.Single<Long> syncIabPayment();

    rx.Single<Number> syncActivity();

    rx.Single<Number> syncBodymetric();

    rx.Single<Long> syncAchievement();

    rx.Single<Long> syncNotification();

    rx.Single<Number> syncSelectedCoachClient();

    rx.Single<Long> syncJoinedGroup();
}
