/*
 * Turns one AchievementDefinition into a row of achievement_definition each time insert() is
 * called, as an InsertOperation built on the list handed to the constructor. The boolean hidden is
 * stored as 1 or 0, and the other fields are copied to their columns. The constructor builds a
 * DaggerApplicationComponent from AppComponentHolder.applicationComponent and injects the
 * definition field, so that holder must be set before any operation is constructed.
 */
package velrato.android.common.structure.domain.db.achievementdefinition.operation;

import android.content.ContentValues;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionCollection;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

import java.util.List;

public final class StoreDefinitionOperation extends InsertOperation<AchievementDefinition> {
    AchievementDefinitionCollection definition;

    @Override
    protected final int insert(AchievementDefinition object) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("ach_id", object.achId);
        contentValues.put("achieved_message", object.achievedMessage);
        contentValues.put("hidden", object.hidden ? 1 : 0);
        contentValues.put("name", object.name);
        contentValues.put("url_id", object.urlId);
        contentValues.put("thumb", object.thumb);
        contentValues.put("points", object.points);
        contentValues.put("type", object.type);
        contentValues.put("hint", object.hint);

        // replace() returns the new row id, or -1 on failure, and overwrites any row with the same
        // unique ach_id. Mapping the result gives 1 for a stored row and 0 for a failure. For
        // example, row id 7 becomes 1 and -1 becomes 0.
        return database.replace("achievement_definition", null, contentValues) > 0 ? 1 : 0;
    }

    public StoreDefinitionOperation(List sharedState) {
        super(sharedState);
        // A new component is built on every construction rather than reused.
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }
}
