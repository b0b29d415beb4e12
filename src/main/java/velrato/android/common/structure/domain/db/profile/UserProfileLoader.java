/*
 * Builds the signed-in user's UserModel from profile.* keys in AppBase.prefs and delivers it
 * through an rx Single. Nothing is read until the Single is subscribed, and each subscription
 * reads the preferences again, so values saved between subscriptions are picked up. When the
 * stored user id is 1 or less the Single succeeds with null instead of failing, so every
 * subscriber has to handle a null profile.
 */
package velrato.android.common.structure.domain.db.profile;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Length;
import velrato.android.common.structure.data.measurement.LengthUnit;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.model.useraccount.UserModel;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Single;
import rx.SingleSubscriber;

public final class UserProfileLoader extends DbBase {
    UserModelMapper userProfileMapper;

    /**
     * The returned Single does no work until it is subscribed. Because no scheduler is applied
     * here, the preference reads run on the subscribing thread.
     */
    public final Single<UserModel> load() {
        return Single.create(new Single.OnSubscribe() {
            @Override
            public final void call(Object o) {
                // The raw OnSubscribe receives an untyped argument, so it is cast to
                // SingleSubscriber before a result can be delivered.
                SingleSubscriber subscriber = (SingleSubscriber) o;
                // An id of 1 or less means no user is signed in. For example, ids 0 and 1 take the
                // null branch, while 2 builds a profile.
                if (AppBase.prefs.getUserId() > 1) {
                    String genderInitial = AppBase.prefs.getString("profile.gender", null);
                    // FEMALE is chosen only when the stored value exactly equals FEMALE's initial.
                    // A missing key (null) or any other value gives MALE.
                    Gender preferredGender = Gender.FEMALE.getInitial().equals(genderInitial) ? Gender.FEMALE : Gender.MALE;
                    // Each metric flag chooses the unit the stored number is in: true means
                    // centimetres or kilograms, false means inches or pounds. A missing flag reads
                    // as whatever getBool returns by default.
                    LengthUnit preferredLengthUnit = AppBase.prefs.getBool("profile.length_uses_metric") ? LengthUnit.CM : LengthUnit.INCH;
                    WeightUnit preferredWeightUnit = AppBase.prefs.getBool("profile.weight_uses_metric") ? WeightUnit.KG : WeightUnit.LBS;
                    float bodyLength = AppBase.prefs.getFloat("profile.length");
                    // The stored number is wrapped together with its unit and not converted here.
                    // For example, a stored 70 with the length flag false becomes Length(70,
                    // INCH).
                    Length lengthInMeters = new Length(bodyLength, preferredLengthUnit);
                    float bodyWeight = AppBase.prefs.getFloat("profile.weight");
                    Weight weightInKg = new Weight(bodyWeight, preferredWeightUnit);
                    // The last-modified time is stored as a long millisecond value and turned back
                    // into a DateTime.
                    DateTime lastModified = DateTime.ofMillis(AppBase.prefs.getLong("profile.lastmodified"));
                    // Each club list is stored as a single string and parsed back into a list of
                    // ids. A missing key passes null to parseIdList.
                    List<Integer> prefsClubs = UserModelMapper.parseIdList(AppBase.prefs.getString("profile.clubs", null));
                    List<Integer> prefsCoachClubs = UserModelMapper.parseIdList(AppBase.prefs.getString("profile.coach_clubs", null));
                    List<Integer> prefsAdminClubs = UserModelMapper.parseIdList(AppBase.prefs.getString("profile.admin_clubs", null));
                    List<Integer> prefsEmployeeClubs = UserModelMapper.parseIdList(AppBase.prefs.getString("profile.employee_clubs", null));
                    // The string set is read straight from the inner prefs object, with an empty
                    // HashSet as the default, so a missing key gives an empty list and not null.
                    Set<String> selectedMetrics = AppBase.prefs.prefs.getStringSet("profile.selected_metrics", new HashSet<String>());
                    // The set is copied into a new list, so the UserModel holds its own list
                    // instead of the set returned by the preferences.
                    List<String> prefsSelectedMetrics = new ArrayList<>(selectedMetrics);
                    // The arguments are positional and must follow the UserModel constructor's
                    // order exactly. profile.username is passed in both the second and the fourth
                    // slot, and a literal false fills the slot after the selected metrics.
                    UserModel user = new UserModel(
                            AppBase.prefs.getUserId(),
                            AppBase.prefs.getString("profile.username", null),
                            AppBase.prefs.getString("profile.username_url", null),
                            AppBase.prefs.getString("profile.username", null),
                            AppBase.prefs.getString("profile.fullname", null),
                            AppBase.prefs.getString("profile.firstname", null),
                            AppBase.prefs.getString("profile.lastname", null),
                            preferredGender,
                            AppBase.prefs.getString("profile.avatar", null),
                            AppBase.prefs.getString("profile.coverimg", null),
                            AppBase.prefs.getString("profile.birthdate", null),
                            AppBase.prefs.getBool("profile.prouser"),
                            AppBase.prefs.getBool("profile.activated"),
                            AppBase.prefs.getString("profile.language", null),
                            AppBase.prefs.getString("profile.content_lang", null),
                            lengthInMeters,
                            weightInKg,
                            preferredLengthUnit,
                            preferredWeightUnit,
                            prefsClubs,
                            lastModified,
                            AppBase.prefs.getLong("profile.total_kcal"),
                            AppBase.prefs.getLong("profile.total_min"),
                            AppBase.prefs.getLong("profile.total_km"),
                            AppBase.prefs.getLong("profile.fitnesspoints"),
                            AppBase.prefs.getString("profile.country", null),
                            AppBase.prefs.getString("profile.city", null),
                            AppBase.prefs.getString("profile.timezone", null),
                            prefsCoachClubs,
                            prefsAdminClubs,
                            prefsEmployeeClubs,
                            prefsSelectedMetrics,
                            false,
                            AppBase.prefs.getLong("profile.nr_likes"),
                            AppBase.prefs.getLong("profile.nr_followers"),
                            AppBase.prefs.getLong("profile.nr_following"),
                            AppBase.prefs.getString("profile.club_own_member_id", null)
                    );

                    // Delivers the built profile once, which ends this subscription.
                    subscriber.onSuccess(user);
                } else {
                    // Having no signed-in user is reported as a successful null and not as an
                    // error, so onError is never used for it.
                    subscriber.onSuccess((Object) null);
                }
            }
        });
    }
}
