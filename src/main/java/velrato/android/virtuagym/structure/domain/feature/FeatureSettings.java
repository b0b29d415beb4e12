/*
 * Intercepts boolean writes to the primary-club settings so that a change to the coach-all-clients
 * feature starts a client cleanup before the value is stored. The cleanup is started and not
 * waited for. The write then passes on to the parent writer.
 */
package velrato.android.virtuagym.structure.domain.feature;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.CleanupCountObservable;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubSink;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubWriter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.wipe.coach.WipeCoachClients;

import rx.functions.Actions;

/**
 * The three fields are set by field injection after construction, so they are null until the
 * members injector has run and putBoolean must not be called before then.
 */
public final class FeatureSettings extends PrimaryClubWriter implements PrimaryClubSink {
    WipeCoachClients useCase;
    ClubFeatures club;
    ResourceProvider resources;

    /**
     * The check compares against the value already stored, before this call writes anything:
     * stored false and new true runs the cleanup, while writing true over true does not.
     */
    @Override
    public void putBoolean(String key, boolean value) {
        // Runs the client cleanup when the coach-all-clients feature changes.
        if (resources.getBoolean(R.bool.has_coaching_features) && key.equals("feature.enable_coaches_coach_all_clients")
                && AppBase.prefs.getBool("feature.enable_coaches_coach_all_clients") != value) {
            // The cleanup is subscribed here and not awaited; its result is dropped and its errors
            // go to ErrorAction.
            new CleanupCountObservable(useCase).subscribe(Actions.empty(), new ErrorAction());
        }
        // This line runs whether or not the cleanup started.
        super.putBoolean(key, value);
    }
}
