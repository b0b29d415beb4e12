/*
 * Reads the bundled activity-definition JSON from the app assets, maps the parsed models to domain
 * definitions, saves them, and gives the subscriber to a sync-timestamp action. The inner
 * ActivityPreloadAction holds the Single's subscribe logic. Its call method reads the file through
 * the parent's openAsset, which also sets the timestamp field, and only then builds the action
 * with that timestamp. If the file is missing or cannot be parsed, the list is empty and the
 * timestamp stays at zero, and the save still runs with nothing to store.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponse;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activitydefinition.store.ActivityDefinitionSaver;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Loads a JSON file from the {@link android.content.res.AssetManager}
 * to preload the activity definitions.
 */
public final class ActivityDefinitionPreloader extends AssetPreloader {
    /**
     * Both fields are set by the members injector after construction; the action reads
     * activityDefinitionModel, so it must not be subscribed before injection has run.
     */
    ActivityDefinitionProvider database;
    ActivityDefinitionMapper activityDefinitionModel;

    public ActivityDefinitionPreloader(Context context) {
        super(context);
    }

    /**
     * As an inner class it uses the outer preloader's injected mapper and openAsset, so it needs
     * an enclosing instance.
     */
    public final class ActivityPreloadAction implements rx.Single.OnSubscribe {
        /**
         * Starts at zero milliseconds and is replaced only when parsing succeeds, so a failed load
         * passes zero as the sync timestamp.
         */
        private DateTime timestamp = DateTime.ofMillis(0);

        @Override
        public void call(Object o) {
            // The raw OnSubscribe receives an Object, which is cast here to the Single's
            // subscriber and handed on to SyncTimestampAction.
            rx.SingleSubscriber subscriber = (rx.SingleSubscriber) o;
            // Loading has to come before the action is built below, because it sets the timestamp
            // the action receives.
            List<ActivityDefinitionJsonModel> activities = loadActivityDefinitions();

            List<ActivityDefinition> definitions = activityDefinitionModel.mapAll(activities);

            String message = "ActivityDefinition preloader finished";
            SyncTimestampAction action = new SyncTimestampAction(subscriber, message,
                                                                 SyncTimestamps.SyncKey.ACTIVITY_DEFINITION, timestamp);
            // The subscriber is not signalled in this method; the save's result goes to the
            // timestamp action and its errors to ErrorAction.
            new ActivityDefinitionSaver(definitions).execute().subscribe(action, new ErrorAction());
        }

        @NonNull
        private List<ActivityDefinitionJsonModel> loadActivityDefinitions() {
            // The empty default is returned when the asset is missing or parsing throws.
            List<ActivityDefinitionJsonModel> activities = Collections.emptyList();

            InputStream stream = openAsset(PreloadFile.ACTIVITY_DEFINITIONS);
            if (stream != null) {
                try {
                    ActivityDefinitionApiResponse response =
                            LoganSquare.parse(stream, ActivityDefinitionApiResponse.class);
                    timestamp = DateTime.ofSeconds(response.timestamp);
                    activities = response.result;
                } catch (IOException e) {
                    Logger.logException(e);
                } finally {
                    // The stream is closed in finally whether or not parsing threw; a failure to
                    // close is only logged.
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
