/*
 * Sends a message, with an optional image, as JSON in a PUT request to a caller-given url on a
 * background thread. The raw response is then passed to the callback on the main thread, whatever
 * its status.
 */
package velrato.android.virtuagym.tasks;

import android.os.AsyncTask;
import android.support.annotation.Nullable;

import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.virtuagym.Virtuagym;

import org.json.JSONException;
import org.json.JSONObject;

public final class PostMessageTask extends AsyncTask<Void, Void, VitalenceRequester.Response> {

    private PostMessageCallback callback;
    private String message;
    private String image;
    private String url;

    @Override
    protected final VitalenceRequester.Response doInBackground(Void... params) {
        return sendMessage();
    }

    @Override
    protected final void onPostExecute(VitalenceRequester.Response s) {
        // Passes the response on without checking for success. The callback must be non-null.
        callback.onMessagePosted(s);
    }

    public PostMessageTask(PostMessageCallback callback, String message, @Nullable String image, String url) {
        this.callback = callback;
        this.message = message;
        this.image = image;
        this.url = url;
    }

    private VitalenceRequester.Response sendMessage() {
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("message", message);
            // A null image leaves the image key out of the body entirely.
            if (image != null) {
                postdata.put("image", image);
            }
        } catch (JSONException e) {
            // A JSON error is logged, and the request is still sent with whatever fields were
            // added.
            Logger.logException(e);
        }

        // url is used exactly as given, without buildUrl.
        return Virtuagym.component.put(url, postdata.toString());
    }

    public interface PostMessageCallback {
        void onMessagePosted(VitalenceRequester.Response response);
    }
}
