/*
 * Builds AchievementDefinition objects from two sources, rows of a database cursor and the api's
 * JSON models, and keeps no state between calls. fromCursor hands its work to the static
 * readCursor, so code without an instance can map a row the same way. mapAll turns a whole JSON
 * list into a new list of definitions in the same order.
 */
package velrato.android.common.structure.domain.model.achievementdefinition;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps achievement definitions from "achievement_definition" rows and from the api's JSON models.
 */
public final class AchievementDefinitionCollection extends DataHelper implements DataHelper.CursorMapper<AchievementDefinition>,
        DataHelper.ListMapper<AchievementDefinitionJsonModel, AchievementDefinition> {

    @Override
    public final AchievementDefinition fromCursor(Cursor cursor) {
        return readCursor(cursor);
    }

    /**
     * Reads the row the cursor currently points at, fetching each column by name through
     * CursorUtils. The names must match the achievement_definition columns, and the arguments
     * follow the order of the AchievementDefinition constructor.
     */
    public static AchievementDefinition readCursor(Cursor cursor) {
        return new AchievementDefinition(
                CursorUtils.getLong(cursor, "ach_id"),
                CursorUtils.getString(cursor, "name"),
                CursorUtils.getString(cursor, "url_id"),
                CursorUtils.getString(cursor, "thumb"),
                CursorUtils.getBoolean(cursor, "hidden"),
                CursorUtils.getInt(cursor, "points"),
                CursorUtils.getString(cursor, "type"),
                CursorUtils.getString(cursor, "achieved_message"),
                CursorUtils.getString(cursor, "hint"));
    }

    @Override
    public final List<AchievementDefinition> mapAll(List<AchievementDefinitionJsonModel> jsonModels) {
        final List<AchievementDefinition> definitions = new ArrayList<>();
        // The output keeps the input order. An empty input gives an empty list, and a null list
        // throws NullPointerException at size().
        for (int i = 0; i < jsonModels.size(); i++) {
            AchievementDefinitionJsonModel jsonModel = jsonModels.get(i);
            // The JSON hidden flag is an int and only 1 counts as hidden: 1 gives true, while 0, 2
            // or -1 give false.
            definitions.add(new AchievementDefinition(jsonModel.achId, jsonModel.name, jsonModel.urlId,
                    jsonModel.thumb, jsonModel.hidden == 1, jsonModel.points, jsonModel.type,
                    jsonModel.achievedMessage, jsonModel.hint));
        }
        return definitions;
    }
}
