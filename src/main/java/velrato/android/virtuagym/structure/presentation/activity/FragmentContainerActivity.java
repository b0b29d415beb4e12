package velrato.android.virtuagym.structure.presentation.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.ui.BaseActivity;

/**
 * A container activity, which shows one fragment. Fragment is provided by a subclass.
 */
public abstract class FragmentContainerActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before findViewById can return the toolbar.
        setContentView(R.layout.fragment_df_base);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar here is the toolbar that was just set, so it is not null.
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeButtonEnabled(true);

        // The status bar style is applied only when the status bar is visible and the device runs
        // Lollipop or newer.
        if (!mStatusBarHidden) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                applyStatusBarStyle();
            }
        }

        // This runs only on a fresh start; on recreation with saved state the restored
        // content fragment is kept instead of a new one from createContentFragment.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content, createContentFragment());
            fragmentTransaction.commit();
        }
    }

    protected abstract Fragment createContentFragment();

}
