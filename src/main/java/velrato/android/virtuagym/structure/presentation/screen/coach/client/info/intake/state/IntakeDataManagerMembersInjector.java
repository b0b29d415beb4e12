/*
 * Fills the three fields of an IntakeDataManager from their providers; create() stores the
 * providers, and injectMembers casts its argument and pulls one value from each provider, with no
 * base-class injector involved.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.state;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;

public final class IntakeDataManagerMembersInjector implements MembersInjector {
	private final Provider<MedicalInfoRepository> medicalInfoRepositoryProvider;
	private final Provider<MedicalInfoManager> medicalInfoManagerProvider;
	private final Provider<UserProfile> userProfileProvider;

	/**
	 * Called by IntakeDataManagerFactory.get() right after construction.
	 */
	@Override
	public final void injectMembers(Object instance) {
		// A non-IntakeDataManager argument throws ClassCastException; null passes the cast and
		// hits the NullPointerException below.
		IntakeDataManager target = (IntakeDataManager) instance;
		if (target == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each get() runs on every injection, so how often the repository and manager are shared
		// depends on their bindings.
		target.medicalInfoRepository = medicalInfoRepositoryProvider.get();
		target.medicalInfoManager = medicalInfoManagerProvider.get();
		// userProfile is package-private, which this injector can set because it lives in the same
		// package.
		target.userProfile = userProfileProvider.get();
	}

	/**
	 * Asserts guard against null providers only when assertions are enabled.
	 */
	private IntakeDataManagerMembersInjector(Provider<MedicalInfoRepository> medicalInfoRepositoryProvider,
			Provider<MedicalInfoManager> medicalInfoManagerProvider,
			Provider<UserProfile> userProfileProvider) {
		assert medicalInfoRepositoryProvider != null;
		this.medicalInfoRepositoryProvider = medicalInfoRepositoryProvider;
		assert medicalInfoManagerProvider != null;
		this.medicalInfoManagerProvider = medicalInfoManagerProvider;
		assert userProfileProvider != null;
		this.userProfileProvider = userProfileProvider;
	}

	public static MembersInjector<IntakeDataManager> create(Provider<MedicalInfoRepository> medicalInfoRepositoryProvider,
			Provider<MedicalInfoManager> medicalInfoManagerProvider,
			Provider<UserProfile> userProfileProvider) {
		return new IntakeDataManagerMembersInjector(medicalInfoRepositoryProvider, medicalInfoManagerProvider,
				userProfileProvider);
	}
}
