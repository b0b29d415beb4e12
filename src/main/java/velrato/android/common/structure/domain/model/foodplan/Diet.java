package velrato.android.common.structure.domain.model.foodplan;

import android.content.Context;
import android.content.res.Resources;

import velrato.android.common.AppBase;
import velrato.android.common.R;
import velrato.android.common.structure.data.log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Macro split and texts for one diet, read from the raw diets.json resource and keyed by diet id.
 */
public final class Diet {
	public final String dietId;
	private long carbs;
	private long protein;
	private long fat;

	private final String name;
	private final String description;
	private final DietType type;
	private final String selectKey;

    /**
     * Diet types, mapped from the String values of the "type" field in the json.
     */
	public enum DietType {

        MAINTAIN("maintain_weight"),
        GAIN_WEIGHT("gain_weight"),
        LOSE("lose_weight"),
        GAIN_MUSLE("muscle_gain"),
		CUSTOM("custom");

		private final String mTypeName;

		DietType(String typeName) {
			mTypeName = typeName;
		}

        @Override
		public String toString() {
			return mTypeName;
		}

        /**
         * Given a string value as found in the "type" field in the diets.json resource, get
         * the matching DietType.
         *
         * @param type string type as found in json resource
         * @return matching DietType or null.
         */
		public static DietType fromString(String type) {
			// A null type throws NullPointerException, because equals is called on it. An unknown
			// string returns null, so a Diet's type can be null.
			for (DietType t : values()) {
				if (type.equals(t.toString())) {
					return t;
				}
			}
			return null;
		}
	}

    /**
     * constructor.
     *
     * @param dietId diet id
     * @param carbs carbonhydrats
     * @param protein protein
     * @param fat fat
     * @param name name
     * @param description description
     * @param type type
     * @param selectKey select key.
     */
	private Diet(String dietId, long carbs, long protein, long fat, String name,
				 String description, DietType type, String selectKey) {
		this.dietId = dietId;
        this.carbs = carbs;
        this.protein = protein;
        this.fat = fat;
        this.name = name;
        this.description = description;
        this.type = type;
		this.selectKey = selectKey;
	}

    /**
     * get the diet specifing values from the raw diets.json resource.
     *
     * @param dietId diet id (as found in the file)
     * @return diet object or null if the dietId is not found or another error occurs while loading.
     */
	public static Diet loadDiet(String dietId) {
		// The whole resource is read and parsed again on every call; nothing is cached.
		String contents = readDietJson(AppBase.instance.getApplicationContext());
		Diet result = null;
		try {
			JSONObject json = new JSONObject(contents);
			// optJSONObject gives null for a missing id or a non-object value, so an unknown id
			// yields null rather than an exception.
			JSONObject dietOject = json.optJSONObject(dietId);
			if (dietOject != null) {
				result = parseDiet(dietOject, dietId);
			}
		} catch (JSONException ex) {
			Logger.logException(ex);
		}
		return result;
	}

    /**
     * Parse the given diet raw json.
     *
     * @param dietObject Json representation of the diet
     * @param dietId diet id (as found in the file)
     * @return diet object or null if something goes wrong.
     */
    private static Diet parseDiet(JSONObject dietObject, String dietId) {
        Diet diet = null;
        try {
            // All seven fields must be present with usable types. One missing or malformed field
            // makes the whole diet null.
            diet = new Diet(dietId, dietObject.getLong("carb"), dietObject.getLong("protein"), dietObject.getLong("fat"),
                                        dietObject.getString("name"), dietObject.getString("description"),
                                        DietType.fromString(dietObject.getString("type")),
                                        dietObject.getString("select"));
        } catch (JSONException ex) {
            Logger.logException(ex);
        }
        return diet;
    }

    /**
     * Read the raw diets.json resource into an String.
     *
     * @param context context
     * @return String or null
     */
	private static String readDietJson(Context context) {
		Resources resources = context.getResources();
        BufferedReader reader = null;
        InputStream inputStream = null;

        inputStream = resources.openRawResource(R.raw.diets);
        StringBuffer byteArrayBuffer = new StringBuffer();
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so lines are joined again with '\n'. Windows
                // line endings become '\n'.
                byteArrayBuffer.append(line).append('\n');
            }
        } catch (IOException ex) {
			Logger.logException(ex);
			// Callers get null rather than a partly read file when reading fails.
			return null;
        } finally {
            if (null!=inputStream) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
					Logger.logException(ex);
                }
            }
        }

		return byteArrayBuffer.toString();
	}
}
