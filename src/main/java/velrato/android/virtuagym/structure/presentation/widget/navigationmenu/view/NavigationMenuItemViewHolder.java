/*
 * Holds the icon and label views of one navigation menu row; the constructor calls
 * ButterKnife.inject, so both fields are set before the adapter binds data into them.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.anc.R;

public class NavigationMenuItemViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.menu_entry_icon)
    ImageView mImageView;
    @InjectView(R.id.menu_entry_label)
    TextView mTextView;

    public NavigationMenuItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

}
