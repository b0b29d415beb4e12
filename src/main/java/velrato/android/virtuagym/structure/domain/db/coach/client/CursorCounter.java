/*
 * Rx function that turns a Cursor into its getCount() value, boxed as an Integer. The repository
 * passed to the constructor is stored but never read by call.
 */
package velrato.android.virtuagym.structure.domain.db.coach.client;

import android.database.Cursor;

import rx.functions.Func1;

/* Maps a cursor to its number of rows. */
public final class CursorCounter implements Func1 {
   final CoachClientRepository repository;

   public CursorCounter(CoachClientRepository repository) {
      this.repository = repository;
   }

   @Override
   public final Object call(Object cursor) {
      return ((Cursor)cursor).getCount();
   }
}
