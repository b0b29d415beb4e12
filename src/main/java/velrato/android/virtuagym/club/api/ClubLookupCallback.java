package velrato.android.virtuagym.club.api;

import android.os.Handler;
import android.os.Looper;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.common.structure.domain.api.club.response.ClubSearchApiResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Response handler for a single club lookup. A parsed club is handed to PostSelectedClub on the main
 * thread.
 */
public final class ClubLookupCallback implements Callback {
    final ClubDataSource clubLoader;

    public ClubLookupCallback(ClubDataSource clubLoader) {
        this.clubLoader = clubLoader;
    }

    /**
     * A failed call is ignored, so no club is delivered.
     */
    @Override
    public final void onFailure(Call request, IOException ex) {
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String json = response.body().string();
        // The body is read in full before it is closed, so parsing works only on the in-memory
        // string.
        response.body().close();

        try {
            ClubV1JsonModel jsonClub = LoganSquare.parse(json, ClubSearchApiResponse.class).club;
            // A response without a club posts nothing.
            if (jsonClub != null) {
                // Posting through the main looper makes PostSelectedClub run on the UI thread instead
                // of the calling thread.
                new Handler(Looper.getMainLooper()).post(new PostSelectedClub(clubLoader, jsonClub));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
