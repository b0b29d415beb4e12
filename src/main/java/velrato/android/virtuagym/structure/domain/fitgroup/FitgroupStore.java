package velrato.android.virtuagym.structure.domain.fitgroup;

import java.util.List;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.model.group.Group;
import velrato.android.virtuagym.structure.domain.fitgroup.store.DeleteAllFitgroups;
import velrato.android.virtuagym.structure.domain.fitgroup.store.StoreFitgroup;
import rx.Single;

public final class FitgroupStore extends SqlHelpers {

    /**
     * Stores several {@link velrato.android.common.structure.domain.model.group.Group}s.
     *
     * @param clubs The groups to be stored in the database.
     * @return The stream.
     */
    public static Single<Integer> storeFitgroups(List<Group> clubs) {
        // Each call builds a fresh StoreFitgroup, which injects its own mapper when constructed.
        return new StoreFitgroup(clubs).execute();
    }

    /**
     * Removes every row of the fitgroup table, not only the rows of one club.
     */
    public static Single<Integer> deleteFitgroups() {
        return new DeleteAllFitgroups().execute();
    }
}
