/*
 * Base64 implementation for SDK level 8 and above that forwards every call, with its flags and
 * offsets, straight to android.util.Base64.
 */
package fenterix.android.common.net;

import android.annotation.SuppressLint;

/**
 * The platform codec needs API level 8; the lint warning is suppressed because Base64 only
 * instantiates this class when the SDK level is 8 or higher.
 */
@SuppressLint("NewApi")
public class Base64Froyo extends Base64 {
	@Override
	protected byte[] implDecode(String sms, int flags) {
		return android.util.Base64.decode(sms,flags);
	}

	@Override
	protected byte[] implDecode(byte[] input, int flags) {
		return android.util.Base64.decode(input, flags);
	}

	@Override
	protected byte[] implDecode(byte[] input, int offset, int len, int flags) {
		return android.util.Base64.decode(input, offset, len, flags);
	}

	@Override
	protected byte[] implEncode(byte[] input, int flags) {
		return android.util.Base64.encode(input, flags);
	}

	@Override
	protected byte[] implEncode(byte[] input, int offset, int len, int flags) {
		return android.util.Base64.encode(input, offset, len, flags);
	}

	@Override
	protected String implEncodeToString(byte[] input, int flags) {
		return android.util.Base64.encodeToString(input, flags);
	}

	@Override
	protected String implEncodeToString(byte[] input, int offset, int len, int flags) {
		return android.util.Base64.encodeToString(input, offset, len, flags);
	}
}
