/*
 * Holds one printf pattern, two-digit zero-padded hours, minutes, seconds and centiseconds, read
 * through getFormat.
 */
package velrato.android.common.structure.presentation.progresstracker.formatting;

/**
 * Format patterns for durations.
 */
public enum DurationPattern {
    H_M_S_HS("%02d:%02d:%02d.%02d");

    private String mFormat;
    DurationPattern(String format) {
        this.mFormat = format;
    }

    public String getFormat() {
        return mFormat;
    }
}
