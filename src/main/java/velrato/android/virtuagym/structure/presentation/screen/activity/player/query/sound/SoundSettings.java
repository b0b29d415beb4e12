/*
 * Reads the player's three sound toggles (countdown, motivation and progress) from the app-wide
 * preference store. Each getter uses its own preference key and passes a boolean resource, read
 * through the injected resource provider, as the default. resourceRetriever must be set before any
 * getter is called.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound;

import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;

import kotlin.jvm.internal.Intrinsics;

public final class SoundSettings {
    public ResourceProvider resourceRetriever;

    public final boolean isCountdownEnabled() {
        PreferenceStore store = AppBase.prefs;
        ResourceProvider resourceProvider = this.resourceRetriever;
        if (resourceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
        }
        // Looks up sound.countdown and passes the setting_play_countdown resource value as the
        // default.
        return store.getBoolOrSetDefault("sound.countdown", resourceProvider.getBoolean(R.bool.setting_play_countdown));
    }

    public final boolean isMotivationEnabled() {
        PreferenceStore store = AppBase.prefs;
        ResourceProvider resourceProvider = this.resourceRetriever;
        if (resourceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
        }
        // Same lookup for sound.motivation, with setting_play_motivation as the default.
        return store.getBoolOrSetDefault("sound.motivation", resourceProvider.getBoolean(R.bool.setting_play_motivation));
    }

    public final boolean isProgressEnabled() {
        PreferenceStore store = AppBase.prefs;
        ResourceProvider resourceProvider = this.resourceRetriever;
        if (resourceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
        }
        // Same lookup for sound.progress, with setting_play_progress as the default.
        return store.getBoolOrSetDefault("sound.progress", resourceProvider.getBoolean(R.bool.setting_play_progress));
    }
}
