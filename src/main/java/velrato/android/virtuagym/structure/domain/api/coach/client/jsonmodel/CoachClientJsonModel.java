/*
 * Holds one coach client record as read from or written to JSON.
 * CoachClientJsonModel$$JsonObjectMapper reads and writes these public fields directly, mapping
 * names such as firstName and phoneMobile to the keys firstname and phone_mobile.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.jsonmodel;

import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class CoachClientJsonModel {
    @Nullable
    @JsonField
    public String birthday;
    /**
     * As a primitive, clubId stays 0 when club_id is absent from the input.
     */
    @Nullable
    @JsonField
    public int clubId;
    @Nullable
    @JsonField
    public String email;
    @JsonField
    public String firstName;
    @Nullable
    @JsonField
    public String gender;
    /**
     * Stays false when is_pro is missing from the input.
     */
    @JsonField
    public boolean isPro;
    @JsonField
    public String lastName;
    @Nullable
    @JsonField
    public float length;
    @JsonField
    public int memberId;
    @Nullable
    @JsonField
    public String phoneLandline;
    @Nullable
    @JsonField
    public String phoneMobile;
    @Nullable
    @JsonField
    public String picture;
    @Nullable
    @JsonField
    public int userId;
    @Nullable
    @JsonField
    public float weight;
}
