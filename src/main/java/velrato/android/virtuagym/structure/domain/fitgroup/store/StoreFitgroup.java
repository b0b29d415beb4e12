/*
 * InsertOperation over a list of Groups that writes each group as one row of the fitgroup table.
 * The base class calls insert for each group, and insert reports 1 or 0. The constructor fills its
 * own injected fields by building an application component from AppComponentHolder.
 */
package velrato.android.virtuagym.structure.domain.fitgroup.store;

import android.content.ContentValues;

import java.util.List;

import javax.inject.Inject;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.group.Group;
import velrato.android.common.structure.domain.model.group.GroupMapper;
import velrato.android.virtuagym.injection.ApplicationComponentImpl;

/**
 * Stores several {@link velrato.android.common.structure.domain.model.group.Group}s.
 */
public final class StoreFitgroup extends InsertOperation<Group> {

    @Inject
    GroupMapper groupMapper;

    public StoreFitgroup(List<Group> groups) {
        super(groups);
        ApplicationComponentImpl.builder().applicationComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }

    @Override
    protected final int insert(Group group) {
        ContentValues values = new ContentValues();
        values.put("group_id", group.groupId);
        values.put("name", group.name);
        values.put("descr", group.description);
        values.put("language", group.language);
        // SQLite has no boolean column type, so each flag is stored as 1 or 0.
        values.put("joinable", group.joinable ? 1 : 0);
        values.put("allowed_to_comment", group.allowedToComment ? 1 : 0);
        values.put("allowed_to_post", group.allowedToPost ? 1 : 0);
        values.put("nr_members", group.nrMembers);
        values.put("joined", group.joined ? 1 : 0);
        values.put("pending_invitation", group.pendingInvitation ? 1 : 0);
        values.put("club_id", group.clubId);
        values.put("avatar", group.avatar);
        values.put("header_image", group.headerImage);

        // replace inserts a row, or overwrites one that conflicts on a unique key, and returns -1
        // on error; any positive row id therefore counts as one stored group.
        long result = database.replace("fitgroup", null, values);
        return result > 0 ? 1 : 0;
    }
}
