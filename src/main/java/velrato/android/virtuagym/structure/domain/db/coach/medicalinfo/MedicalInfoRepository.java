/*
 * Reads medical_info rows. getMedicalInfoList runs a built query and maps the cursor to
 * MedicalInfo objects through the injected mapper, and getMedicalInfo keeps only the first result
 * or null. The two lookups build queries for a single entry by guid, or for a member's newest main
 * goal that is not marked deleted. The mapper has to be injected before any query runs.
 */
package velrato.android.virtuagym.structure.domain.db.coach.medicalinfo;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapper;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalQuestion;

import java.util.List;

import rx.functions.Func1;
import rx.Single;

public final class MedicalInfoRepository extends DbBase {
   /**
    * Set by MedicalInfoRepositoryInjector and null until then; every query path ends in
    * CursorListMapper with this mapper.
    */
   MedicalInfoMapper mapper;

   public final Single<MedicalInfo> getMedicalInfoByGuid(String guid) {
      // No ORDER BY is given, so if several rows share a guid, the database decides which one
      // limit(1) keeps.
      QueryBuilder.Query query = (new QueryBuilder()).selectAll().addClause("FROM", new String[]{"medical_info"}).addCondition("WHERE", "guid").equalTo(guid).limit(1).build();
      return this.getMedicalInfo(query);
   }

   public final Single<MedicalInfo> getMainGoalMedicalInfo(int memberId) {
      // Filters to the member's MAIN_GOAL rows whose deleted flag is 0, newest timestamp_created
      // first. For example, a live goal created earlier and a deleted goal created later yields
      // the earlier, live goal.
      QueryBuilder.Query query = (new QueryBuilder()).selectAll().addClause("FROM", new String[]{"medical_info"}).addCondition("WHERE", "member_id").equalTo(Integer.valueOf(memberId)).addCondition("AND", "type").equalTo(MedicalQuestion.MAIN_GOAL).addCondition("AND", "deleted").equalTo(Integer.valueOf(0)).addClause("ORDER BY", new String[]{"timestamp_created DESC"}).limit(1).build();
      return this.getMedicalInfo(query);
   }

   public final Single<MedicalInfo> getMedicalInfo(QueryBuilder.Query query) {
      Func1 firstOrNull = new Func1() {
         @Override
         public final Object call(Object listFromCursor) {
            List<MedicalInfo> listfromcursor = (List)listFromCursor;
            // An empty cursor maps to null rather than an error.
            return listfromcursor.isEmpty()?null:listfromcursor.get(0);
         }
      };
      return this.getMedicalInfoList(query).map(firstOrNull);
   }

   public final Single<List<MedicalInfo>> getMedicalInfoList(QueryBuilder.Query query) {
      return (new RawQueryFromObject(query)).execute().map(new CursorListMapper(this.mapper));
   }
}
