package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Puts a loaded service icon in its row, unless the row was bound to another service meanwhile.
 */
final class PositionAwareCallback implements Target {
    private final ClubFinderSearchServiceItemViewHolder holder;
    private final int position;

    PositionAwareCallback(ClubFinderSearchServiceItemViewHolder holder) {
        this.holder = holder;
        position = holder.getAdapterPosition();
        // Picasso holds targets weakly; the row keeps this one until its next bind.
        holder.mIcon.setTag(this);
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        if (holder.getAdapterPosition() == position) {
            holder.mIcon.setImageBitmap(bitmap);
        }
    }

    @Override
    public final void onBitmapFailed(Drawable errorDrawable) {
    }

    @Override
    public final void onPrepareLoad(Drawable placeHolderDrawable) {
        holder.mIcon.setImageDrawable(placeHolderDrawable);
    }
}
