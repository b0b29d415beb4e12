/*
 * Keeps a moving average over the last lookback samples in a ring buffer, recomputed on every add.
 */
package fenterix.android.common.utils;

public class Smoother {

	private double history[];
	public double currentAverage;
	private int index = 0;
	
	public Smoother(int lookback) {
		history = new double[lookback];
		currentAverage = 0;
	}
	
	/**
	 * Zero entries are not counted, so with lookback 3, after adding 2 and 4 the average is (2 +
	 * 4) / 2 = 3, not 2.
	 */
	private void average() {
		double total = 0;
		int count = 0;
		for (int i = 0 ; i < history.length ; i++) {
			total += history[i];
			if (history[i] != 0) {
				count++;
			}
		}
		currentAverage = count == 0 ? 0 : total / count;
	}
	
	public synchronized void add(double data) {
		history[index] = data;
		index = ++index % history.length;
		average();
	}
	
	/**
	 * index is left unchanged, so the next sample goes into the slot after the last one written.
	 */
	public synchronized void clear() {
		currentAverage = 0;
		for (int i = 0 ; i < history.length ; i++) {
			history[i] = 0;
		}
	}
		
}
