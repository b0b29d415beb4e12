/*
 * Holds the medical info repository, the medical info manager and the user profile for the intake
 * screen, and reads the selected client's id from stored preferences.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.state;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;

public final class IntakeDataManager {
	public MedicalInfoRepository medicalInfoRepository;
	public MedicalInfoManager medicalInfoManager;
	UserProfile userProfile;

	public static int getClientId() {
		// The default 0 is returned when no client id is stored under this key.
		return AppBase.prefs.getInt("selected_coach_client.member_id", 0);
	}
}
