package velrato.android.common.structure.domain.db.activitydefinition;

import android.content.ContentValues;

import velrato.android.common.structure.component.AppComponentHolder;

/** For the screen tests: an activity definition row as the definitions sync stores it (difficulty and set type 0). */
public final class ActivityDefinitionRows {

    public static void insert(long id, String name, int activityType) {
        ContentValues definition = new ContentValues();
        definition.put("actdefid", id);
        definition.put("name", name);
        definition.put("name_safe", name);
        definition.put("activitytype", activityType);
        definition.put("difficulty", 0);
        definition.put("def_set_type", 0);
        AppComponentHolder.applicationComponent.getDatabase().insertOrThrow("activitydef", null, definition);
    }
}
