/*
 * Converts heart rate samples to and from a JSON array through LoganSquare, with
 * HeartRateJsonModel as the JSON shape. serialize copies each sample's elapsedSeconds into
 * heartRate and its time, in whole seconds, into timestamp. parse reverses this through
 * DateTime.ofSeconds. Both methods are static, log any IOException through Logger and return a
 * fallback value instead of throwing.
 */
package velrato.android.common.structure.domain.model.heartrate;

import android.support.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel.HeartRateJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class HeartRateJsonConverter {
    @NonNull
    public static String serialize(List<HeartRateValue> heartRateValues) {
        try {
            List<HeartRateJsonModel> jsonModels = new ArrayList<>();

            for (HeartRateValue model : heartRateValues) {
                HeartRateJsonModel json = new HeartRateJsonModel();
                // The int elapsedSeconds goes into the JSON heartRate field, and parse passes
                // heartRate back as the constructor's first argument, so the two methods must keep
                // this pairing.
                json.heartRate = model.elapsedSeconds;
                // A null value field, which HeartRateValue stores for zero-millis times, maps to zero seconds.
                json.timestamp = model.value != null ? model.value.getSeconds() : 0;
                jsonModels.add(json);
            }

            // The whole list is written as one JSON array using HeartRateJsonModel's mapping.
            return LoganSquare.serialize(jsonModels, HeartRateJsonModel.class);
        } catch (IOException exception) {
            Logger.logException(exception);
        }

        // Reached only after a logged IOException, so callers get an empty string rather than an
        // exception.
        return "";
    }

    @NonNull
    public static List<HeartRateValue> parse(String heartRateValuesAsJson) {
        List<HeartRateValue> heartRateValues = new ArrayList<>();

        try {
            for (HeartRateJsonModel jsonModel : LoganSquare.parseList(heartRateValuesAsJson, HeartRateJsonModel.class)) {
                DateTime dateTime = DateTime.ofSeconds(jsonModel.timestamp);
                HeartRateValue value = new HeartRateValue(jsonModel.heartRate, dateTime);
                heartRateValues.add(value);
            }
        } catch (IOException exception) {
            Logger.logException(exception);
        }

        // If parseList throws, nothing has been added yet, so the caller gets an empty list.
        return heartRateValues;
    }
}
