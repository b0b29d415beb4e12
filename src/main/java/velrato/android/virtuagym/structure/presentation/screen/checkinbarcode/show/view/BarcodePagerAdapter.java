/*
 * Serves a replaceable list of fragments to a ViewPager: callers assign the fragments field and
 * call notifyDataSetChanged to swap pages.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so the pager shows no pages until a list is assigned.
     */
    List<? extends Fragment> fragments = new ArrayList();

    public BarcodePagerAdapter(FragmentManager fm) {
        super(fm);
        Intrinsics.checkParameterIsNotNull(fm, "fm");
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // Reporting POSITION_NONE for every item makes the pager drop and rebuild all pages after
        // each notifyDataSetChanged, rather than keep stale fragments.
        return POSITION_NONE;
    }

}
