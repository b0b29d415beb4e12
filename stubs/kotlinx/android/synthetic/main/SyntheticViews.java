// Stand-in for the view lookup that the Kotlin Android Extensions compiler plugin generates into
// each Activity, support Fragment and View (kotlinx.android.synthetic; plugin output, not served
// here): finds a view by id and, like the plugin's cache, keeps answering with a view once found
// for the same content view, even after it left the hierarchy; null when there is none (or the
// fragment has no view).
package kotlinx.android.synthetic.main;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class SyntheticViews {

    private static final Map<View, SparseArray<View>> CACHE = new WeakHashMap<>();

    private SyntheticViews() {
    }

    // The results carry no nullability annotation on purpose: Kotlin then sees them as platform
    // types, as it sees the plugin's properties.

    public static <T extends View> T find(Activity activity, int id) {
        return find(activity.getWindow().getDecorView(), id);
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : SyntheticViews.<T>find(view, id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        synchronized (CACHE) {
            SparseArray<View> views = CACHE.get(root);
            if (views == null) {
                views = new SparseArray<>();
                CACHE.put(root, views);
            }
            View view = views.get(id);
            if (view == null) {
                view = root.findViewById(id);
                if (view != null) {
                    views.put(id, view);
                }
            }
            return (T) view;
        }
    }
}
