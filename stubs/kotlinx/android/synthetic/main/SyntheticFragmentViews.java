// Stand-in for the view lookup that the Kotlin Android Extensions compiler plugin generates into
// each support Fragment (kotlinx.android.synthetic; plugin output, not served here): finds a view
// by id in the fragment's view, and answers null while the fragment has no view.
package kotlinx.android.synthetic.main;

import android.support.v4.app.Fragment;
import android.view.View;

public final class SyntheticFragmentViews {

    private SyntheticFragmentViews() {
    }

    /** Unannotated on purpose: Kotlin sees the result as a platform type, as with the plugin. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : (T) view.findViewById(id);
    }
}
