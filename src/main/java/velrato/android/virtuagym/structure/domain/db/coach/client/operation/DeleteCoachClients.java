/*
 * Transactional write that deletes from coach_client with no where clause and returns the count
 * that delete reports.
 */
package velrato.android.virtuagym.structure.domain.db.coach.client.operation;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class DeleteCoachClients extends TransactionWrite {
   @Override
   protected final int write() {
      return this.database.delete("coach_client", null, null);
   }
}
