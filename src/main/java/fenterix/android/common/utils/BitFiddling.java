/*
 * Packs ints and floats into big-endian byte arrays, four bytes per value, and unpacks them again.
 * List and float inputs are first turned into an int[] for toByteArray(int[]), and toFloatArray
 * goes through toIntArray. Null input gives null.
 */
package fenterix.android.common.utils;

import java.util.List;

/**
 * Used to convert float[], int[], and List(Float,Integer) to a byte[] and vice versa
 */
public class BitFiddling {

	public BitFiddling() {
	}
	
	public static byte[] intListToByteArray(List<Integer> a) {
		if (a == null) {
			return null;
		}
		
		int[] b = new int[a.size()];
		for (int i=0;i<b.length;i++) {
			// Unboxing a null list element throws NullPointerException.
			b[i] = a.get(i);
		}
		return toByteArray(b);
	}

	public static byte[] floatListToByteArray(List<Float> a) {
		if (a == null) {
			return null;
		}
		
		float[] b = new float[a.size()];
		for (int i=0;i<a.size();i++) {
			b[i] = a.get(i);
		}
		return toByteArray(b);
	}

	public static byte[] toByteArray(float[] a) {
		if (a == null) {
			return null;
		}
		
		int[] b = new int[a.length];
		for (int i=0;i<a.length;i++) {
			// floatToIntBits keeps each value's bit pattern, except that every NaN becomes the
			// canonical NaN.
			b[i] = Float.floatToIntBits(a[i]);
		}
		return toByteArray(b);
	}
	
	public static byte[] toByteArray(int[] a) {
		if (a == null) {
			return null;
		}
		
		byte[] out = new byte[a.length<<2];
		for (int i=0;i<a.length;i++) {
			// Most significant byte first: 0x01020304 becomes the bytes 01 02 03 04.
			out[i<<2] = (byte) (a[i] >>> 24);
			out[(i<<2)+1] = (byte) (a[i] >>> 16);
			out[(i<<2)+2] = (byte) (a[i] >>> 8);
			out[(i<<2)+3] = (byte) a[i];
		}
		return out;
	}
	
	public static float[] toFloatArray(byte[] a) {
		if (a == null) {
			return null;
		}
		
		int[] b = toIntArray(a);
		float[] out = new float[b.length];
		for (int i=0;i<b.length;i++) {
			out[i] = Float.intBitsToFloat(b[i]);
		}
		return out;
	}
	
	public static int[] toIntArray(byte[] a) {
		if (a == null) {
			return null;
		}
		
		// Trailing bytes beyond a multiple of four are dropped, so 7 bytes yield one int.
		int[] out = new int[a.length/4];
		for (int i=0;i<out.length;i++) {
			// The low three bytes are masked with 255 to undo sign extension; the top byte needs
			// no mask because the shift by 24 pushes the extension bits out.
			out[i] = (a[i<<2]<<24) + ((a[(i<<2)+1]&255)<<16) + ((a[(i<<2)+2]&255)<<8) + (a[(i<<2)+3]&255);
		}
		return out;
	}

}
