// Stand-in for the view lookup that the Kotlin Android Extensions compiler plugin generates into
// each Activity, support Fragment and View (kotlinx.android.synthetic; plugin output, not served
// here): finds a view by id, and answers null when there is none (or the fragment has no view).
package kotlinx.android.synthetic.main;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

public final class SyntheticViews {

    private SyntheticViews() {
    }

    // The results carry no nullability annotation on purpose: Kotlin then sees them as platform
    // types, as it sees the plugin's properties.

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : (T) view.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
