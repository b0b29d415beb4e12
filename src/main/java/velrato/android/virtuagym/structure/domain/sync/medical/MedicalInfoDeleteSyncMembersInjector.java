/*
 * Sets the three dependency fields of a MedicalInfoDeleteSync from their providers. Two different
 * MedicalInfoRepository types are involved. The imported db type feeds database, and the fully
 * qualified api type feeds medicalInfoApi, so swapping the providers would not compile. Each
 * injectMembers call asks every provider again, so whether instances are shared is up to the
 * providers.
 */
package velrato.android.virtuagym.structure.domain.sync.medical;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;
import javax.inject.Provider;

public final class MedicalInfoDeleteSyncMembersInjector implements MembersInjector<MedicalInfoDeleteSync> {
    private final Provider<MedicalInfoRepository> database;
    private final Provider<velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository> medicalInfoApi;
    private final Provider<MedicalInfoManager> medicalInfoManager;

    @Override
    public void injectMembers(MedicalInfoDeleteSync instance) {
        // A null target fails at once with a NullPointerException, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.database = database.get();
        instance.medicalInfoApi = medicalInfoApi.get();
        instance.medicalInfoManager = medicalInfoManager.get();
    }

    private MedicalInfoDeleteSyncMembersInjector(Provider<MedicalInfoRepository> database,
            Provider<velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository> medicalInfoApi,
            Provider<MedicalInfoManager> medicalInfoManager) {
        // The asserts only take effect with assertions enabled; otherwise a null provider surfaces
        // as a NullPointerException inside injectMembers.
        assert database != null;
        this.database = database;
        assert medicalInfoApi != null;
        this.medicalInfoApi = medicalInfoApi;
        assert medicalInfoManager != null;
        this.medicalInfoManager = medicalInfoManager;
    }

    public static MembersInjector<MedicalInfoDeleteSync> create(Provider<MedicalInfoRepository> database,
            Provider<velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository> medicalInfoApi,
            Provider<MedicalInfoManager> medicalInfoManager) {
        return new MedicalInfoDeleteSyncMembersInjector(database, medicalInfoApi, medicalInfoManager);
    }
}
