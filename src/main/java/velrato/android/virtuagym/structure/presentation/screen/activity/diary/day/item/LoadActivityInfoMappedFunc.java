/*
 * Wraps loadActivityInfoMapped as a one-argument Kotlin function for use as a fetch step. Each
 * invoke marks the item undone at once and returns the unfinish Single.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadActivityInfoMappedFunc extends Lambda implements Function1 {
    final ActivityItemsRepository repository;

    @Override
    public final Object invoke(Object item) {
        return repository.loadActivityInfoMapped((ActivityListItem) item);
    }

    public LoadActivityInfoMappedFunc(ActivityItemsRepository repository) {
        super(1);
        this.repository = repository;
    }
}
