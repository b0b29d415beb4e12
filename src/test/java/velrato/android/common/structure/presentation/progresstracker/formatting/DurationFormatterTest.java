package velrato.android.common.structure.presentation.progresstracker.formatting;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Duration body metrics as the progress tracker labels them: hours, minutes, seconds and hundredths. */
public class DurationFormatterTest {

    @Test
    public void hundredthsOfASecondAreShown() {
        assertEquals("00:01:35.50", DurationFormatter.formatDurationHms(95_500f, DurationPattern.H_M_S_HS));
    }
}
