/*
 * Reads the bundled training-plan definition JSON from the app assets, maps it to plan
 * definitions, and stores them through the static savePlans of TrainingPlanDb. The inner
 * PlanPreloadAction is the Single's subscribe logic. Its call method loads the file first, which
 * sets the timestamp, then builds a SyncTimestampAction with the subscriber and that timestamp to
 * receive the save result. A missing or unparsable asset gives an empty list and a zero timestamp,
 * and the save still runs.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionApiResponse;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Loads a JSON file from the {@link android.content.res.AssetManager}
 * to preload the training plan definitions.
 */
public final class PlanDefinitionPreloader extends AssetPreloader {
    /**
     * Filled by the members injector after construction; call relies on planDefinitionModel, so
     * injection must come first.
     */
    TrainingPlanDb database;
    PlanDefinitionMapper planDefinitionModel;

    public PlanDefinitionPreloader(Context context) {
        super(context);
    }

    /**
     * An inner class, so it uses the enclosing preloader's mapper and openAsset.
     */
    public final class PlanPreloadAction implements rx.Single.OnSubscribe {
        /**
         * Only replaced when parsing succeeds, so a failed load keeps zero as the timestamp passed
         * on.
         */
        private DateTime timestamp = DateTime.ofMillis(0);

        @Override
        public void call(Object o) {
            // The raw OnSubscribe passes an Object, cast to the Single's subscriber for
            // SyncTimestampAction.
            rx.SingleSubscriber subscriber = (rx.SingleSubscriber) o;

            // Has to run before the action is built, since it sets the timestamp the action is
            // given.
            List<PlanDefinitionJsonModel> models = loadPlanDefinitions();

            List<PlanDefinition> definitions = planDefinitionModel.mapAll(models);

            String message = "PlanDefinition preloader finished";
            SyncTimestampAction action = new SyncTimestampAction(subscriber, message,
                                                                 SyncTimestamps.SyncKey.PLAN_DEFINITION, timestamp);
            // The result of the save goes to the timestamp action and errors go to ErrorAction;
            // the subscriber is not signalled directly here.
            TrainingPlanDb.savePlans(definitions).subscribe(action, new ErrorAction());
        }

        @NonNull
        private List<PlanDefinitionJsonModel> loadPlanDefinitions() {
            // Kept when the asset cannot be opened or parsing throws.
            List<PlanDefinitionJsonModel> models = Collections.emptyList();

            InputStream stream = openAsset(PreloadFile.PLATFORM_PLAN_DEFINITIONS);
            if (stream != null) {
                try {
                    PlanDefinitionApiResponse response =
                            LoganSquare.parse(stream, PlanDefinitionApiResponse.class);
                    timestamp = DateTime.ofSeconds(response.timestamp);
                    models = response.result;
                } catch (IOException e) {
                    // The parse error is logged and the empty list and zero timestamp are kept.
                    Logger.logException(e);
                } finally {
                    // The stream is closed in finally on both paths; a close failure is only
                    // logged.
                    try {
                        stream.close();
                    } catch (IOException e) {
                        Logger.logException(e);
                    }
                }
            }
            return models;
        }
    }
}
