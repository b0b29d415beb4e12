package velrato.android.common.structure.presentation.resource;

import android.content.res.Resources;

/**
 * Resource lookup and string formatting behind an interface; the implementation decides which
 * resources and which locale back each call.
 */
public interface ResourceProvider {
    String getStringWithLong(int resId, long clubId);

    String getStringWithString(int resId, String name);

    String getQuantityString2(int resId, int count);

    String getStringWithInt(int stringId, int name);

    String getDoneActivitiesString(int secs, int done);

    String getQuantityStringWithInt(int resId, int totalNrOfActivitiesDone, int distance);

    String getQuantityStringWithObject(int resId, int resId1, Object nrOfActivities);

    String getString2(int resId);

    Resources getResources();

    int getColor2(int color);

    boolean getBoolean2(int resId);

}
