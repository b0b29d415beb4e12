/*
 * Refreshes the locally stored challenges from the server and hands back a cursor over them. When
 * clearExisting is set, onPreExecute first empties the challenge and ranking tables on the calling
 * thread. doInBackground then fetches the list from the url, parses it and saves it. onPostExecute
 * passes the cursor to the optional callback on the main thread.
 */
package velrato.android.virtuagym.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.AppBase;
import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ChallengeListTask extends AsyncTask<Void, Void, Cursor> {
    private String url;
    private ChallengeListCallback callback;
    /**
     * When true, all stored challenges and rankings are deleted before the fetch starts.
     */
    private final boolean clearExisting;
    /**
     * Passed through to updateChallenges together with the parsed list.
     */
    private final boolean isJoined;

    @Override
    protected final Cursor doInBackground(Void... params) {
        return loadChallenges();
    }

    @Override
    protected final void onPostExecute(Cursor cursor) {
        // The callback is optional. With none, the cursor is neither passed on nor closed here.
        if (callback != null) {
            callback.onChallengesLoaded(cursor);
        }
    }

    public ChallengeListTask(String url, boolean clearExisting, boolean isJoined, ChallengeListCallback callback) {
        this.url = url;
        this.callback = callback;
        this.clearExisting = clearExisting;
        this.isJoined = isJoined;
    }

    @Override
    protected final void onPreExecute() {
        // Runs on the main thread before doInBackground. A null where clause deletes every row,
        // and both deletes share one transaction.
        if (clearExisting) {
            SQLiteDatabase db = Virtuagym.database.getWritableDatabase();
            db.beginTransaction();
            int deleted = db.delete("challenge", null, null);
            new StringBuilder("deleteAllChallenges: deleted ").append(deleted).append(" Challenges");
            deleted = db.delete("challenge_ranking", null, null);
            new StringBuilder("deleteAllChallenges: deleted ").append(deleted).append(" ChallengeRankingInfo");
            AppBase.instance.clearLastSync("challenge");
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    private Cursor loadChallenges() {
        // A blocking request, run on the background thread through doInBackground.
        VitalenceRequester.Response response = AppBase.component.get(url);

        List<ChallengeInfo> parsedChallenges = new ArrayList<>(0);

        // With no data, updateChallenges still runs with an empty list. With data but an
        // unsuccessful response, nothing is saved.
        if (response.data == null) {
            Virtuagym.database.updateChallenges(parsedChallenges, isJoined);
        } else {
            if (response.isSuccess()) {
                try {
                    // A parse failure is logged and leaves the stored challenges as they were.
                    parsedChallenges = LoganSquare.parseList(response.data.toString(), ChallengeInfo.class);
                    Virtuagym.database.updateChallenges(parsedChallenges, isJoined);
                } catch (IOException e) {
                    Logger.logException(e);
                }
            }
        }

        // Returns a cursor over all stored challenges whether or not the fetch succeeded, so a
        // failed fetch yields the older data.
        return Virtuagym.database.getChallenges();
    }

    public interface ChallengeListCallback {
        void onChallengesLoaded(Cursor cursor);
    }
}
