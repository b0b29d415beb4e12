/*
 * Database query type extending DbBase whose only own state is an injected GroupMapper.
 */
package velrato.android.virtuagym.structure.domain.fitgroup;

import javax.inject.Inject;

import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.model.group.GroupMapper;

public final class SingleFitgroupQuery extends DbBase {

    @Inject
    public GroupMapper groupMapper;
}
