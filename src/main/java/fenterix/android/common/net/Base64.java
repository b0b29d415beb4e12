/*
 * Encodes and decodes Base64 through one implementation chosen when the class loads: SDK levels
 * below 8 get Base64PreFroyo, others Base64Froyo. The static decode and encodeToString methods
 * forward to that shared instance.
 */
package fenterix.android.common.net;

import android.os.Build;

public abstract class Base64 {

	/**
	 * Base64Froyo hands these flags to the platform codec unchanged, so they must keep its bit
	 * values; combine them with |.
	 */
	public static final int DEFAULT = 0;
    public static final int NO_PADDING = 1;
    public static final int NO_WRAP = 2;
    public static final int CRLF = 4;
    public static final int URL_SAFE = 8;

	protected static Base64 instance;

	static{
		if(Integer.parseInt(Build.VERSION.SDK)<8)
			instance = new Base64PreFroyo();
		else
			instance = new Base64Froyo();
	}
	
	public static byte[] decode(String sms, int flags) {
		return instance.implDecode(sms, flags);
	}
	
	public static String encodeToString(byte[] input, int flags){
		return instance.implEncodeToString(input,flags);
	}

	protected abstract byte[] implDecode(String sms, int flags);
	protected abstract byte[] implDecode(byte[] input, int flags);
	protected abstract byte[] implDecode(byte[] input, int offset, int len, int flags);

	protected abstract byte[] implEncode(byte[] input, int flags);
	protected abstract byte[] implEncode(byte[] input, int offset, int len, int flags);

	protected abstract String implEncodeToString(byte[] input, int flags);
	protected abstract String implEncodeToString(byte[] input, int offset, int len, int flags);
}
