package velrato.android.common.ui.picker;

/**
 * The step of a picker (e.g. 0.5 kg) with the format pattern that shows its values.
 */
public final class IncrementPicker2 {
    public final float value;
    /**
     * Same as value.
     */
    public final float step;
    /**
     * See PickerFormats.forStep.
     */
    public final String pattern;

    private IncrementPicker2(float value) {
        this.value = value;
        this.step = value;
        this.pattern = PickerFormats.forStep(value);
    }

    public static IncrementPicker2 of(float value) {
        return new IncrementPicker2(value);
    }

    public static IncrementPicker2 withIncrement(float value) {
        return of(value);
    }

    public static IncrementPicker2 create(float value) {
        return of(value);
    }

    /**
     * A step used only for its pattern, e.g. 1 for whole numbers.
     */
    public static IncrementPicker2 createNumberFormat(float step) {
        return of(step);
    }
}
