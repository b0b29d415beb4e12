/*
 * Converts api user json models into UserModel objects, one per element in input order. Along the
 * way it derives the display name, gender, length and weight units, the measurements built with
 * those units and the edit time. parseIdList is a separate static helper that splits a
 * pipe-separated string into integer ids.
 */
package velrato.android.common.structure.domain.model.useraccount;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Length;
import velrato.android.common.structure.data.measurement.LengthUnit;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class UserModelMapper extends DataHelper implements DataHelper.ListMapper<UserJsonModel, UserModel> {
    @Override
    public final List<UserModel> mapAll(List<UserJsonModel> userJsonModels) {
        List<UserModel> result = new ArrayList<>();
        UserJsonModel userJsonModel;
        for (int i = 0, userJsonModelsCount = userJsonModels.size(); i < userJsonModelsCount; i++) {
            userJsonModel = userJsonModels.get(i);
            // formattedName stays "-" unless both first and last name are non-empty. For example,
            // first "X" with last "Y" gives "X Y", while first "X" with an empty last name keeps
            // "-".
            String formattedName = "-";
            if (!TextUtils.isEmpty(userJsonModel.firstName) && !TextUtils.isEmpty(userJsonModel.lastName)) {
                formattedName = String.format(Locale.ENGLISH, "%s %s", userJsonModel.firstName, userJsonModel.lastName);
            }
            // Falls back to the username when no first and last name are known
            String name = formattedName.equals("-") ? userJsonModel.username : formattedName;


            // Only an exact match with the female initial gives FEMALE. Anything else, including
            // null or a different letter case, maps to MALE.
            Gender gender = Gender.FEMALE.getInitial().equals(userJsonModel.gender) ? Gender.FEMALE : Gender.MALE;
            // The units follow the same rule: only an exact match of the initial selects INCH or
            // LBS. A missing or unknown unit falls back to CM or KG.
            LengthUnit heightUnit = (LengthUnit.INCH.getInitial().equals(userJsonModel.lengthUnit)) ? LengthUnit.INCH : LengthUnit.CM;
            WeightUnit weightUnit = (WeightUnit.LBS.getInitial().equals(userJsonModel.weightUnit)) ? WeightUnit.LBS : WeightUnit.KG;
            // The units are resolved first because Length and Weight take their unit at
            // construction. The same unit objects are then also stored on the model.
            final Length height = new Length(userJsonModel.length,  heightUnit);
            final Weight weight = new Weight(userJsonModel.weight, weightUnit);
            // The raw timestamp is interpreted as seconds, as the TimeUnit argument specifies.
            final DateTime syncInterval = new DateTime(userJsonModel.timestampEdit, TimeUnit.SECONDS);

            // displayName receives formattedName as it is, so it is the literal "-" when a name
            // part is missing, while name gets the username instead. proStatus and activated
            // become true only when exactly 1, so values such as 0 or 2 both give false.
            final UserModel userModel = new UserModel(userJsonModel.userId, userJsonModel.username, userJsonModel.usernameUrl,
                    name, formattedName, userJsonModel.firstName, userJsonModel.lastName, gender,
                    userJsonModel.userAvatar, userJsonModel.coverPhoto, userJsonModel.birthday, userJsonModel.proStatus == 1, userJsonModel.activated == 1,
                    userJsonModel.language, userJsonModel.contentLanguage, height, weight, heightUnit, weightUnit, userJsonModel.clubIds,
                    syncInterval, userJsonModel.totalKcal, userJsonModel.totalMin, userJsonModel.totalKm, userJsonModel.fitnessPoints, userJsonModel.country,
                    userJsonModel.city, userJsonModel.timezone, userJsonModel.coachClubIds, userJsonModel.adminClubIds, userJsonModel.employeeClubIds, userJsonModel.selectedBodymetrics,
                    userJsonModel.hasCoach, userJsonModel.nrLikes, userJsonModel.nrFollowers, userJsonModel.nrFollowing, userJsonModel.clubMemberId);

            result.add(userModel);
        }

        return result;
    }

    /**
     * Splits on the literal pipe (the regex escapes it) and parses each piece. For example,
     * "3|x|7" gives [3, 7] and "3||7" also gives [3, 7], because the empty piece fails to parse. A
     * null or empty input gives an empty list, never null.
     */
    @NonNull
    public static List<Integer> parseIdList(String input) {
        List<Integer> result = new ArrayList<>();
        if (!TextUtils.isEmpty(input)) {
            for (String s : input.split("\\|")) {
                try {
                    // Pieces with spaces, signs other than a leading minus or plus, or values
                    // outside the int range also throw NumberFormatException and are silently
                    // dropped.
                    result.add(Integer.parseInt(s));
                } catch (NumberFormatException e) { /* do nothing */ }
            }
        }
        return result;
    }
}
