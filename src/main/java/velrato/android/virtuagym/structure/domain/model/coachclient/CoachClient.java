/*
 * Immutable description of one coached client, built by CoachClientMapper from a database row or a
 * JSON model. Derived values are computed on each call: getPicture falls back to a default image
 * path that depends on gender, getAge counts whole years from the birthday string, and
 * hasMobilePhone checks for a non-empty number.
 */
package velrato.android.virtuagym.structure.domain.model.coachclient;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.structure.data.Gender;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import fenterix.android.common.utils.DateUtils;

public final class CoachClient {

    public final int memberId;
    public final int userId;
    public final int clubId;

    public final float length;
    public final float weight;

    /**
     * Private so that callers read it through getPicture, which applies the fallback.
     */
    private final String picture;

    public final String firstName;
    public final String lastName;
    public final String email;
    public final String phoneLandline;
    public final String phoneMobile;
    public final String birthday;

    /**
     * May be null; getPicture then uses "m" for the default image.
     */
    @Nullable
    public final Gender gender;
    public final boolean isPro;

    public CoachClient(int memberId, int userId, int clubId, float length, float weight, String picture, String firstName, String lastName, String email, String phoneLandline, String phoneMobile, String birthday, @Nullable Gender gender, boolean isPro) {
        this.memberId = memberId;
        this.userId = userId;
        this.clubId = clubId;
        this.length = length;
        this.weight = weight;
        this.picture = picture;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneLandline = phoneLandline;
        this.phoneMobile = phoneMobile;
        this.birthday = birthday;
        this.gender = gender;
        this.isPro = isPro;
    }

    public final String getPicture() {
        // A null or empty picture yields a path such as /images/profile_pic_m.jpg, built from the
        // gender's initial. Any other value is returned unchanged.
        return TextUtils.isEmpty(picture) ? "/images/profile_pic_" + (gender != null ? gender.getInitial() : "m") + ".jpg" : picture;
    }

    @Nullable
    public final Integer getAge() {
        if (birthday != null) {
            try {
                // Both a null birthday and a birthday the formatter cannot parse make getAge
                // return null.
                Date date = DateUtils.FORMATTER_DATEONLY.parse(birthday);
                Calendar calendarBirth = Calendar.getInstance();
                calendarBirth.setTime(date);
                Calendar now = Calendar.getInstance();
                int age = now.get(Calendar.YEAR) - calendarBirth.get(Calendar.YEAR);
                // One is subtracted when this year's day-of-year has not yet reached the birth
                // day-of-year. For example, born on day 200 of 1990 and asked on day 150 of 2020
                // gives 30 - 1 = 29.
                if (now.get(Calendar.DAY_OF_YEAR) < calendarBirth.get(Calendar.DAY_OF_YEAR)) {
                    return age - 1;
                }
                return age;
            } catch (ParseException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public final boolean hasMobilePhone() {
        // A null or empty string both count as no mobile phone.
        return !TextUtils.isEmpty(phoneMobile);
    }
}
