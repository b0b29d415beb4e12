/*
 * Loads a single SocialUpdate by update_id from the socialupdate table and delivers it through an
 * rx Single. The query result is mapped row by row with the injected socialUpdateMapper into a
 * list, and FirstItemFunc then takes the first element. socialUpdateMapper must be set before
 * loadUpdate is called, because it is passed straight to CursorListMapper.
 */
package velrato.android.common.structure.domain.db.social;

import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.data.rx.FirstItemFunc;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;

import rx.Single;

public final class SocialUpdateDataSource extends DbBase {
    public SocialUpdateMapper socialUpdateMapper;

    public final Single<SocialUpdate> loadUpdate(int updateId) {
        // The update id is added as a bound argument and not written into the SQL text. Because
        // update_id is UNIQUE, at most one row can match.
        QueryBuilder.Query q = new QueryBuilder()
                .select()
                .add("FROM", new String[]{"socialupdate"})
                .add("WHERE", "update_id").addArg((Object) updateId)
                .build();
        RawQueryFromObject query = new RawQueryFromObject(q);

        // The row list is built in full and then reduced to its first item. With the UNIQUE
        // constraint, that is the only matching row when one exists.
        return query.execute()
                .map(new CursorListMapper(socialUpdateMapper))
                .map(new FirstItemFunc());
    }
}
