package velrato.android.common.structure.domain.cleanup;

import rx.Single;

/**
 * Runs the app's cleanup tasks; each Single emits the number of records the tasks removed.
 */
public interface EventBus {

    /**
     * Cleans the user's records and the essential data they need again after a sync.
     */
    Single<Number> syncEssentials();

    /**
     * Makes the definitions load again on the next sync.
     */
    Single<Number> syncDefinitions();

    /**
     * Runs every cleanup task.
     */
    Single<Number> syncAll();
}
