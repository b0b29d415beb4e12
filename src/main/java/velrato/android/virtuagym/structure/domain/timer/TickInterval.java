/*
 * Tick lengths in milliseconds used by the timers: 1000 for seconds, 100 for tenths.
 */
package velrato.android.virtuagym.structure.domain.timer;

public enum TickInterval
{
    SECONDS(1000),
    TENTH_OF_A_SECOND(100);

    private int mValue;

    TickInterval(int value)
    {
        mValue = value;
    }

    public int getValue()
    {
        return mValue;
    }
}
