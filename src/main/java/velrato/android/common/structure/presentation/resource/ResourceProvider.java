package velrato.android.common.structure.presentation.resource;

import android.content.res.Resources;

/**
 * Resource lookup and string formatting behind an interface; the implementation decides which
 * resources and which locale back each call.
 */
public interface ResourceProvider {
    String getStringWithLong(int resId, long clubId);

    String getStringWithString(int resId, String name);

    String getQuantityString(int resId, int count);

    String getStringWithInt(int stringId, int name);

    String getDoneActivitiesString(int secs, int done);

    String getQuantityStringWithInt(int resId, int totalNrOfActivitiesDone, int distance);

    String getQuantityStringWithObject(int resId, int resId1, Object nrOfActivities);

    String getString(int resId);

    Resources getResources();

    int getColor(int color);

    boolean getBoolean(int resId);

}
