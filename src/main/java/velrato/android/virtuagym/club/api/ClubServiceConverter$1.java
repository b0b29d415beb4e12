package velrato.android.virtuagym.club.api;

import android.os.Handler;
import android.os.Looper;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.api.club.response.ClubServicesApiResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import okhttp3.aa;
import okhttp3.f;

/**
 * Response handler for the club services call. The parsed list is converted and posted on the main
 * thread.
 */
public final class ClubServiceConverter$1 implements f {
    final ClubServiceConverter converter;

    public ClubServiceConverter$1(ClubServiceConverter converter) {
        this.converter = converter;
    }

    /**
     * Failures are ignored, and no result event is posted.
     */
    @Override
    public final void a(okhttp3.e request, IOException ex) {
    }

    @Override
    public final void a(aa response) throws InterruptedIOException, UnsupportedEncodingException {
        String json = response.g.e();
        response.g.close();
        ClubServiceConverter converter = this.converter;
        try {
            // A malformed body throws IOException, which is caught below, so nothing is posted.
            ClubServicesApiResponse services = LoganSquare.parse(json, ClubServicesApiResponse.class);
            List<ClubServiceJsonModel> jsonServices = services.services;
            // A missing services list posts nothing. An empty list still posts an empty result.
            if (jsonServices != null) {
                // ClubServiceConverter$2 does the conversion and the bus post on the UI thread.
                new Handler(Looper.getMainLooper()).post(new ClubServiceConverter$2(converter, jsonServices));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
