/*
 * Small HTTP helpers built on HttpURLConnection: header and method names, Basic authentication
 * values, URL-encoded form bodies, and readFromURL, which reads a whole response body as text into
 * a Response holding status, message and body. getMyIP uses readFromURL against a public IP echo
 * service and returns its body.
 */
package fenterix.android.common.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import fenterix.android.common.utils.IOUtils;

public class NetUtils {

	public static final String HTTP_HEADER_AUTH = "Authorization";
	public static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
	public static final String HTTP_HEADER_CONTENT_LENGTH = "Content-Length";
	public static final String HTTP_HEADER_CONTENT_ENCODING = "Content-Encoding";
	public static final String HTTP_HEADER_ACCEPT_ENCODING = "Accept-Encoding";
	public static final String CONTENT_TYPE_APP_FORM_URL_ENC = "application/x-www-form-urlencoded";
	public static final String CONTENT_TYPE_APP_JSON = "application/json";
	public static final String CONTENT_TYPE_GZIP = "gzip";
	public static final String HTTP_METHOD_PUT = "PUT";
	public static final String HTTP_METHOD_POST = "POST";
	public static final String HTTP_METHOD_DELETE = "DELETE";
	public static final String HTTP_METHOD_GET = "GET";
	private static final String LOGTAG = "NetUtils";

	public static String createBasicAuthHeader(String username, String password){
		return "Basic " + createBasicAuthString(username, password);
	}
	
	/**
	 * Joins the two values with a colon and encodes the bytes with URL_SAFE and NO_WRAP, so the
	 * result has no line breaks; getBytes uses the platform default charset.
	 */
	public static String createBasicAuthString(String username, String password){
		return Base64.encodeToString((username+":"+password).getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
	}

	public static class Response {
		public final String responseBody;
		public final int responseCode;
		public final String responseMessage;
		public Response(int responseCode, String responseMessage, String responseBody) {
			this.responseCode = responseCode;
			this.responseMessage = responseMessage;
			this.responseBody = responseBody;
		}
	}

	public static String getMyIP(int connectTimeout, int readTimeout){
		Response r = readFromURL("http://api.ipify.org",connectTimeout,readTimeout);
		return r != null ? r.responseBody : null;
	}
	
	/**
	 * Appends to the given builder, adding & before each pair whenever it is already non-empty, so
	 * it can extend an existing body; for a=1 and b=x y it yields a=1&b=x+y in the map's key
	 * order.
	 */
	public static String makeFormBody(StringBuilder sb, Map<String, Object> params){
		for(String key : params.keySet()){
			if(sb.length()>0)
				sb.append('&');
			sb.append(URLEncoder.encode(key)).append("=").append(URLEncoder.encode(String.valueOf(params.get(key))));
		}
		return sb.toString();
	}

	public static Response readFromURL(String urlstr){
		// -1 leaves the connection's default timeouts in place.
		return readFromURL(urlstr,-1,-1);
	}
	
	public static Response readFromURL(String urlstr, int connectTimeout, int readTimeout){
		Response r = null;
		HttpURLConnection conn = null;
		StringBuilder sb = new StringBuilder();
		InputStream is = null;
		try{
			URL url = new URL(urlstr);
			conn = (HttpURLConnection) url.openConnection();
			if(connectTimeout != -1)
				conn.setConnectTimeout(connectTimeout);
			if(readTimeout != -1)
				conn.setReadTimeout(readTimeout);
			
			conn.connect();
			is = conn.getInputStream();
			IOUtils.readFully(is, sb);
			
			return new Response(conn.getResponseCode(),conn.getResponseMessage(),sb.toString());
		}catch(IOException e){
			// On an I/O error, such as an error status when the input stream is opened, the error
			// stream body is returned instead; the result is null when there is none.
			if(conn != null){
				is = conn.getErrorStream();
				if(is!= null)
					try{
						IOUtils.readFully(is, sb);
						r = new Response(conn.getResponseCode(),conn.getResponseMessage(),sb.toString());
					}catch(IOException ex){}
			}

		}finally{
			if(is != null)
				try{is.close();}catch(IOException ex){}
		}
		return r;
	}
}
