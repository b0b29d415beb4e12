package fenterix.android.common.net;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSON {

	/**
	 * Builds JSON text in place. The buffer always ends with the outermost closing '}' or ']', and
	 * each value is inserted just before that last character. Example: object() gives {}, and
	 * attr("a",1) then gives {"a":1}.
	 */
	public static class Builder{

		private StringBuilder stringBuilder;

		private Builder(StringBuilder stringBuilder){
			this.stringBuilder = stringBuilder != null ? stringBuilder : new StringBuilder();
		}

		public String build(){
			return stringBuilder.toString();
		}

		/**
		 * Append a string to the object or array. Ex. [""]
		 * @param s
		 * @return
		 */
		public Builder attr(String s){
			// The comma is added here because attr(null,s) skips appendName, which would otherwise
			// add it.
			insertCommaIfNeeded();
			return attr(null,s);
		}

		/**
		 * Append a string attribute to the object or array. Ex {"name":"string"}
		 * @param name
		 * @param s
		 * @return
		 */
		public Builder attr(String name, String s){
			// A null string appends nothing, not even its name.
			if(s!=null){
				if(name != null)
					appendName(name);

				appendString(s);
			}
			return this;
		}

		public Builder attr(double d){
			insertCommaIfNeeded();
			return attr(null,d);
		}

		/**
		 * Append an decimal attribute to the object or array. Ex {"name":10.00}
		 * @param name
		 * @param d
		 * @return
		 */
		public Builder attr(String name, double d){
			if(name != null)
				appendName(name);
			// Printed with Java's double formatting, so 10 becomes 10.0.
			stringBuilder.insert(stringBuilder.length()-1, d);
			return this;
		}

		public Builder attr(long l){
			insertCommaIfNeeded();
			return attr(null,l);
		}

		/**
		 * Append an integer attribute to the object or array. Ex {"name":10}
		 * @param name
		 * @param l
		 * @return
		 */
		public Builder attr(String name, long l){
			if(name != null)
				appendName(name);
			stringBuilder.insert(stringBuilder.length()-1, l);
			return this;
		}

		/**
		 * Append a string array to the object or array. Ex [["str","str","str"]]
		 * @param strings
		 * @return
		 */
		public Builder attr(String[] strings){
			insertCommaIfNeeded();
			return attr(null,strings);
		}

		/**
		 * Append a named string array attribute to the object or array. Ex {"name":["str","str","str"]}
		 * @param name
		 * @param strings
		 * @return
		 */
		public Builder attr(String name, String[] strings){
			if(name != null)
				appendName(name);

			// The empty array is placed before the outer closer. Elements then go at length()-2,
			// just before the array's own ']'. Example: {"n":[]} becomes {"n":["a","b"]}.
			stringBuilder.insert(stringBuilder.length()-1, "[]");

			if(strings!=null)
				for(int i=0; i< strings.length; i++){
					if(i!=0)
						stringBuilder.insert(stringBuilder.length()-2, ',');

					// Each element is quoted and escaped.
					stringBuilder.insert(stringBuilder.length()-2, JSONObject.quote(String.valueOf(strings[i])));
				}

			return this;
		}

		/**
		 * Append an integer array to the object or array. Ex: [[1,2,3]]
		 * @param integers
		 * @return
		 */
		public Builder attr(int[] integers){
			insertCommaIfNeeded();
			return attr(null,integers);
		}

		/**
		 * Append a named integer array attribute to the object or array. Ex: {"name":[1,2,3]}
		 * @param name
		 * @param integers
		 * @return
		 */
		public Builder attr(String name, int[] integers){
			if(name != null)
				appendName(name);

			stringBuilder.insert(stringBuilder.length()-1, "[]");

			if(integers!=null)
				for(int i=0; i< integers.length; i++){
					if(i!=0)
						stringBuilder.insert(stringBuilder.length()-2, ',');

					stringBuilder.insert(stringBuilder.length()-2, integers[i]);
				}

			return this;
		}

		/**
		 * Append an decimal array to the object or array. Ex: [[1.0,2.0,3.0]]
		 * @param floats
		 * @return
		 */
		public Builder attr(float[] floats){
			insertCommaIfNeeded();
			return attr(null,floats);
		}

		/**
		 * Append a named decimal array attribute to the object or array. Ex: {"name":[1.0,2.0,3.0]}
		 * @param name
		 * @param floats
		 * @return
		 */
		public Builder attr(String name, float[] floats){
			if(name != null)
				appendName(name);

			stringBuilder.insert(stringBuilder.length()-1, "[]");

			if(floats!=null)
				for(int i=0; i< floats.length; i++){
					if(i!=0)
						stringBuilder.insert(stringBuilder.length()-2, ',');

					stringBuilder.insert(stringBuilder.length()-2, floats[i]);
				}

			return this;
		}

		/**
		 * Append an integer attribute if it is not equal to the reject
		 * @param reject
		 * @param name
		 * @param l
		 * @return
		 */
		public Builder attrIfNot(int reject, String name, long l){
			// The int reject is widened to long for the comparison.
			return l!=reject ? attr(name, l) : this;
		}

		/**
		 * Append an string attribute if it is not equal to the reject
		 * @param reject
		 * @param name
		 * @param s
		 * @return
		 */
		public Builder attrIfNot(String reject, String name, String s){
			return (s == reject || (s != null && s.equals(reject))) ? this : attr(name, s);
		}

		/**
		 * Append an decimal attribute if it is not equal to the reject
		 * @param reject
		 * @param name
		 * @param f
		 * @return
		 */
		public Builder attrIfNot(float reject, String name, float f){
			// The float is widened to double before printing, so 0.1f is written as
			// 0.10000000149011612.
			return f!=reject ? attr(name, f) : this;
		}

		/**
		 * Append an decimal attribute if it is not equal to the reject with a given format
		 * @param reject
		 * @param name
		 * @param f
		 * @param format
		 * @return
		 */
		public Builder attrIfNot(float reject, String name, float f, DecimalFormat format){
			// The formatted number is written as a quoted string, for example "1.50", not as a
			// number.
			return f!=reject ? attr(name, f, format) : this;
		}

		/**
		 * Append a builder to the object or array. Ex. [{}]
		 * @param builder
		 * @return
		 */
		public Builder attr(Builder builder){
			insertCommaIfNeeded();
			// The nested builder's current text is copied. Later calls on that builder do not
			// change this one.
			stringBuilder.insert(stringBuilder.length()-1, builder.build());
			return this;
		}

		/**
		 * Append a builder to the object with the given name. Ex. {"name":{}}
		 * @param name
		 * @param builder
		 * @return
		 */
		public Builder attr(String name, Builder builder){
			appendName(name);
			stringBuilder.insert(stringBuilder.length()-1, builder.build());
			return this;
		}

		/**
		 * Append each builder in a builder array
		 * @param builders
		 * @return
		 */
		public Builder attr(Builder[] builders){
			// Each nested builder gets its own separating comma.
			for(Builder b : builders){
				insertCommaIfNeeded();
				stringBuilder.insert(stringBuilder.length()-1, b.build());
			}
			return this;
		}

		private Builder attr(String name, float f, DecimalFormat format){
			return attr(name, format.format(f));
		}

		/**
		 * Starts on an empty buffer. With a name the result is a fragment such as "name":{}, meant
		 * to be inserted into a parent builder.
		 */
		private Builder startObject(String name){
			if(name != null)
				appendName(name);

			stringBuilder.append("{}");
			return this;
		}

		private Builder startArray(String name){
			if(name != null)
				appendName(name);

			stringBuilder.append("[]");
			return this;
		}
		
		/**
		 * A comma is needed only when the character before the closer is not an opening bracket,
		 * which means the container already holds a value. Example: {"a":1} becomes {"a":1,}.
		 */
		private boolean insertCommaIfNeeded(){
			if(stringBuilder.length() > 2 && stringBuilder.charAt(stringBuilder.length()-2) != '{'
					&& stringBuilder.charAt(stringBuilder.length()-2) != '[' ){
				stringBuilder.insert(stringBuilder.length()-1, ',');
				return true;
			}
			return false;
		}

		private Builder appendName(String name){
			insertCommaIfNeeded();

			boolean empty = stringBuilder.length()==0;
			appendString(name);
			// On an empty buffer there is no closer yet, so the colon goes at the very end.
			stringBuilder.insert(stringBuilder.length()-(empty?0:1), ':');
			return this;
		}

		private Builder appendString(String s){
			boolean empty = stringBuilder.length()==0;
			// The quoted and escaped text lands before the closer: {} becomes {"abc"}.
			stringBuilder.insert(stringBuilder.length()-(empty?0:1), JSONObject.quote(String.valueOf(s)));
			return this;
		}
	}
	
	/**
	 * These deprecated getters return the default when the key or index is missing or cannot be
	 * converted.
	 */
	@Deprecated
	public static float getFloat(JSONObject obj, String name, float defaultVal){
		try {
			return (float)obj.getDouble(name);
		} catch (JSONException e) {
			return defaultVal;
		}
	}
	
	@Deprecated
	public static int getInt(JSONObject obj, String name, int defaultVal){
		try {
			return obj.getInt(name);
		} catch (JSONException e) {
			return defaultVal;
		}
	}
	
	@Deprecated
	public static int getInt(JSONArray obj, int pos, int defaultVal){
		try {
			return obj.getInt(pos);
		} catch (JSONException e) {
			return defaultVal;
		}
	}
	
	@Deprecated
	public static long getLong(JSONArray obj, int pos, int defaultVal){
		try {
			return obj.getLong(pos);
		} catch (JSONException e) {
			return defaultVal;
		}
	}
	
	@Deprecated
	public static long getLong(JSONObject obj, String name, long defaultVal){
		try {
			return obj.getLong(name);
		} catch (JSONException e) {
			return defaultVal;
		}
	}
	
	@Deprecated
	public static String getString(JSONObject obj, String name){
		return getString(obj, name, null);
	}
	
	@Deprecated
	public static String getString(JSONArray obj, int pos){
		return getString(obj, pos, null);
	}
	
	@Deprecated
	public static String getString(JSONArray obj, int pos, String defaultVal){
		try {
			return obj.getString(pos);
		} catch (JSONException e) {
			return defaultVal;
		}
	}
	
	/**
	 * Returns null when the name is missing.
	 */
	public static Object get(JSONObject obj, String name){
		try {
			return obj.get(name);
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Never returns null. A null source, or a missing or mistyped entry, gives a new empty array
	 * that is not attached to the source.
	 */
	public static JSONArray getJSONArray(JSONArray array, int pos){
		JSONArray arr = null;
		if(array == null)
			arr = new JSONArray();
		else
			try {
				arr = array.getJSONArray(pos);
			} catch (JSONException e) {
				arr = new JSONArray();
			}
			return arr;
	}

	public static JSONArray getJSONArray(JSONObject obj, String name){
		JSONArray arr = null;
		if(obj == null)
			arr = new JSONArray();
		else
			try {
				arr = obj.getJSONArray(name);
			} catch (JSONException e) {
				arr = new JSONArray();
			}
			return arr;
	}

	public static JSONObject getJSONObject(JSONObject obj, String name){
		JSONObject ret = null;
		if(obj == null)
			ret = new JSONObject();
		else
			try {
				ret = obj.getJSONObject(name);
			} catch (JSONException e) {
				ret = new JSONObject();
			}
			return ret;
	}

	public static JSONObject getJSONObject(JSONArray array, int pos){
		JSONObject obj = null;
		if(array == null)
			obj = new JSONObject();
		else
			try {
				obj = array.getJSONObject(pos);
			} catch (JSONException e) {
				obj = new JSONObject();
			}
			return obj;
	}
	
	public static String getString(JSONObject obj, String name, String defaultVal){
		try {
			return obj.getString(name);
		} catch (JSONException e) {
			return defaultVal;
		}
	}

	/**
	 * A non-null root makes the result a named fragment, "root":[...].
	 */
	public static Builder array(String root) {
		return new Builder(null).startArray(root);
	}

	public static Builder array() {
		return array(null);
	}

	public static Builder object(String root){
		return new Builder(null).startObject(root);
	}

	public static Builder object(){
		return object(null);
	}

}
