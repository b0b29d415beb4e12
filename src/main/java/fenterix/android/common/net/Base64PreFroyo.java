/*
 * Encodes and decodes Base64 without android.util.Base64, using the same flag bits to choose the
 * alphabet and the output layout. All decode overloads end in the offset form, which maps each
 * character to six bits and writes a byte whenever eight have gathered. All encode overloads end
 * in implEncodeToString, which turns each group of three bytes into four characters.
 */
package fenterix.android.common.net;

import java.io.ByteArrayOutputStream;

/**
 * Base64 for platforms before API level 8, which have no android.util.Base64. Reads the same
 * flags: URL_SAFE uses '-' and '_', NO_PADDING leaves out '=', NO_WRAP writes one line (otherwise
 * a line break every 76 characters and at the end), CRLF ends lines with "\r\n".
 */
public class Base64PreFroyo extends Base64 {
	private static final char[] STANDARD = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
	private static final char[] WEB_SAFE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();
	private static final int LINE_LENGTH = 76;

	@Override
	protected byte[] implDecode(String sms, int flags) {
		return implDecode(sms.getBytes(), flags);
	}

	@Override
	protected byte[] implDecode(byte[] input, int flags) {
		return implDecode(input, 0, input.length, flags);
	}

	/**
	 * Line breaks, spaces and padding are skipped; any other character outside the alphabet throws
	 * IllegalArgumentException, as android.util.Base64 does.
	 */
	@Override
	protected byte[] implDecode(byte[] input, int offset, int len, int flags) {
		// The lookup table is rebuilt on each call from the chosen alphabet. Characters outside
		// the alphabet stay -1, and the c < 128 check keeps bytes above 127 from indexing past the
		// table.
		char[] alphabet = (flags & URL_SAFE) != 0 ? WEB_SAFE : STANDARD;
		int[] values = new int[128];
		java.util.Arrays.fill(values, -1);
		for (int i = 0; i < alphabet.length; i++) {
			values[alphabet[i]] = i;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream(len * 3 / 4);
		int buffer = 0;
		int bits = 0;
		for (int i = offset; i < offset + len; i++) {
			int c = input[i] & 0xff;
			// Padding is skipped wherever it appears, not only at the end.
			if (c == '=' || c == '\n' || c == '\r' || c == ' ' || c == '\t') {
				continue;
			}
			int value = c < 128 ? values[c] : -1;
			if (value < 0) {
				throw new IllegalArgumentException("bad base-64");
			}
			// Only the lowest bits plus eight are ever read, so bits shifted out of the top of the
			// int do no harm. For example, values 19 and 16 give buffer 1232 with 12 bits: the
			// byte 1232 >> 4 = 77 is written and 4 bits remain. Bits left over at the end are
			// dropped.
			buffer = (buffer << 6) | value;
			bits += 6;
			if (bits >= 8) {
				bits -= 8;
				out.write((buffer >> bits) & 0xff);
			}
		}
		return out.toByteArray();
	}

	@Override
	protected byte[] implEncode(byte[] input, int flags) {
		return implEncode(input, 0, input.length, flags);
	}

	@Override
	protected byte[] implEncode(byte[] input, int offset, int len, int flags) {
		return implEncodeToString(input, offset, len, flags).getBytes();
	}

	@Override
	protected String implEncodeToString(byte[] input, int flags) {
		return implEncodeToString(input, 0, input.length, flags);
	}

	@Override
	protected String implEncodeToString(byte[] input, int offset, int len, int flags) {
		char[] alphabet = (flags & URL_SAFE) != 0 ? WEB_SAFE : STANDARD;
		boolean pad = (flags & NO_PADDING) == 0;
		boolean wrap = (flags & NO_WRAP) == 0;
		String lineEnd = (flags & CRLF) != 0 ? "\r\n" : "\n";
		StringBuilder out = new StringBuilder();
		int lineLength = 0;
		for (int i = offset; i < offset + len; i += 3) {
			int remaining = Math.min(3, offset + len - i);
			int chunk = (input[i] & 0xff) << 16;
			if (remaining > 1) {
				chunk |= (input[i + 1] & 0xff) << 8;
			}
			if (remaining > 2) {
				chunk |= input[i + 2] & 0xff;
			}
			for (int j = 0; j < 4; j++) {
				// With 1 byte remaining, two characters and two pads are written; with 2, three
				// characters and one pad; with 3, four characters.
				if (j <= remaining) {
					out.append(alphabet[(chunk >> (18 - 6 * j)) & 0x3f]);
				} else if (pad) {
					out.append('=');
				}
			}
			// Each group counts as four characters even without padding, so a line holds 19 groups
			// (57 bytes). An exact multiple gets its break here, and the check after the loop adds
			// none. Empty input gives an empty string.
			lineLength += 4;
			if (wrap && lineLength >= LINE_LENGTH) {
				out.append(lineEnd);
				lineLength = 0;
			}
		}
		if (wrap && lineLength > 0) {
			out.append(lineEnd);
		}
		return out.toString();
	}
}
