/*
 * Hosts the club banner pager and serves as the view side of ClubBannerPresenter. Construction
 * inflates the layout, injects the activity and presenter, attaches a ClubBannerPagerAdapter to
 * the pager and then registers itself on the presenter. From then on the presenter drives
 * visibility, the banner list and the current page through the PresenterView callbacks.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerItem;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter.ClubBannerPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Displays club banners in a pager.
 */
public final class ClubBannerWidget extends LinearLayout implements ClubBannerPresenter.PresenterView {

    @Inject
    public AppCompatActivity activity;
    @Inject
    public ClubBannerPresenter presenter;

    private ClubBannerPagerAdapter adapter;

    public ClubBannerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ClubBannerWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.widget_club_banners, this);
        // Injection has to happen before the adapter is built, because the adapter needs the
        // injected activity's support fragment manager.
        VirtuagymComponents.createViewComponent(this).inject(this);

        adapter = new ClubBannerPagerAdapter(activity.getSupportFragmentManager());
        ((ViewPager) findViewById(R.id.banners_pager)).setAdapter(adapter);

        // Registered last, so by the time the presenter can call back into this view the adapter
        // is already attached.
        presenter.view = this;
    }

    @Override
    public void showEmptyState() {
        // GONE rather than INVISIBLE, so the widget takes no layout space when there are no
        // banners.
        setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void showBanners(List<ClubBannerItem> items) {
        // Builds a new fragment for every item on each call; an empty list gives the pager zero
        // pages.
        List<ClubBannerFragment> fragments = new ArrayList<>();

        for (ClubBannerItem item : items) {
            // Each fragment receives its item as JSON in its arguments
            ClubBannerFragment fragment = new ClubBannerFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ClubBannerFragment.Companion.getExtraItemJson(), new Gson().toJson(item));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // The list is swapped rather than edited in place, and the notify call makes the pager
        // rebuild its pages from the new list.
        adapter.fragments = fragments;
        adapter.notifyDataSetChanged();
    }

    /**
     * ViewPager clamps out-of-range positions, so for example position 7 with three banners lands
     * on the last page.
     */
    @Override
    public void showPage(int position) {
        ((ViewPager) findViewById(R.id.banners_pager)).setCurrentItem(position);
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public ClubBannerPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(ClubBannerPresenter presenter) {
        this.presenter = presenter;
    }
}
