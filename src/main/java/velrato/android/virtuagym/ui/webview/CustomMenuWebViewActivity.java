/*
 * Hosts a WebViewFragment inside a fragment container. newIntent packs a title, a URL and an auth
 * method into the intent. createContentFragment reads those three extras back to build the
 * fragment.
 */
package velrato.android.virtuagym.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.activity.FragmentContainerActivity;

public class CustomMenuWebViewActivity extends FragmentContainerActivity {

    /**
     * The extra keys must match the ones read in createContentFragment. A mismatch delivers null
     * to the fragment.
     */
    public static Intent newIntent(Context packageContext, String title, String url, String authType) {
        Intent intent = new Intent(packageContext, CustomMenuWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("auth_method", authType);
        return intent;
    }

    @Override
    protected final Fragment createContentFragment() {
        return WebViewFragment.newInstance(getIntent().getStringExtra("title"),
                getIntent().getStringExtra("url"),
                getIntent().getStringExtra("auth_method"));
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that this slide-out animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

}
