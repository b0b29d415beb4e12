/*
 * Binds a list of HomeTile models to grid cells. For each position, onBindViewHolder shows a
 * tile's icon, label, label alignment, label shadow and background colour. Tapping a cell
 * publishes that tile on TileBus. onCreateViewHolder inflates one cell layout and wraps it in an
 * ItemViewHolder, whose constructor injects the image loader and bus. getItemCount and binding
 * both read the items list, so that list must not change between them without a notify call.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.customhome;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.TileBus;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTile;
import velrato.android.virtuagym.ui.widgets.SquareImageView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so until a caller replaces or fills it, getItemCount returns 0 and nothing is
     * bound.
     */
    List<HomeTile> items = new ArrayList<>();

    /**
     * Every view of the cell is set again on each bind, because RecyclerView reuses holders across
     * positions. The touch view is clickable only when the tile's deeplink is non-empty, yet the
     * listener is still attached in every case.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder instances.
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        HomeTile homeTile = this.items.get(position);

        Intrinsics.checkParameterIsNotNull(homeTile, "item");
        viewHolder.item = homeTile;
        if (viewHolder.item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        // A positive iconResId selects a bundled drawable. Zero or a negative value falls back to
        // loading iconUrl through the injected ImageLoader into the same icon view.
        if (viewHolder.item.iconResId > 0) {
            ((ImageView) viewHolder.itemView.findViewById(R.id.icon))
                    .setImageResource(viewHolder.item.iconResId);
        } else {
            ImageLoader imageLoader = viewHolder.imageLoader;
            if (imageLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            }
            if (viewHolder.item == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
            }
            imageLoader
                    .load(viewHolder.item.iconUrl)
                    .into((ImageView) viewHolder.itemView.findViewById(R.id.icon));
        }

        TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.label);
        if (viewHolder.item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        textView.setText(viewHolder.item.label);

        if (viewHolder.item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        HomeTile.TextAlignment textAlignments = viewHolder.item.textAlignment;
        // A null textAlignment throws NullPointerException in the switch. Any value other than the
        // three cases leaves the label's gravity as it was on this reused view.
        switch (textAlignments) {
            case CENTER:
                ((TextView) viewHolder.itemView.findViewById(R.id.label)).setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            case LEFT:
                ((TextView) viewHolder.itemView.findViewById(R.id.label)).setGravity(Gravity.START);
                break;
            case RIGHT:
                ((TextView) viewHolder.itemView.findViewById(R.id.label)).setGravity(Gravity.END);
                break;
            default:
                break;
        }

        if (viewHolder.item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        ((RelativeLayout) viewHolder.itemView.findViewById(R.id.label_background))
                .setBackgroundResource(viewHolder.item.textShadowEnabled ?
                        R.color.text_image_background :
                        R.color.transparent);

        View contentView = viewHolder.itemView;
        if (viewHolder.item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". An unparsable or null
        // backgroundHexColor throws and aborts the bind.
        contentView.setBackgroundColor(Color.parseColor(viewHolder.item.backgroundHexColor));

        ((SquareImageView) viewHolder.itemView.findViewById(R.id.touch_view))
                .setOnClickListener(new View.OnClickListener() {
                    // The listener reads viewHolder.item when the tap happens, not when it was
                    // attached. So after the holder is rebound, it publishes whichever tile is
                    // currently bound.
                    @Override
                    public final void onClick(View v) {
                        if (viewHolder.bus == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bus");
                        }
                        TileBus.publish(viewHolder.item);
                    }
                });

        ((SquareImageView) viewHolder.itemView.findViewById(R.id.touch_view))
                .setClickable(!TextUtils.isEmpty(viewHolder.item.deeplink));
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches it itself. The
     * parent is still passed so that its layout params apply.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_custom_homescreen_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new ItemViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
