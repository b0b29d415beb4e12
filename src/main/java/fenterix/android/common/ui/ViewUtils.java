/*
 * Static helpers that look up a child view by id and set its image or text in one call.
 */
package fenterix.android.common.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ViewUtils
{
    public static void setDrawable(View view, int id, int drawableId)
    {
        // findViewById returns null when the id is absent, so a missing view throws
        // NullPointerException, and a view of another type fails the cast.
        ImageView image = (ImageView) view.findViewById(id);
        image.setImageResource(drawableId);
    }
    
    public static void setText(View view, int id, String text)
    {
        TextView ret = (TextView) view.findViewById(id);
        ret.setText(text);
    }
    
    public static void setText(Activity activity, int id, String text)
    {
        TextView ret = (TextView) activity.findViewById(id);
        ret.setText(text);
    }
    
    public static void setText(Activity activity, int id, int textId)
    {
        TextView ret = (TextView) activity.findViewById(id);
        // textId is taken as a string resource id by TextView.setText(int).
        ret.setText(textId);
    }
    private ViewUtils() {}
}
