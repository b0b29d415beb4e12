package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.profile;

import velrato.android.common.structure.data.Gender;

/**
 * Information about the user for the JStyle protocol.
 */
public final class UserProfile {

    /**
     * User information about this person.
     */
    public Gender gender;
    public int age;
    public int height;
    public int weight;
    /**
     * Stride length derived from the height.
     */
    public int strideLength;

    /**
     * A profile containing the user's information.
     *
     * @param gender can be either male or female.
     *
     * @param age is the age of the user.
     *
     * @param height is the height of the user.
     *
     * @param weight is the weight of the user.
     */
    public UserProfile(final Gender gender, final int age, final int height, final int weight) {
        this.gender = gender;
        this.age = age;
        this.height = height;
        this.weight = weight;

        // Average stride length is commonly used as a factor to the height of a person.
        if (this.gender == Gender.MALE) {
            this.strideLength = Math.round(this.height * 0.415f);
        } else {
            this.strideLength = Math.round(this.height * 0.413f);
        }
    }

}
