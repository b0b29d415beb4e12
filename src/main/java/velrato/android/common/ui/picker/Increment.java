package velrato.android.common.ui.picker;

/**
 * The step of a picker (e.g. 0.5 kg) with the format pattern that shows its values.
 */
public final class Increment {
    public final float value;
    /**
     * Same as value.
     */
    public final float step;
    /**
     * See PickerFormats.forStep.
     */
    public final String pattern;

    private Increment(float value) {
        this.value = value;
        this.step = value;
        this.pattern = PickerFormats.forStep(value);
    }

    public static Increment of(float value) {
        return new Increment(value);
    }

    public static Increment withIncrement(float value) {
        return of(value);
    }

    public static Increment create(float value) {
        return of(value);
    }

    /**
     * A step used only for its pattern, e.g. 1 for whole numbers.
     */
    public static Increment createNumberFormat(float step) {
        return of(step);
    }
}
