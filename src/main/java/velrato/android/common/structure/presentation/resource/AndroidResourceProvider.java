/*
 * Implements ResourceProvider by forwarding each lookup to the Resources of the Context given at
 * construction. Code written against ResourceProvider can then fetch strings, plurals, colours and
 * booleans without holding a Context. The three getStringWith methods format with a fixed English
 * locale. The plural and done-activities lookups let Resources do the formatting.
 */
package velrato.android.common.structure.presentation.resource;

import android.content.Context;
import android.content.res.Resources;

import velrato.android.virtuagym.pro.anc.R;

import java.util.Locale;

public final class AndroidResourceProvider implements ResourceProvider {

    /**
     * Kept for the object's lifetime; Resources is fetched from it on every call rather than
     * cached.
     */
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
        // count both picks the plural form and fills the format argument. For example, count 3
        // with a plural whose other form is "%d items" yields "3 items".
        return context.getResources().getQuantityString(resId, count, count);
    }

    @Override public final boolean getBoolean(int resId){
        return context.getResources().getBoolean(resId);
    }

    @Override public final String getStringWithLong(int resId, long value) {
        // Locale.ENGLISH keeps digits the same whatever the device locale, so 1234 in %d always
        // prints as ASCII "1234".
        return String.format(Locale.ENGLISH, context.getResources().getString(resId), value);
    }

    @Override public final String getStringWithString(int resId, String value) {
        return String.format(Locale.ENGLISH, context.getResources().getString(resId), value);
    }

    @Override public final String getStringWithInt(int resId, int value) {
        return String.format(Locale.ENGLISH, context.getResources().getString(resId), value);
    }

    @Override public final String getDoneActivitiesString(int done, int total) {
        // The string id is fixed here; done and total are its two format arguments.
        return context.getResources().getString(R.string.upcoming_activities_card_done_activities, done, total);
    }

    @Override public final String getQuantityStringWithObject(int resId, int quantity, Object formatArg) {
        // quantity only picks the plural form; formatArg is the single format argument.
        return context.getResources().getQuantityString(resId, quantity, formatArg);
    }

    @Override public final Resources getResources(){
        return context.getResources();
    }

    @Override public final String getQuantityStringWithInt(int resId, int quantity, int formatArg) {
        return context.getResources().getQuantityString(resId, quantity, formatArg);
    }


}
