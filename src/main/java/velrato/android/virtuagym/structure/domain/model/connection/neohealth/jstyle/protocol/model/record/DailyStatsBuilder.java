package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record;

/**
 * Collects the values a device parser reads from the two packets of a day's activity answer;
 * {@link #build()} turns them into {@link DailyStats}. Values not set stay 0.
 */
public final class DailyStatsBuilder {
    public byte daysAgo;
    public int year;
    /**
     * Zero-based, as Calendar.MONTH.
     */
    public int month;
    public int day;
    public int totalSteps;
    public int runningSteps;
    public int calories;
    public float distanceKm;
    public int durationMinutes;
    public int sleepMinutesAm;
    public int sleepMinutesPm;

    public DailyStats build() {
        return new DailyStats(this);
    }
}
