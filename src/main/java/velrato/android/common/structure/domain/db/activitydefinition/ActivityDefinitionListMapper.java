package velrato.android.common.structure.domain.db.activitydefinition;

import java.util.List;

import velrato.android.common.structure.domain.db.activitydefinition.store.ActivityDefinitionSaver;

import rx.Single;

/**
 * Stores the activity definitions a sync downloaded (ActivityDefinitionMapFunction's step): the
 * Single the sync chain flat-maps to runs the save and emits the number of definitions stored.
 */
public final class ActivityDefinitionListMapper {

    public static Single<Integer> mapAll(List definitions) {
        return new ActivityDefinitionSaver(definitions).execute();
    }
}
