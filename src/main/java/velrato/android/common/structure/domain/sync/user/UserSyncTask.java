package velrato.android.common.structure.domain.sync.user;

import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.rx.LoggingSubscriber;
import velrato.android.common.structure.domain.api.user.service.UserRepository;
import velrato.android.common.structure.domain.club.ClubLoader;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.db.club.ClubState;
import velrato.android.common.structure.domain.db.club.store.ClubDeleter;
import velrato.android.common.structure.domain.db.profile.UserProfileLoader;
import velrato.android.common.structure.domain.db.profile.UserProfileSaver;
import velrato.android.common.structure.domain.cleanup.EventBus;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.useraccount.UserModel;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.internal.util.ScalarSynchronousSingle;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Syncs the user profile. It merges the stored profile with the one fetched from the API, then
 * saves it, reconciles clubs and records the USER sync time.
 */
public final class UserSyncTask extends SyncTask {
    UserRepository userApi;
    UserProfileLoader userProfileLoader;
    UserProfileSaver profileStore;
    EventBus eventBus;
    ClubQuery clubQuery;
    ClubState clubDatabase;
    ClubLoader clubRepository;

    @Override
    public final Single<Long> createSyncObservable() {
        return Single.create(new UserSyncOnSubscribe());
    }

    public final class UserSyncOnSubscribe implements Single.OnSubscribe {
        public UserSyncOnSubscribe() {
        }

        @Override
        public final void call(Object o) {
            // The subscriber receives the Long elapsed time, and both the timestamp action and the
            // error handler report to it.
            SingleSubscriber<? super Long> syncSubscriber = (SingleSubscriber) o;
            SyncTimestampAction syncTimestampAction = new SyncTimestampAction(syncSubscriber, "user sync task finished", SyncTimestamps.SyncKey.USER);
            SyncErrorHandler syncErrorHandler = new SyncErrorHandler(syncSubscriber);

            (Single.zip(userProfileLoader.load(), userApi.getUser(), new ProfileMerger()).flatMap(new Func1<Single<Integer>, Single<Integer>>() {
                // Identity mapping: each merge result is itself an Single<Integer>, and it is
                // passed on unchanged.
                @Override
                public final Single<Integer> call(Single<Integer> observable) {
                    return observable;
                }
            })).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(syncTimestampAction, syncErrorHandler);
        }

        /**
         * The first argument is the stored profile from userProfileLoader.load() and the second is the
         * remote one from userApi.getUser(). The result is an observable that carries out the
         * chosen save path.
         */
        final class ProfileMerger implements Func2 {
            ProfileMerger() {
            }

            @Override
            public final Object call(Object o, Object o2) {
                UserModel oldProfile = (UserModel)o;
                UserModel newProfile = (UserModel)o2;

                // Without a remote profile nothing is saved or reported, and the stream emits 0.
                if (newProfile == null) { return ScalarSynchronousSingle.create(0); }

                // Crash report context is refreshed on every sync that returns a remote profile,
                // before any save path is chosen.
                Crashlytics.setUserIdentifier(String.valueOf(newProfile.id));
                String lastUsedEmail = AppBase.prefs.getEncryptedString("profile.email");
                // The stored email is attached only when it is non-empty.
                if (!TextUtils.isEmpty(lastUsedEmail)) {
                    Crashlytics.setUserEmail(lastUsedEmail);
                }

                Crashlytics.setUserName(newProfile.username);
                Crashlytics.setString("AUTHTYPE", AppBase.prefs.getAuthType());
                Crashlytics.setString("TIMEZONE", newProfile.timezone);
                Crashlytics.setString("LANGUAGE", newProfile.language);
                Crashlytics.setLong("CLUB_ID", AppBase.prefs.getPrimaryClubId());
                Crashlytics.setBool("IS_PRO", newProfile.isProUser);

                // On a first sync with no stored profile, a language that differs from the
                // supported locale goes through the language-change path. Otherwise the remote
                // profile is saved at the end.
                if (oldProfile == null) {
                    if (!LocaleHelper.getSupportedLocale().getLanguage().equals(newProfile.language)) {
                        return saveProfile(newProfile);
                    }
                } else {
                    boolean hasHeightChanged = oldProfile.height.value != newProfile.height.value || oldProfile.height.unit != newProfile.height.unit;
                    boolean hasWeightChanged = oldProfile.weight.value != newProfile.weight.value || oldProfile.weight.unit != newProfile.weight.unit;
                    // This runs before the language check, so a body metrics change is handled
                    // even when the language path returns early: the essential records (activities
                    // and plans, whose values depend on weight and height) are cleaned to be synced
                    // again. It is subscribed with a LoggingSubscriber and not waited on.
                    if (hasWeightChanged || hasHeightChanged) {
                        eventBus.syncEssentials().subscribe(new LoggingSubscriber());
                    }
                    // A language change takes precedence, so club reconciliation and the
                    // modified-time comparison are skipped for this sync.
                    if (!oldProfile.language.equals(newProfile.language)) {
                        return saveProfile(newProfile);
                    }

                    List<Integer> oldClubIds = oldProfile.clubIds;
                    List<Integer> newClubIds = newProfile.clubIds;

                    // We check if the Clubs in the new profile are different from the old Clubs
                    boolean hasClubIdsChanged = !Arrays.equals(
                            oldClubIds.toArray(new Integer[oldClubIds.size()]),
                            newClubIds.toArray(new Integer[newClubIds.size()])
                    );

                    // Arrays.equals is order-sensitive, so [1, 2] against [2, 1] counts as a
                    // change and clears the sync times below.
                    if (hasClubIdsChanged) {
                        // Club-scoped keys lose their stored sync time, because data synced for
                        // the old club set no longer matches the new one.
                        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.CLUB);
                        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.CLUB_APP_SETTINGS);
                        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.BANNER);
                        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);
                        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);

                        // Clubs that were removed from the profile are deleted. If the active club was one of them, the next club id is loaded first.
                        return clubQuery.getAll().map(new ClubIdFilter(oldClubIds, newClubIds)).flatMap(new ActiveClubResolver(newClubIds)).flatMap(new ProfileSaver(newProfile));
                    } else {
                        // Equal times keep the remote profile. Only a strictly later local change
                        // wins.
                        long remoteModifiedTime = newProfile.lastModified.getMillis();
                        long localModifiedTime = oldProfile.lastModified.getMillis();
                        // The local profile was changed later, so its settings are kept
                        if (localModifiedTime > remoteModifiedTime) {
                            // Local body metrics, units and personal details replace the remote
                            // values.
                            newProfile.weight = oldProfile.weight;
                            newProfile.refreshSyncInterval();
                            newProfile.height = oldProfile.height;
                            newProfile.refreshSyncInterval();
                            newProfile.weightUnit = oldProfile.weightUnit;
                            newProfile.refreshSyncInterval();
                            newProfile.heightUnit = oldProfile.heightUnit;
                            newProfile.refreshSyncInterval();
                            newProfile.gender = oldProfile.gender;
                            newProfile.refreshSyncInterval();
                            newProfile.firstName = oldProfile.firstName;
                            newProfile.refreshSyncInterval();
                            newProfile.birthdate = oldProfile.birthdate;
                            newProfile.refreshSyncInterval();
                            newProfile.lastName = oldProfile.lastName;
                            newProfile.refreshSyncInterval();
                            newProfile.avatarUrl = oldProfile.avatarUrl;
                            // The merged profile is sent to the API first, and it is saved locally
                            // only after that call emits.
                            return userApi.execute(newProfile).flatMap(new ProfileSaver(newProfile));
                        }
                    }
                }

                // Default path: the remote profile is saved as received.
                return UserProfileSaver.save(newProfile);
            }

            /**
             * The definitions' sync times are cleared first (they are downloaded again in the new
             * language), and the profile is saved once that emits.
             */
            private Single<Integer> saveProfile(UserModel profile) {
                return eventBus.syncDefinitions().flatMap(new ProfileSaver(profile)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            }

            /**
             * Receives the removed clubs. If the active club is among them, the first club id of
             * the new profile is loaded before the removed clubs are deleted. The active club id is
             * read once, at construction.
             */
            final class ActiveClubResolver implements Func1 {
                private List<Integer> clubIds;
                private long activeClubId;

                public ActiveClubResolver(List<Integer> clubIds) {
                    activeClubId = AppBase.prefs.getPrimaryClubId();
                    this.clubIds = clubIds;
                }

                @Override
                public final Object call(Object o) {
                    List<Club> removedClubs = (List<Club>) o;
                    boolean activeClubRemoved = false;
                    for (Club club : removedClubs) {
                        if (club.id == activeClubId) {
                            activeClubRemoved = true;
                        }
                    }
                    if (activeClubRemoved) {
                        // The int cast boxes to Integer so it matches the list elements, since a
                        // Long would never be equal. The remove call changes the list passed in,
                        // which is the new profile's club id list.
                        int activeClubIndex = clubIds.indexOf((int)activeClubId);
                        if (activeClubIndex >= 0) {
                            clubIds.remove(activeClubIndex);
                        }
                        Integer nextClubId = null;
                        if (!clubIds.isEmpty()) {
                            nextClubId = clubIds.get(0);
                        }
                        if (nextClubId != null) {
                            return clubRepository.loadClub(nextClubId).flatMap(new ClubRefresher(removedClubs));
                        } else {
                            // When no other club id is left, the removed clubs are still deleted.
                            return ScalarSynchronousSingle.create(0).flatMap(new ClubRefresher(removedClubs));
                        }
                    } else {
                        return ScalarSynchronousSingle.create(0).flatMap(new ClubRefresher(removedClubs));
                    }
                }

                /**
                 * Ignores the upstream value and deletes the clubs given at construction.
                 */
                final class ClubRefresher implements Func1 {
                    private List<Club> clubs;

                    public ClubRefresher(List<Club> clubs) {
                        this.clubs = clubs;
                    }

                    @Override
                    public final Object call(Object o) {
                        return new ClubDeleter(clubs).execute();
                    }
                }
            }

            // Keeps the Clubs whose id is in the old profile but not in the new one
            final class ClubIdFilter implements Func1 {
                private List<Integer> oldClubIds;
                private List<Integer> newClubIds;

                public ClubIdFilter(List<Integer> oldClubIds, List<Integer> newClubIds) {
                    this.oldClubIds = oldClubIds;
                    this.newClubIds = newClubIds;
                }

                @Override
                public final Object call(Object o) {
                    List<Club> allClubs = (List<Club>) o;
                    List<Club> filteredClubs = new ArrayList<>();
                    List<Long> filteredLongClubIds = new ArrayList<>();
                    for (int i = 0; i < oldClubIds.size(); i++) {
                        Integer clubId = oldClubIds.get(i);
                        if (!newClubIds.contains(clubId)) {
                            // Widened to long because club ids are looked up as Long values, and a
                            // List<Long> never contains an Integer. Example: old [3, 5] and new
                            // [5] keep only the club with id 3.
                            filteredLongClubIds.add((long) clubId);
                        }
                    }
                    for (Club club : allClubs) {
                        if (filteredLongClubIds.contains(club.id)) {
                            filteredClubs.add(club);
                        }
                    }
                    return filteredClubs;
                }
            }

            /**
             * Ignores the upstream value and saves the profile given at construction.
             */
            final class ProfileSaver implements Func1 {
                private UserModel profile;

                public ProfileSaver(UserModel profile) {
                    this.profile = profile;
                }

                @Override
                public final Object call(Object o) {
                    return UserProfileSaver.save(profile);
                }
            }
        }
    }
}
