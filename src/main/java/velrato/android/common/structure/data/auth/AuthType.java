package velrato.android.common.structure.data.auth;

/**
 * The possible authentication types.
 */
public enum AuthType {
    /**
     * These strings are what toString returns and ofString matches; changing one stops previously
     * produced strings from matching.
     */
    AUTH_TYPE_BASIC_AUTH("authtype.basicauth"),
    AUTH_TYPE_FACEBOOK("authtype.facebook"),
    AUTH_TYPE_NONE("authtype.none");

    private String mValue;

    AuthType(String value) {
        mValue = value;
    }

    /**
     * Gets the String value of this authentication type.
     *
     * @return The String value.
     */
    @Override
    public final String toString() {
        return mValue;
    }

    /**
     * Converts a String to an AuthType instance.
     *
     * @param value The String value to convert.
     * @return The converted AuthType instance.
     */
    public static AuthType ofString(String value) {
        // Matches exactly and case-sensitively; null or unknown values fall back to AUTH_TYPE_NONE
        // instead of throwing.
        for (AuthType typeItem : AuthType.values()) {
            if (typeItem.toString().equals(value)) {
                return typeItem;
            }
        }
        //Default is none:
        return AUTH_TYPE_NONE;
    }
}
