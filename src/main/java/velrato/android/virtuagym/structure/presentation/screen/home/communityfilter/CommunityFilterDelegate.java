/*
 * RecyclerView item delegate for the community stream's content-type filter row. It inflates the
 * row into a CommunityFilterViewHolder, which injects its own presenter. On bind it wires the
 * header to open the spinner and refills the spinner's options from a string array. Before it
 * hands the holder and item to ContentTypePresenter.bind, it clears the selection listener and
 * then re-attaches it deferred, so setting up the spinner does not publish a content-type change.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.communityfilter;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.home.community.content.items.ContentItem;
import velrato.android.virtuagym.structure.presentation.screen.home.community.content.presenter.ContentTypePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityFilterDelegate implements ItemDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflates into the parent without attaching; the holder's constructor then runs
        // injection, so the presenter is set before the first bind.
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_home_community_stream_filter);
        return new CommunityFilterViewHolder(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");

        // The casts assume this delegate is only registered for ContentItem rows built by
        // createViewHolder; any other pairing throws ClassCastException.
        final CommunityFilterViewHolder viewHolder = (CommunityFilterViewHolder) holder;
        ContentItem contentItem = (ContentItem) item;

        Intrinsics.checkParameterIsNotNull(contentItem, "item");

        ((RelativeLayout) viewHolder.itemView.findViewById(R.id.stream_header))
                .setOnClickListener(new View.OnClickListener() {
                    // Tapping anywhere in the header simulates a click on the spinner, which opens
                    // its dropdown.
                    @Override
                    public final void onClick(View view) {
                        ((AppCompatSpinner) viewHolder.itemView.findViewById(
                                R.id.content_type_selector)).performClick();
                    }
                });

        ((AppCompatSpinner) viewHolder.itemView.findViewById(R.id.content_type_selector))
                .setOnItemSelectedListener(null);

        // The selection listener was cleared just above, so replacing the adapter cannot publish a
        // selection. The option order must match UpdateAudience's declaration order, because the
        // holder maps a selected position straight to UpdateAudience.values()[position].
        String[] stringArray = viewHolder.itemView.getResources().getStringArray(
                R.array.view_holder_home_community_stream_filter_options);

        ((AppCompatSpinner) viewHolder.itemView.findViewById(R.id.content_type_selector))
                .setAdapter(new ArrayAdapter<>(
                        viewHolder.itemView.getContext(),
                        R.layout.view_holder_spinner_item_right,
                        stringArray));

        // Re-attached through a posted runnable, so the listener is set only after the spinner has
        // handled work already queued by the new adapter.
        viewHolder.attachSelectionListener();

        if (viewHolder.presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Passes the holder as the presenter's View, so the presenter can set the spinner's
        // position through onItemSelected.
        ContentTypePresenter.bind(viewHolder, contentItem);
    }
}
