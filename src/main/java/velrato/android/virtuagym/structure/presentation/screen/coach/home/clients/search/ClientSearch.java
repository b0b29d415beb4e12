package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.search;

import android.support.annotation.IntRange;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManager;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import rx.Single;

import java.util.List;

public final class ClientSearch {

    @Nullable
    public String query = null;
    public CoachClientRepository clientDatabase;
    CoachClientManager clientRepository;



    /**
     * Returns up to 50 clients per page. Pages start at 1, and any value below 1 is treated as
     * page 1.
     */
    public final Single<List<CoachClient>> loadClients(@IntRange(from = 1) int paginationlevel) {
        String QUERY = query == null ? "" : query;

        // Keeps only ASCII letters, digits and spaces, so the LIKE patterns below never hold
        // quotes, % or _.
        String stripped = QUERY.replaceAll("[^A-Za-z0-9 ]", "");
        int page = paginationlevel > 0 ? paginationlevel - 1 : 0;
        int amount = 50;
        // Page 3 gives OFFSET 100, skipping the first two pages of 50.
        String offset = " OFFSET " + (page * amount);

        // Prepare the beginning of the statement.
        String statement = " WHERE ";

        // Split the input by space.
        String[] parts = stripped.split(" ");

        // Iterate through all the parts and create one possible clause out of them.
        for (int i = 0; i < parts.length; i++) {
            // If we're not at the first part, we need to append the OR operator.
            if (i > 0) {
                statement += "OR ";
            }

            // An empty query or a double space gives an empty part, which becomes LIKE '%%' and
            // matches every non-null value.
            String part = parts[i];

            statement += "(" + "firstname" + " LIKE " + "'%" + part + "%'" + " OR "
                    + "lastname" + " LIKE " + "'%" + part + "%'" + " OR "
                    + "email" + " LIKE " + "'%" + part + "%'" + ") ";
        }

        // Build the query with the clause from above.
        QueryBuilder.Query query = new QueryBuilder()
                .select()
                .addClause("FROM", new String[]{"coach_client"})
                .append(statement)
                .orderBy(CoachClientRepository.buildNameOrderClause(stripped), "firstname" + " COLLATE NOCASE ASC")
                .limit(amount)
                .append(offset)
                .build();

        // Search the client database and return the result.
        return clientDatabase.getCoaches(query).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
