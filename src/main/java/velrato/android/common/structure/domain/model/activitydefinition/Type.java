package velrato.android.common.structure.domain.model.activitydefinition;

/**
 * Ids are written to the "activitytype" column: 0 is cardio, 1 strength.
 */
enum Type {
    CARDIO(0),
    STRENGTH(1);

    private final int mId;

    Type(int id) {
        this.mId = id;
    }

    final int getId() {
        return this.mId;
    }

    /**
     * Linear scan over the values. Any other id throws.
     */
    static Type fromInt(int typeInt) throws UnknownActivityDefinitionType {
        for (Type type : Type.values()) {
            if (type.getId() == typeInt) {
                return type;
            }
        }
        throw new UnknownActivityDefinitionType(typeInt);
    }

    static final class UnknownActivityDefinitionType extends Exception {
        UnknownActivityDefinitionType(int type) {
            super("ActivityDefinition unknown type : " + type);
        }
    }
}
