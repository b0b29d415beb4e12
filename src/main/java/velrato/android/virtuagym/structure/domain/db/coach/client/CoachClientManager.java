package velrato.android.virtuagym.structure.domain.db.coach.client;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.virtuagym.structure.domain.db.coach.client.operation.DeleteCoachClients;

import rx.j;

public final class CoachClientManager extends SqlHelpers {
   /**
    * Clears the whole coach_client table through DeleteCoachClients, which reports how many rows
    * it deleted.
    */
   public static j<Integer> clearCoachClients() {
      return (new DeleteCoachClients()).execute();
   }
}
