/*
 * Holds one service row's icon and checkbox and receives an ImageLoader through dependency
 * injection when it is built. The views are bound first and the view component then injects
 * imageLoader, so both are ready before the adapter binds the row. CheckChangedEvent carries a row
 * position and its new checked state, which ClubFinderSearch applies to its services list.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.R;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;

import javax.inject.Inject;

public class ClubFinderSearchServiceItemViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.icon) ImageView mIcon;
    @InjectView(R.id.checkbox) CheckBox checkBox;

    @Inject ImageLoader imageLoader;

    public ClubFinderSearchServiceItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        VirtuagymComponents.createViewComponent(itemView).inject(this);
    }

    /**
     * Because it is an inner class, every instance needs an enclosing view holder to be created.
     */
    final class CheckChangedEvent {
        final int position;
        final boolean checked;

        public CheckChangedEvent(int position, boolean checked) {
            this.position = position;
            this.checked = checked;
        }
    }
}
