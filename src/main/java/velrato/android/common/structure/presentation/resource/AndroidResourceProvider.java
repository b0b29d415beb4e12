package velrato.android.common.structure.presentation.resource;

import android.content.Context;
import android.content.res.Resources;

import velrato.android.virtuagym.pro.anc.R;

import java.util.Locale;

/**
 * Every method reads the wrapped Context's resources at call time, so results follow that
 * Context's current configuration.
 */
public final class AndroidResourceProvider implements ResourceProvider {

    private final Context context;

    public AndroidResourceProvider(Context context) {
        this.context = context;
    }

    @Override public final int getColor(int color){
        return context.getResources().getColor(color);
    }

    @Override public final String getString(int resId) {
        return context.getResources().getString(resId);
    }


    @Override public final String getQuantityString(int resId, int count) {
        // The count is passed twice: once to pick the plural form and once as the only format
        // argument, so a "%d" in the plural text prints it.
        return context.getResources().getQuantityString(resId, count, count);
    }

    @Override public final boolean getBoolean(int resId){
        return context.getResources().getBoolean(resId);
    }

    @Override public final String getStringWithLong(int resId, long arg1) {
        // Locale.ENGLISH fixes number formatting, so digits in the result are ASCII whatever the
        // device locale is.
        return String.format(Locale.ENGLISH, context.getResources().getString(resId), arg1);
    }

    @Override public final String getStringWithString(int resId, String arg1) {
        return String.format(Locale.ENGLISH, context.getResources().getString(resId), arg1);
    }

    @Override public final String getStringWithInt(int resId, int arg1) {
        return String.format(Locale.ENGLISH, context.getResources().getString(resId), arg1);
    }

    @Override public final String getDoneActivitiesString(int resId, int arg1) {
        // The string id is fixed here; the resId parameter is used only as the first format
        // argument, and arg1 as the second.
        return context.getResources().getString(R.string.upcoming_activities_card_done_activities, resId, arg1);
    }

    @Override public final String getQuantityStringWithObject(int resId, int arg1, Object arg2) {
        // arg1 only picks the plural form; arg2 is the single format argument.
        return context.getResources().getQuantityString(resId, arg1, arg2);
    }

    @Override public final Resources getResources(){
        return context.getResources();
    }

    @Override public final String getQuantityStringWithInt(int resId, int arg1, int arg2) {
        return context.getResources().getQuantityString(resId, arg1, arg2);
    }


}
