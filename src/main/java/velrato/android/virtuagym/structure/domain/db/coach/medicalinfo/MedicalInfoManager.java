/*
 * Static write entry points for medical_info. Each wraps its argument in a one-element list where
 * needed and runs a write operation whose Single emits an integer result. Saving goes through
 * ReplaceMedicalInfo. Removal either deletes by id through DeleteMedicalInfoById or, for entries
 * that already carry a guid and a row id, runs MarkMedicalInfoDeleted.
 */
package velrato.android.virtuagym.structure.domain.db.coach.medicalinfo;

import android.text.TextUtils;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.DeleteMedicalInfoById;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.MarkMedicalInfoDeleted;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.ReplaceMedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;

import java.util.Arrays;
import java.util.List;

import rx.Single;

public final class MedicalInfoManager extends SqlHelpers {
   public static Single<Integer> saveMedicalInfo(MedicalInfo medicalInfo) {
      // Arrays.asList returns a fixed-size list, so adding or removing elements from it throws.
      List<MedicalInfo> listOfInfo = Arrays.asList(new MedicalInfo[]{medicalInfo});
      return saveMedicalInfos(listOfInfo);
   }

   public static Single<Integer> saveMedicalInfos(List<MedicalInfo> medicalInfo) {
      return (new ReplaceMedicalInfo(medicalInfo)).execute();
   }

   /**
    * Runs the same operation as clearMedicalInfo.
    */
   public static Single<Integer> deleteMedicalInfo(MedicalInfo medicalInfo) {
      List<MedicalInfo> listOfInfo = Arrays.asList(new MedicalInfo[]{medicalInfo});
      return (new DeleteMedicalInfoById(listOfInfo)).execute();
   }

   /**
    * A null entry, a null or empty guid, or a null rowId each send the call to clearMedicalInfo.
    * For a null entry, that passes a one-element list holding null to DeleteMedicalInfoById.
    */
   public static Single<Integer> saveOrDeleteMedicalInfo(MedicalInfo medicalInfo) {
      // Entries that already have a guid and a row id are marked as deleted; others are removed directly.
      boolean isStored = medicalInfo != null && !TextUtils.isEmpty(medicalInfo.guid) && medicalInfo.rowId != null;

      if(isStored) {
         List<MedicalInfo> listOfInfo = Arrays.asList(new MedicalInfo[]{medicalInfo});
         return (new MarkMedicalInfoDeleted(listOfInfo)).execute();
      } else {
         return clearMedicalInfo(medicalInfo);
      }
   }

   public static Single<Integer> clearMedicalInfo(MedicalInfo medicalInfo) {
      List<MedicalInfo> listOfInfo = Arrays.asList(new MedicalInfo[]{medicalInfo});
      return (new DeleteMedicalInfoById(listOfInfo)).execute();
   }
}
