/*
 * Offers a static call that clears the coach_client table by running a new DeleteCoachClients
 * operation, whose Single emits the resulting row count.
 */
package velrato.android.virtuagym.structure.domain.db.coach.client;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.virtuagym.structure.domain.db.coach.client.operation.DeleteCoachClients;

import rx.Single;

public final class CoachClientManager extends SqlHelpers {
   public static Single<Integer> clearCoachClients() {
      return (new DeleteCoachClients()).execute();
   }
}
