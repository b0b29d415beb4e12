/*
 * Null-safe equality: true for the same reference, including both null, otherwise x.equals(y).
 */
package fenterix.android.common.utils;

public class ObjectUtils {

		public static boolean equal(Object x, Object y) {
			return x==y || (x != null && x.equals(y));
		}

		private class Objects {		
			
		}
}
