/*
 * OkHttp callback for the club services request: it reads the body to a string and parses it with
 * LoganSquare into ClubServicesApiResponse. When a services list is present, it queues
 * ConvertAndPost on the main looper, so the conversion and the EventBus post happen there.
 */
package velrato.android.virtuagym.club.api;

import android.os.Handler;
import android.os.Looper;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.api.club.response.ClubServicesApiResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ConverterCallback implements Callback {
    final ClubServiceConverter converter;

    public ConverterCallback(ClubServiceConverter converter) {
        this.converter = converter;
    }

    @Override
    public final void onFailure(Call request, IOException ex) {
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body into memory, so the stream can be closed right after.
        String json = response.body().string();
        response.body().close();
        try {
            ClubServicesApiResponse services = LoganSquare.parse(json, ClubServicesApiResponse.class);
            List<ClubServiceJsonModel> jsonServices = services.services;
            // A response without a services list posts nothing, and a parse IOException is only
            // printed, so subscribers get no event either way.
            if (jsonServices != null) {
                // ClubServiceConverter.ConvertAndPost does the conversion and the bus post on the UI thread.
                new Handler(Looper.getMainLooper()).post(new ClubServiceConverter.ConvertAndPost(converter, jsonServices));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
