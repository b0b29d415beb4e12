/*
 * Packs ints and floats into big-endian byte arrays, four bytes per value, and unpacks them again.
 * Floats travel as their IEEE 754 bit patterns, so a pack and unpack round trip gives back the
 * same float values. The unpacking methods turn null into an empty array, while intsToBytes turns
 * null into null.
 */
package velrato.android.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * Converts between byte arrays and arrays of other primitive data types.
 */
public final class ByteArrayConverter {
    @Nullable
    public static byte[] floatsToBytes(List<Float> floats) {
        float[] primitiveFloats = new float[floats.size()];
        for (int i = 0; i < floats.size(); i++) {
            primitiveFloats[i] = floats.get(i);
        }

        int[] intBits = new int[primitiveFloats.length];
        for (int i = 0; i < primitiveFloats.length; i++) {
            // E.g. 1.0f has bits 0x3F800000, packed later as 3F 80 00 00.
            intBits[i] = Float.floatToIntBits(primitiveFloats[i]);
        }

        return packInts(intBits);
    }

    @Nullable
    public static byte[] intsToBytes(List<Integer> ints) {
        byte[] bytes;
        if (ints == null) {
            bytes = null;
        } else {
            int[] primitiveInts = new int[ints.size()];
            for (int i = 0; i < ints.size(); i++) {
                primitiveInts[i] = ints.get(i);
            }
            bytes = packInts(primitiveInts);
        }
        return bytes;
    }

    @Nullable
    private static byte[] packInts(int[] intBits) {
        byte[] bytes = new byte[intBits.length * 4];
        for (int i = 0; i < intBits.length; i++) {
            bytes[(i << 2)] = (byte) (intBits[i] >>> 24);
            bytes[(i << 2) + 1] = (byte) (intBits[i] >>> 16);
            bytes[(i << 2 )+ 2] = (byte) (intBits[i] >>> 8);
            bytes[(i << 2) + 3] = (byte) (intBits[i]);
        }
        return bytes;
    }

    @NonNull
    public static float[] bytesToFloats(byte[] bytes) {
        float[] floats;
        // Null input yields an empty array rather than null, as the annotation promises.
        if (bytes == null) {
            floats = new float[0];
        } else {
            int[] ints = bytesToInts(bytes);
            floats = new float[ints.length];

            for (int i = 0; i < ints.length; i++) {
                floats[i] = Float.intBitsToFloat(ints[i]);
            }
        }

        return floats;
    }

    @NonNull
    public static int[] bytesToInts(byte[] bytes) {
        int[] ints;
        if (bytes == null) {
            ints = new int[0];
        } else {
            // Integer division drops a trailing partial group: 6 bytes give one int and the last
            // two bytes are ignored.
            ints = new int[bytes.length / 4];
            for (int i = 0; i < ints.length; i++) {
                // The first byte is left unmasked because its sign extension is shifted out past
                // bit 31; the others need & 0xFF so a negative byte does not set higher bits. E.g.
                // FF FF FF FE gives -2.
                ints[i] = ((bytes[ (i << 2)    ] << 24)) +
                          ((bytes[ (i << 2) + 1] & 0xFF) << 16) +
                          ((bytes[ (i << 2) + 2] & 0xFF) << 8) +
                          ((bytes[ (i << 2) + 3] & 0xFF));
            }
        }

        return ints;
    }
}
