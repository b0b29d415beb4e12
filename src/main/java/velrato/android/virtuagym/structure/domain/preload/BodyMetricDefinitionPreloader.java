/*
 * Reads the bundled body-metric definition JSON from the app assets, maps it to domain
 * definitions, and saves them through the static saveAll of the storage class. The inner
 * BodyMetricPreloadAction is the Single's subscribe logic. Its call method loads first, which sets
 * the timestamp field, then passes that timestamp and the subscriber to a SyncTimestampAction that
 * receives the save result. If the asset is missing or fails to parse, the list is empty, the
 * timestamp stays at zero, and the save still runs.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionApiResponse;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Loads a JSON file from the {@link android.content.res.AssetManager}
 * to preload the bodymetric definitions.
 */
public final class BodyMetricDefinitionPreloader extends AssetPreloader {
    /**
     * Set by the members injector after construction; call uses bodyMetricDefinitionModel, so the
     * action must not run before injection.
     */
    BodyMetricDefinitionStorage database;
    BodyMetricDefinitionMapper bodyMetricDefinitionModel;

    public BodyMetricDefinitionPreloader(Context context) {
        super(context);
    }

    /**
     * As an inner class it relies on the outer preloader's mapper and openAsset.
     */
    public final class BodyMetricPreloadAction implements rx.Single.OnSubscribe {
        /**
         * Replaced only when the JSON parses, so a failed load leaves zero milliseconds as the
         * timestamp passed to the sync action.
         */
        private DateTime timestamp = DateTime.ofMillis(0);

        @Override
        public void call(Object o) {
            // The raw interface hands in an Object, which is cast to the Single's subscriber so it
            // can be passed to SyncTimestampAction.
            rx.SingleSubscriber subscriber = (rx.SingleSubscriber) o;
            // This must run before the action below is built, because it fills the timestamp field
            // the action takes.
            List<BodyMetricDefinitionJsonModel> activities = loadBodyMetricDefinitions();

            List<BodyMetricDefinition> definitions = bodyMetricDefinitionModel.mapAll(activities);

            String message = "BodyMetric preloader finished";
            SyncTimestampAction action = new SyncTimestampAction(subscriber, message,
                                                                 SyncTimestamps.SyncKey.BODYMETRIC_DEFINITION, timestamp);
            // The save's result goes to the timestamp action and its errors to ErrorAction; this
            // method does not signal the subscriber itself.
            BodyMetricDefinitionStorage.saveAll(definitions).subscribe(action, new ErrorAction());
        }

        @NonNull
        private List<BodyMetricDefinitionJsonModel> loadBodyMetricDefinitions() {
            // Returned as-is when openAsset gives null or parsing throws.
            List<BodyMetricDefinitionJsonModel> activities = Collections.emptyList();

            InputStream stream = openAsset(PreloadFile.BODYMETRIC_DEFINITIONS);
            if (stream != null) {
                try {
                    BodyMetricDefinitionApiResponse response =
                            LoganSquare.parse(stream, BodyMetricDefinitionApiResponse.class);
                    timestamp = DateTime.ofSeconds(response.timestamp);
                    activities = response.result;
                } catch (IOException e) {
                    // A parse error is only logged, so the caller gets the empty list and zero
                    // timestamp.
                    Logger.logException(e);
                } finally {
                    // Closing happens in finally on both the success and the failure path, and a
                    // close error is logged, not rethrown.
                    try {
                        stream.close();
                    } catch (IOException e) {
                        Logger.logException(e);
                    }
                }
            }
            return activities;
        }
    }
}
