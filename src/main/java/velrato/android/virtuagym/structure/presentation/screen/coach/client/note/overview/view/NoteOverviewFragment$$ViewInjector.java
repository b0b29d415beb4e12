/*
 * Binds the note overview layout's views into NoteOverviewFragment fields and wires two click
 * handlers when ButterKnife.inject runs in onCreateView. inject looks up each view id in source,
 * casts the view to the field's type and assigns it; reset sets those fields back to null. The
 * write-note button calls onWriteNoteClicked and the notes header calls
 * onSelectedCatergoryContainerClicked, both through debouncing listeners.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

public class NoteOverviewFragment$$ViewInjector<T extends NoteOverviewFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description when the id is not in the layout, and
        // castView fails when the view has another type, so the layout and the field types must
        // stay in step.
        target.mNoContentView = (NoContentView) finder.castView((View) finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'"), R.id.no_content, "field 'mNoContentView'");
        target.mCoachImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.member_picture, "field 'mCoachImage'"), R.id.member_picture, "field 'mCoachImage'");
        // No cast is needed because the field is a plain View. The description names both the
        // field and the handler because the same view serves both.
        target.mWriteNote = (View) finder.findRequiredView(source, R.id.write_note, "field 'mWriteNote' and method 'onWriteNoteClicked'");
        target.mWriteNote.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View v) {
                        target.onWriteNoteClicked();
                    }
                });
        target.mNotesList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.notes_list, "field 'mNotesList'"), R.id.notes_list, "field 'mNotesList'");
        target.mAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.amount, "field 'mAmount'"), R.id.amount, "field 'mAmount'");
        target.mCategory = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.category, "field 'mCategory'"), R.id.category, "field 'mCategory'");
        target.mNestedScrollView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollview, "field 'mNestedScrollView'"), R.id.scrollview, "field 'mNestedScrollView'");
        target.mSwipeRefresh = (BrandAwareSwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'"), R.id.swipe_refresh, "field 'mSwipeRefresh'");

        // The header view is not kept in a field, so reset does not touch it and its listener
        // stays on the view.
        View view = (View) finder.findRequiredView(source, R.id.notes_header, "method 'onSelectedCatergoryContainerClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onSelectedCatergoryContainerClicked();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Nulls each bound field so the fragment no longer refers to views from a torn-down
        // layout.
        target.mNoContentView = null;
        target.mCoachImage = null;
        target.mWriteNote = null;
        target.mNotesList = null;
        target.mAmount = null;
        target.mCategory = null;
        target.mNestedScrollView = null;
        target.mSwipeRefresh = null;
    }
}
