/*
 * Adapts ActivityItemsRepository.loadActivityInfo into a one-argument Kotlin function so it can be
 * passed as a fetch step. Invoking it marks the item done immediately.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadActivityInfoFunc extends Lambda implements Function1 {
    final ActivityItemsRepository repository;

    @Override
    public final Object invoke(Object item) {
        return repository.loadActivityInfo((ActivityListItem) item);
    }

    public LoadActivityInfoFunc(ActivityItemsRepository repository) {
        super(1);
        this.repository = repository;
    }
}
