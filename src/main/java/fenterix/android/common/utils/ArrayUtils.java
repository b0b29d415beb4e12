/*
 * Shuffles an int array in place with Fisher-Yates; an empty array is left untouched.
 */
package fenterix.android.common.utils;

import java.util.Random;

public abstract class ArrayUtils
{
    private ArrayUtils() {}

    // Implementing Fisher-Yates shuffle
    public static void shuffleArray(int[] values)
    {
        Random rnd = new Random();
        for (int i=values.length-1; i>=0; i--)
        {
            // k lies in 0..i, so at i = 0 the element swaps only with itself.
            int k = rnd.nextInt(i+1);
            int k_val = values[k];
            values[k] = values[i];
            values[i] = k_val;
        }
    }
}
