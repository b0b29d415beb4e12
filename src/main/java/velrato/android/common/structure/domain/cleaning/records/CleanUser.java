/*
 * Clears the user's locally kept profile and settings preferences on subscribe, then reports to a
 * ClearSyncTimestampAction bound to the USER key. Unlike the database-backed cleanup steps, the
 * work sits in an inline Single whose OnSubscribe calls clearPrefsWithPrefix for the "profile."
 * and "usersettings." prefixes on the shared AppBase.prefs store and logs out of the Facebook SDK
 * before emitting success.
 */
package velrato.android.common.structure.domain.cleaning.records;

import com.facebook.login.LoginManager;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.profile.UserProfileSaver;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import javax.inject.Inject;
import rx.Single;
import rx.SingleSubscriber;

/**
 * Clears the stored profile and user settings preferences and logs out of Facebook.
 */
public final class CleanUser extends CleanupCountOnSubscribe {

    @Inject
    UserProfileSaver database;

    @Override
    public final void call(final SingleSubscriber subscriber) {
        Single.create(new Single.OnSubscribe() {
            @Override
            public void call(Object o) {
                // The raw OnSubscribe receives an Object, so it is cast to the SingleSubscriber
                // that the outer subscribe call creates.
                SingleSubscriber innerSubscriber = (SingleSubscriber) o;
                PreferenceStore prefs = AppBase.prefs;
                prefs.clearPrefsWithPrefix("profile.");
                prefs.clearPrefsWithPrefix("usersettings.");

                // logout of facebook
                LoginManager.getInstance().logOut();
                // Success is emitted only after both prefix clears and the logout have returned,
                // so the sync step runs after them; the null value carries no data.
                innerSubscriber.onSuccess(null);
            }
        }).subscribe(new ClearSyncTimestampAction(subscriber, "clean user", SyncTimestamps.SyncKey.USER), new ErrorAction());

    }
}
