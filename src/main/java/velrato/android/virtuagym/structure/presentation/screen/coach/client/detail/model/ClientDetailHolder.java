/*
 * Holds the state that the client detail presenter shares with its Rx chains. StoreClientFunc is a
 * map step that saves each emitted client into holder.client and passes it on, so later steps can
 * read the client from the holder. PlanGoalMapper turns the main-goal MedicalInfo into a PlanGoal
 * constant, or into null when there is none. ClientDetailHolderMembersInjector fills the
 * repository and resource fields after construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManager;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import rx.functions.Func1;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.PlanGoal;
import java.util.Locale;

/**
 * Shared state for the client detail screen. client stays null until StoreClientFunc stores a
 * loaded client. The other fields are injected.
 */
public final class ClientDetailHolder {
    public CoachClient client;
    public CoachClientRepository clientInteractor;

    CoachClientManager clubInteractor;
    public MedicalInfoRepository sessionManager;

    ResourceProvider stringProvider;

    public static final class StoreClientFunc implements Func1 {
        final ClientDetailHolder holder;

        public StoreClientFunc(ClientDetailHolder param) {
            this.holder = param;
        }

        /**
         * Stores each loaded client in holder.client, which ClientDetailPresenter.ClientLoadedAction reads later, and
         * passes it on unchanged.
         */
        @Override
        public final Object call(Object object) {
            CoachClient client = (CoachClient) object;
            this.holder.client = client;
            return client;
        }
    }

    public static final class PlanGoalMapper implements Func1 {
        final ClientDetailHolder holder;

        public PlanGoalMapper(ClientDetailHolder param) {
            this.holder = param;
        }

        @Override
        public final Object call(Object object) {
            // Uppercases with Locale.ROOT so the match against PlanGoal constant names does not
            // change with the device locale. A null MedicalInfo maps to null, which PlanGoalAction
            // treats as no goal. A value that matches no constant makes valueOf throw
            // IllegalArgumentException, which in loadClient reaches ErrorAction.
            return object != null ? PlanGoal.valueOf(((MedicalInfo)object).value.toUpperCase(Locale.ROOT)) : null;
        }
    }
}
