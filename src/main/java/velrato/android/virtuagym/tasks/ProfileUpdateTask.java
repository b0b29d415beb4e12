/*
 * Saves edits to the current user's profile. The caller's JSON gets an edit timestamp and is sent
 * by PUT to user/current on a background thread. The response then reaches the optional callback
 * on the main thread, and any status other than 200 also shows the server's status message in a
 * long toast.
 */
package velrato.android.virtuagym.tasks;

import android.os.AsyncTask;
import android.widget.Toast;

import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.virtuagym.Virtuagym;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileUpdateTask extends AsyncTask<Void, Void, VitalenceRequester.Response> {
    public UpdateCallback callback;
    /**
     * Changed in place: updateProfile adds timestamp_edit to the caller's own object.
     */
    JSONObject json;

    @Override
    protected final VitalenceRequester.Response doInBackground(Void... params) {
        return updateProfile();
    }

    @Override
    protected final void onPostExecute(VitalenceRequester.Response response) {
        // Only exactly 200 counts as success here. The toast uses the application context, so it
        // needs no activity.
        if (response.statusCode != 200) {
            Toast.makeText(Virtuagym.instance.getApplicationContext(), response.statusMessage, Toast.LENGTH_LONG).show();
        }
        // The callback still runs after the toast and receives failed responses too.
        if (callback != null) {
            callback.onResponse(response);
        }
    }

    public ProfileUpdateTask(JSONObject json) {
        this.json = json;
    }

    private VitalenceRequester.Response updateProfile() {
        try {
            // Seconds since the epoch, from milliseconds divided by 1000. For example,
            // 1,500,000,000,123 ms gives 1,500,000,000.
            json.put("timestamp_edit", System.currentTimeMillis() / 1000);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        String url = Virtuagym.component.buildUrl("user/current", 0);
        VitalenceRequester.Response response = Virtuagym.component.put(url, json.toString());
        return response;
    }

    public interface UpdateCallback {
        void onResponse(VitalenceRequester.Response response);
    }
}
