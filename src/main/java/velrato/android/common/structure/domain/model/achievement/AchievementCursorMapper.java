/*
 * Builds an Achievement from a single cursor row by reading the instance columns and the
 * definition columns from that same row. fromCursor calls both readers statically, so its result
 * does not depend on the injected fields.
 */
package velrato.android.common.structure.domain.model.achievement;

import android.database.Cursor;

import javax.inject.Inject;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionCollection;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;

public final class AchievementCursorMapper extends DataHelper implements DataHelper.CursorMapper<Achievement> {

    @Inject
    AchievementInstanceMapper definitionMapper;

    @Inject
    AchievementDefinitionCollection definitionCollection;

    @Override
    public final Achievement fromCursor(Cursor cursor) {
        // Both reads use the current cursor position, so the caller must place the cursor on a row
        // that holds both column sets.
        AchievementInstance instance = AchievementInstanceMapper.instanceFromCursor(cursor);
        AchievementDefinition details = AchievementDefinitionCollection.readCursor(cursor);

        return new Achievement(instance, details);
    }
}
