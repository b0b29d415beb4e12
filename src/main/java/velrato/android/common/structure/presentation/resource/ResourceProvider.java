/*
 * Abstraction over Android resource lookups by resource id, so presenter-side code can get
 * strings, plurals, colours and booleans without a Context. AndroidResourceProvider backs it with
 * real Resources.
 */
package velrato.android.common.structure.presentation.resource;

import android.content.res.Resources;

public interface ResourceProvider {
    String getStringWithLong(int resId, long value);

    String getStringWithString(int resId, String value);

    String getQuantityString(int resId, int count);

    String getStringWithInt(int resId, int value);

    String getDoneActivitiesString(int done, int total);

    String getQuantityStringWithInt(int resId, int quantity, int formatArg);

    String getQuantityStringWithObject(int resId, int quantity, Object formatArg);

    String getString(int resId);

    Resources getResources();

    /**
     * color is a colour resource id, and the method returns the resolved colour int.
     */
    int getColor(int color);

    boolean getBoolean(int resId);

}
