/*
 * Sets the three dependency fields of a MedicalInfoPutSync from their providers. Two
 * MedicalInfoRepository types meet here: the fully qualified api type feeds medicalInfoApi and the
 * imported db type feeds database, so swapping the providers would not compile. Every
 * injectMembers call asks each provider again, so whether instances are shared is up to the
 * providers.
 */
package velrato.android.virtuagym.structure.domain.sync.medical;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;
import javax.inject.Provider;

public final class MedicalInfoPutSyncMembersInjector implements MembersInjector<MedicalInfoPutSync> {
    private final Provider<velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository> medicalInfoApi;
    private final Provider<MedicalInfoManager> medicalInfoManager;
    private final Provider<MedicalInfoRepository> database;

    @Override
    public void injectMembers(MedicalInfoPutSync instance) {
        // A null target is rejected with a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.medicalInfoApi = medicalInfoApi.get();
        instance.medicalInfoManager = medicalInfoManager.get();
        instance.database = database.get();
    }

    private MedicalInfoPutSyncMembersInjector(Provider<velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository> medicalInfoApi,
            Provider<MedicalInfoManager> medicalInfoManager,
            Provider<MedicalInfoRepository> database) {
        // The asserts only run with assertions enabled; otherwise a null provider fails later
        // inside injectMembers.
        assert medicalInfoApi != null;
        this.medicalInfoApi = medicalInfoApi;
        assert medicalInfoManager != null;
        this.medicalInfoManager = medicalInfoManager;
        assert database != null;
        this.database = database;
    }

    public static MembersInjector<MedicalInfoPutSync> create(Provider<velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository> medicalInfoApi,
            Provider<MedicalInfoManager> medicalInfoManager,
            Provider<MedicalInfoRepository> database) {
        return new MedicalInfoPutSyncMembersInjector(medicalInfoApi, medicalInfoManager, database);
    }
}
