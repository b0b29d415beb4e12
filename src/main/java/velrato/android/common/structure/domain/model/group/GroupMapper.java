/*
 * Builds Group objects from two sources: a database row whose columns are read through
 * CursorUtils, and API JSON models, which mapAll converts one by one through toGroup. The JSON
 * path cleans text and flags before construction, while the cursor path passes stored values
 * straight through.
 */
package velrato.android.common.structure.domain.model.group;

import android.database.Cursor;
import android.text.Html;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class GroupMapper extends DataHelper implements DataHelper.CursorMapper, DataHelper.ListMapper<GroupJsonModel, Group> {

    @Override
    public final Object fromCursor(Cursor cursor) {
        return new Group(CursorUtils.getInt(cursor, "group_id"),
                CursorUtils.getString(cursor, "name"),
                CursorUtils.getString(cursor, "descr"),
                CursorUtils.getString(cursor, "language"),
                CursorUtils.getBoolean(cursor, "joinable"),
                CursorUtils.getBoolean(cursor, "allowed_to_comment"),
                CursorUtils.getBoolean(cursor, "allowed_to_post"),
                CursorUtils.getInt(cursor, "nr_members"),
                CursorUtils.getBoolean(cursor, "joined"),
                CursorUtils.getBoolean(cursor, "pending_invitation"),
                CursorUtils.getInt(cursor, "club_id"),
                CursorUtils.getString(cursor, "avatar"),
                CursorUtils.getString(cursor, "header_image"));
    }

    /**
     * Every model produces one Group in list order, and an empty list gives an empty result.
     */
    @Override
    public final List<Group> mapAll(List<GroupJsonModel> jsonModels) {
        List<Group> groups = new ArrayList<>();

        for (GroupJsonModel jsonModel : jsonModels) {
            groups.add(toGroup(jsonModel));
        }

        return groups;
    }

    private static Group toGroup(GroupJsonModel jsonModel) {
        Integer clubId = null;
        try {
            // clubId arrives as a string: "12" gives 12, while null or "abc" throw
            // NumberFormatException, which leaves clubId null.
            clubId = Integer.valueOf(jsonModel.clubId);
        } catch (NumberFormatException e) {
            // clubId stays null
        }
        // Html.fromHtml strips markup and decodes entities, so a name "A &amp; B" becomes "A & B".
        // allowedToComment is an int flag where only 1 means true.
        return new Group(jsonModel.groupId, Html.fromHtml(jsonModel.name).toString(), Html.fromHtml(jsonModel.description).toString(), jsonModel.language, jsonModel.joinable, jsonModel.allowedToComment == 1, jsonModel.allowedToPost, jsonModel.nrMembers, jsonModel.joined, jsonModel.pendingInvitation, clubId, jsonModel.avatar, jsonModel.headerImage);
    }
}
