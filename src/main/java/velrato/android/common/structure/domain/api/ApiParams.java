package velrato.android.common.structure.domain.api;

import android.text.TextUtils;

import velrato.android.common.structure.data.measurement.DateTime;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiParams extends JSONObject {

    public ApiParams() {
    }

    /**
     * Add a parameter, if >0
     */
    public final void putPositive(final String key, final Long value) throws JSONException {
        if (value != null && value > 0) {
            this.put(key, value);
        }
    }

    /**
     * Add a parameter, if >0
     */
    public final void putPositive(final String key, final Integer value) throws JSONException {
        if (value != null && value > 0) {
            this.put(key, value);
        }
    }


    /**
     * Add a parameter, if >0
     */
    public final void putPositive(final String key, final Float value) throws JSONException {
        if (value != null && value > 0) {
            this.put(key, value);
        }
    }

    /**
     * Add a parameter, if it's not null and > 0
     */
    public final void putPositive(final String key, final DateTime value) throws JSONException {
        if (value != null) {
            if (value.getSeconds() > 0) {
                this.put(key, value.getSeconds());
            }
        }
    }

    /**
     * Add a parameter, if not an empty string
     * @param key Key
     * @param value Value
     */
    public final void putNonEmpty(final String key, final String value) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            this.put(key, value);
        }
    }
}
