/*
 * Reads club rows as Club models. getAll() selects the whole club table, and getById() filters on
 * id and keeps the first match. getActive() looks up the id stored in AppBase.prefs as the primary
 * club. Every path goes through query(), which runs the built query and maps the cursor with the
 * injected mapper, so mapper must be set before any call.
 */
package velrato.android.common.structure.domain.db.club;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import rx.functions.Func1;
import rx.Single;

public final class ClubQuery {

    ClubMapper mapper;

    @NonNull
    public final Single<List<Club>> getAll() {
        QueryBuilder.Query query = new QueryBuilder()
                .select()
                .clause("FROM", new String[]{"club"})
                .build();
        return query(query);
    }

    public final Single<List<Club>> query(QueryBuilder.Query param) {
        // Accepts any built query, so the selected columns must be ones ClubMapper can read.
        return new RawQueryFromObject(param).execute().map(new CursorListMapper(mapper));
    }

    @Nullable
    public final Single<Club> getActive() {
        // Delegates to getById. If the stored primary club id matches no row, the Single emits
        // null.
        return getById(AppBase.prefs.getPrimaryClubId());
    }

    @Nullable
    public final Single<Club> getById(long id) {
        // For example, getById(7) queries club WHERE id = 7. A result list holding one club maps
        // to that club.
        QueryBuilder.Query query = new QueryBuilder()
                .select()
                .clause("FROM", new String[]{"club"})
                .condition("WHERE", "id").equalTo(id)
                .build();
        // only the first matching club, or null when there is none
        return query(query).map(new Func1<List<Club>, Club>() {
            @Override
            public Club call(final List<Club> clubs) {
                return clubs.isEmpty() ? null : clubs.get(0);
            }
        });
    }
}
