/*
 * Reads coach clients from the coach_client table. getCoaches runs a built query and turns the
 * cursor into CoachClient objects through the injected mapper. getCoach reduces that list to its
 * first element or null, and getSelectedCoach builds the query for the user_id stored in
 * preferences. buildNameOrderClause stands apart, producing an SQL ordering fragment that ranks
 * rows by which search word matches a name. The mapper has to be injected before any query method
 * runs.
 */
package velrato.android.virtuagym.structure.domain.db.coach.client;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClientMapper;

import java.util.List;

import rx.functions.Func1;
import rx.Single;

public final class CoachClientRepository extends DbBase {
   /**
    * Filled by CoachClientRepositoryInjector and null until then; getCoaches passes it to
    * CursorListMapper to map each cursor row.
    */
   CoachClientMapper mapper;

   @Nullable
   public final Single<CoachClient> getSelectedCoach() {
      // A missing preference falls back to 0, so the lookup then targets user_id 0 and emits null
      // when no such row exists.
      int coachClientId = AppBase.prefs.getInt("selected_coach_client.user_id", 0);
      QueryBuilder.Query query = (new QueryBuilder()).selectAll().addClause("FROM", new String[]{"coach_client"}).addCondition("WHERE", "user_id").equalTo(Integer.valueOf(coachClientId)).build();
      return this.getCoach(query);
   }

   public final Single<CoachClient> getCoach(QueryBuilder.Query query) {
      Func1 firstOrNull = new Func1() {
         @Override
         public final Object call(Object listOfCoaches) {
            List<CoachClient> list = (List)listOfCoaches;
            // An empty result maps to null instead of an error, and any rows after the first are
            // ignored.
            return list.isEmpty()?null:list.get(0);
         }
      };
      return this.getCoaches(query).map(firstOrNull);
   }

   public final Single<List<CoachClient>> getCoaches(QueryBuilder.Query query) {
      return (new RawQueryFromObject(query)).execute().map(new CursorListMapper(this.mapper));
   }

   /**
    * Builds a CASE expression whose weight is higher for earlier words: "ann smith" gives "CASE
    * WHEN firstname LIKE 'ann%' OR lastname LIKE 'ann%' THEN 2 WHEN firstname LIKE 'smith%' OR
    * lastname LIKE '%smith%' THEN 1 END DESC". CASE takes the first WHEN that matches, so a row
    * matching the first word outranks one matching only later words.
    */
   @NonNull
   public static String buildNameOrderClause(String searchTerm) {
      String orderByNamesClause = "CASE";
      // Splitting on single spaces keeps empty strings between doubled or leading spaces, and each
      // empty term becomes a LIKE '%' pattern.
      String[] searchTerms = searchTerm.split(" ");

      for(int i = 0; i < searchTerms.length; ++i) {
         // Single quotes are doubled so a term such as "it's" stays inside the SQL string literal.
         String clubAndTerm = searchTerms[i].replace("'", "''");
         // firstname is always matched as a prefix, and lastname too for the first word; later
         // words may match anywhere inside lastname.
         String lastnameStartsWith = i > 0?"%":"";
         orderByNamesClause = orderByNamesClause + " WHEN firstname LIKE \'" + clubAndTerm + "%\' OR lastname LIKE \'" + lastnameStartsWith + clubAndTerm + "%\' THEN " + (searchTerms.length - i);
      }

      orderByNamesClause = orderByNamesClause + " END DESC";
      return orderByNamesClause;
   }
}
