/*
 * Fetches one challenge's ranking of a given type with a GET request on a background thread.
 * onPostExecute then parses the JSON list on the main thread and hands it to the callback. A
 * failed request, missing data or a parse error ends without a callback.
 */
package velrato.android.virtuagym.tasks;

import android.os.AsyncTask;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.AppBase;
import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.virtuagym.db.ChallengeRankingInfo;

import java.io.IOException;
import java.util.List;

public final class ChallengeRankingTask extends AsyncTask<Void, Void, VitalenceRequester.Response> {
    private RankingCallback callback;
    private int challengeId;
    private String rankingType;

    @Override
    protected final VitalenceRequester.Response doInBackground(Void... params) {
        return sendRankingRequest();
    }

    @Override
    protected final void onPostExecute(VitalenceRequester.Response response) {
        // Requires both a success status and non-null data before parsing.
        if (response.isSuccess() && response.data != null) {
            try {
                // Parsing happens in onPostExecute, so it runs on the main thread.
                List<ChallengeRankingInfo> ranking = LoganSquare.parseList(response.data.toString(), ChallengeRankingInfo.class);
                callback.onRankingLoaded(ranking);
            } catch (IOException e) {
                Logger.logException(e);
            }
        }
    }

    private VitalenceRequester.Response sendRankingRequest() {
        // The ranking type is sent as the query parameter ranking_type.
        String url = AppBase.component.buildUrl("challenge/" + challengeId + "/ranking", 0, "ranking_type=" + rankingType);
        VitalenceRequester.Response response = AppBase.component.get(url);
        return response;
    }

    /**
     * callback must be non-null whenever the request can succeed, because onPostExecute calls it
     * without a check.
     */
    public ChallengeRankingTask(RankingCallback callback, int challengeId, String rankingType) {
        this.callback = callback;
        this.challengeId = challengeId;
        this.rankingType = rankingType;
    }

    public interface RankingCallback {
        void onRankingLoaded(List<ChallengeRankingInfo> ranking);
    }
}
