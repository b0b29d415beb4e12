/*
 * Shows a list of client notes in a RecyclerView, one row per NoteItem. onCreateViewHolder
 * inflates a row layout and wraps it in a NoteOverviewNoteItemViewHolder, whose views and image
 * loader are already bound when it is built. onBindViewHolder reads the item at the position and
 * fills the image, author, category, note text and relative time. Because stable ids are on,
 * getItemId hands back each note's id, so ids must differ between notes.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model.NoteItem;

import java.util.Collections;
import java.util.List;

public final class NoteOverviewAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list, so getItemCount returns 0 and no row is bound until a list is
     * assigned here.
     */
    List<NoteItem> items = Collections.emptyList();

    public NoteOverviewAdapter() {
        // Must be set before an observer is registered; RecyclerView then uses getItemId to match
        // rows across updates.
        setHasStableIds(true);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_member_note, parent, false);

        return new NoteOverviewNoteItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        NoteOverviewNoteItemViewHolder itemViewHolder = (NoteOverviewNoteItemViewHolder) holder;
        NoteItem item = items.get(position);

        itemViewHolder.imageLoader
                .load(item.picture)
                .centerCrop()
                .into(itemViewHolder.mImage);

        itemViewHolder.mName.setText(item.author);

        // A recycled row would otherwise keep the category text of the note it showed before.
        String category = "";
        if (item.category != null) {
            category = itemViewHolder.itemView.getResources().getString(item.category.getNameResId());
        }
        itemViewHolder.mCategory.setText(category);

        itemViewHolder.mNoteText.setText(item.note);
        itemViewHolder.mTime.setText(item.creator.relativeTimeString());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Two notes with the same noteId would be taken as the same row.
        return items.get(position).noteId;
    }

}
