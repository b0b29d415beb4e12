/*
 * Shows the selected client's notes with a count, a category spinner, the coach picture, a
 * write-note button and pull-to-refresh, and acts as the view for NoteOverviewPresenter. onCreate
 * injects dependencies. onCreateView binds the views, sets up the spinner and the list and hands
 * itself to the presenter. onResume loads the notes and onPause clears the presenter's
 * subscriptions. Picking a spinner entry sets the presenter's category and reloads, and pulling to
 * refresh starts a client sync whose end triggers another load.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.note.NoteType;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.view.ComposeNoteActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model.NoteItem;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.presenter.NoteOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import java.util.ArrayList;
import java.util.List;

public class NoteOverviewFragment extends Fragment implements CoachClientDetailActivity.ScrollableFragment, NoteOverviewView {
    @Inject NoteOverviewPresenter presenter;
    @Inject NoteOverviewAdapter adapter;
    @Inject ImageLoader imageLoader;
    @Inject DpConverter dimensions;
    @InjectView(R.id.member_picture) ImageView mCoachImage;
    @InjectView(R.id.write_note) View mWriteNote;
    @InjectView(R.id.notes_list) RecyclerView mNotesList;
    @InjectView(R.id.amount) TextView mAmount;
    @InjectView(R.id.category) Spinner mCategory;
    @InjectView(R.id.no_content) NoContentView mNoContentView;
    @InjectView(R.id.scrollview) NestedScrollView mNestedScrollView;
    @InjectView(R.id.swipe_refresh) BrandAwareSwipeRefreshLayout mSwipeRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which uses the injected dimensions, adapter and presenter.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectNoteOverviewFragment(this);
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_coach_client_notes, container, false);
        // The InjectView fields stay null until this call.
        ButterKnife.inject(this, rootView);

        int headerHeight = dimensions.dpToPx(144.0f);
        // The end offset works out to the header height: start is header minus the default end,
        // and end is the default end plus start. For example, a header of 432 px and a default end
        // of 100 px give a start of 332 and an end of 432.
        int swipeRefreshStartOffset = headerHeight - mSwipeRefresh.getProgressViewEndOffset();
        int swipeRefreshEndOffset = mSwipeRefresh.getProgressViewEndOffset() + swipeRefreshStartOffset;
        // The spinner is pulled down to 160 dp, just past the 144 dp header.
        int swipeRefreshEndTarget = dimensions.dpToPx(160.0f);
        mSwipeRefresh.setProgressViewOffset(false, swipeRefreshStartOffset, swipeRefreshEndOffset);
        mSwipeRefresh.setProgressViewEndTarget(false, swipeRefreshEndTarget);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // Only starts a sync; the list reloads when the presenter's sync-finished listener
                // fires.
                presenter.syncService.startSync(SyncService.SyncType.SELECTED_COACH_CLIENT_SYNC);
            }
        });

        mNoContentView.mContainer.setGravity(Gravity.CENTER);
        mNoContentView.setImage(R.drawable.no_notes_found);
        mNoContentView.setText(R.string.no_notes);

        // Entry 0 is "all", and entry n is NoteType.values()[n - 1]. The selection listener and
        // showNote both rely on this mapping.
        NoteType[] values = NoteType.values();
        List<String> items = new ArrayList<>(values.length);
        items.add(getString(R.string.all));

        for (NoteType value : values) {
            items.add(getString(value.getNameResId()));
        }

        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, items);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCategory.setAdapter(categoryAdapter);
        mCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                NoteOverviewPresenter noteOverviewPresenter = presenter;
                // Position 0 clears the filter. For example, position 2 picks
                // NoteType.values()[1].
                if (position == 0) {
                    noteOverviewPresenter.category = null;
                } else {
                    noteOverviewPresenter.category = NoteType.values()[position - 1];
                }
                noteOverviewPresenter.loadNotes();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        mNotesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the surrounding NestedScrollView scrolls the list and the
        // header together.
        mNotesList.setNestedScrollingEnabled(false);
        mNotesList.setAdapter(adapter);

        NoteOverviewPresenter notesOverviewPresenter = presenter;
        // The view must be set before any loadNotes result arrives; onResume, which starts the
        // first load, runs after onCreateView.
        notesOverviewPresenter.view = this;
        // Selects the spinner entry for the presenter's current category, which matters when the
        // view is recreated.
        notesOverviewPresenter.view.showNote(notesOverviewPresenter.category);
        String avatar = UserProfile.getAvatarUrl();
        // The header picture is fetched from the static host using the signed-in user's avatar.
        String url = AppBase.instance.getStaticHostname() + "/thumb/userpic/l/" + avatar;
        // Loads that URL into the coach picture.
        notesOverviewPresenter.view.showMessage(url);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadNotes();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribes the pending query and every sync listener, so no callback reaches the view
        // while paused; onResume loads again.
        presenter.subscriptions.clear();
    }

    @Override
    public final void showMessage(String imageUrl) {
        imageLoader.load(imageUrl).fit().into(mCoachImage);
    }

    @Override
    public final void removeNote(int notes) {
        // Formats the note count into the notes string resource.
        mAmount.setText(getString(R.string.notes, notes));
    }

    @Override
    public final void showNote(NoteType category) {
        if (category != null) {
            NoteType[] values = NoteType.values();
            for (int i = 0; i < values.length; i++) {
                // Types are matched by technical value, the same value the presenter filters the
                // query on.
                if (values[i].getTechnicalValue().equals(category.getTechnicalValue())) {
                    // Position 0 is the "all" entry, so a type sits at its index plus one.
                    mCategory.setSelection(i + 1);
                }
            }
        } else {
            mCategory.setSelection(0);
        }
    }

    @Override
    public final void showNotes(List<NoteItem> items) {
        // A null list becomes an empty one, so the adapter gets an empty list rather than null.
        if (items == null) {
            adapter.items = new ArrayList<>();
        } else {
            adapter.items = items;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void clearNotes() {
        // Makes the list visible; the presenter calls it for a non-empty result.
        mNotesList.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showLoading() {
        // Hides the list; the presenter calls it for an empty result.
        mNotesList.setVisibility(View.GONE);
    }

    @Override
    public final void hideLoading() {
        // Shows the no-content view for an empty result.
        mNoContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showEmptyState() {
        // Hides the no-content view for a non-empty result.
        mNoContentView.setVisibility(View.GONE);
    }

    @Override
    public final void scrollTo(int scrollY) {
        // Skips the scroll when the views are not bound.
        if (mNestedScrollView != null) {
            mNestedScrollView.scrollTo(0, scrollY);
        }
    }

    @Override
    public final void hideEmptyState() {
        // Stops the pull-to-refresh spinner; the presenter calls it when a sync finishes, right
        // before reloading.
        mSwipeRefresh.setRefreshing(false);
    }

    @OnClick(R.id.write_note)
    public void onWriteNoteClicked() {

        NoteOverviewPresenter noteOverviewPresenter = presenter;
        Navigator navigator = noteOverviewPresenter.router;
        // Passes the current filter, null for all, to the compose screen.
        NoteType category = noteOverviewPresenter.category;
        navigator.startActivity(ComposeNoteActivity.createIntent(navigator.activity, category));
    }

    @OnClick(R.id.notes_header)
    public void onSelectedCatergoryContainerClicked() {
        // Opens the spinner's dropdown, so the whole header acts as the category selector.
        mCategory.performClick();
    }
}
