/*
 * Builds the fixed TimeFrame choices of the tracker: one month, three months, one year and all
 * time. Names and descriptions come from plural and string resources through ResourceProvider, so
 * TimeFrameProviderMembersInjector must set resources before any method runs. Start dates are
 * counted back from the Calendar captured at construction, not from the moment of each call.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import android.content.Context;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class TimeFrameProvider {
    Context context;
    ResourceProvider resources;
    /**
     * Captured once in the constructor; every frame built by this instance is measured from this
     * fixed instant.
     */
    private final Calendar now;

    public TimeFrameProvider() {
        this.now = Calendar.getInstance();
    }

    public final TimeFrame lastThreeMonths() {
        String name = this.resources.getQuantityStringWithInt(R.plurals.month, 3, 3);
        DateTime start = offsetFromNow(Calendar.MONTH, -3);
        String description = this.resources.getQuantityStringWithInt(R.plurals.over_the_last_month, 3, 3);
        TimeFrame timeFrame = new TimeFrame(name, start, description);
        return timeFrame;
    }

    public final TimeFrame lastMonth() {
        String name = this.resources.getQuantityStringWithInt(R.plurals.month, 1, 1);
        DateTime start = offsetFromNow(Calendar.MONTH, -1);
        String description = this.resources.getResources().getQuantityString(R.plurals.over_the_last_month, 1, 1);
        TimeFrame timeFrame = new TimeFrame(name, start, description);
        return timeFrame;
    }

    public final TimeFrame lastYear() {
        String name = this.resources.getQuantityStringWithInt(R.plurals.year, 1, 1);
        DateTime start = offsetFromNow(Calendar.YEAR, -1);
        String description = this.resources.getQuantityStringWithInt(R.plurals.over_the_last_year, 1, 1);
        TimeFrame timeFrame = new TimeFrame(name, start, description);
        return timeFrame;
    }

    public final TimeFrame allTime() {
        // A start of 0 marks the frame that spans all entries
        return new TimeFrame(this.resources.getString(R.string.all), new DateTime(0L, TimeUnit.MILLISECONDS), this.resources.getString(R.string.since_the_beginning));
    }

    /**
     * Copies now into a fresh Calendar before adding, so the shared instant is not shifted by
     * earlier calls. A month offset from the 31st lands on the last day of a shorter month,
     * because Calendar.add clamps the day field.
     */
    private DateTime offsetFromNow(int field, int amount) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(this.now.getTime());
        cal.add(field, amount);
        return new DateTime(cal.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }
}
