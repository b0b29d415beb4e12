/*
 * Builds the JSON body that medical info create and update requests carry, copying member, type
 * and value and any timestamps from a MedicalInfo.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.requestbody;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.ApiParams;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;

import org.json.JSONException;

public final class MedicalInfoRequestBody extends ApiParams {

    public MedicalInfoRequestBody(MedicalInfo medicalInfo) {
        // A JSONException is logged and swallowed, so the object keeps whatever keys were put
        // before the failure.
        try {
            put("member_id", medicalInfo.memberId);
            put("type", medicalInfo.type);
            put("value", medicalInfo.value);
            // Timestamps are optional: a null one leaves its key out; otherwise its value in
            // seconds goes to putPositive.
            if (medicalInfo.createdTimestamp != null) {
                putPositive("timestamp_created", medicalInfo.createdTimestamp.getSeconds());
            }
            if (medicalInfo.editTimestamp != null) {
                putPositive("timestamp_edit", medicalInfo.editTimestamp.getSeconds());
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }
    }
}
