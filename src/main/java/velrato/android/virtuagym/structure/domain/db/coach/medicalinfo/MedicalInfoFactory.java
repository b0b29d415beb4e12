/*
 * Builds unsaved MedicalInfo entries from medical answers. createInjuries and createDiseases map
 * each Injury or ChronicDisease, in input order, to one entry under the INJURY or DISEASE question
 * through createMedicalInfo. Every entry gets the member and club ids, the item's technical value,
 * two fresh timestamps, and the remaining constructor arguments fixed to null, false and true.
 */
package velrato.android.virtuagym.structure.domain.db.coach.medicalinfo;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.domain.model.medical.ChronicDisease;
import velrato.android.virtuagym.structure.domain.model.medical.Injury;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalQuestion;

import java.util.ArrayList;
import java.util.List;

public final class MedicalInfoFactory {
   public static List<MedicalInfo> createInjuries(List<Injury> injuries, int memberId, long clubId) {
      // An empty list gives an empty result, and one entry is produced per injury, duplicates
      // included.
      List<MedicalInfo> infos = new ArrayList<>();

      for(Injury injury : injuries) {
         infos.add(createMedicalInfo(MedicalQuestion.INJURY, injury.getTechnicalValue(), memberId, clubId));
      }

      return infos;
   }

   public static List<MedicalInfo> createDiseases(List<ChronicDisease> diseases, int memberId, long clubId) {
      // Same mapping as for injuries, with DISEASE as the question; a null list throws
      // NullPointerException when the loop starts.
      List<MedicalInfo> infos = new ArrayList<>();

      for(ChronicDisease chronicDisease : diseases) {
         infos.add(createMedicalInfo(MedicalQuestion.DISEASE, chronicDisease.getTechnicalValue(), memberId, clubId));
      }

      return infos;
   }

   /**
    * Shared by both list builders, so any change to the constructor arguments here affects
    * injuries and diseases alike.
    */
   public static MedicalInfo createMedicalInfo(MedicalQuestion question, String value, int memberId, long clubId) {
      // The question's technical value is passed, not the enum. The two DateTime.now() calls are
      // separate, so the stamps may differ slightly.
      return new MedicalInfo(null, null, memberId, clubId, question.getTechnicalValue(), value,
            DateTime.now(), DateTime.now(), null, false, true);
   }
}
