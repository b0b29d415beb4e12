package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManager;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;

/**
 * Shared state for the client detail screen. client stays null until ClientDetailHolder$1 stores a
 * loaded client. The other fields are injected.
 */
public final class ClientDetailHolder {
    public CoachClient client;
    public CoachClientRepository clientInteractor;

    CoachClientManager clubInteractor;
    public MedicalInfoRepository sessionManager;

    ResourceProvider stringProvider;
}
