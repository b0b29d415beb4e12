/*
 * Holds the views of one note row plus the image loader that draws the author picture. The
 * constructor first binds the views with ButterKnife, then asks a view component to inject the
 * image loader, so a holder is ready to bind as soon as it is created.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;

public class NoteOverviewNoteItemViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.user_profileimg)
    ImageView mImage;
    @InjectView(R.id.username)
    TextView mName;
    @InjectView(R.id.category)
    TextView mCategory;
    @InjectView(R.id.main_text)
    TextView mNoteText;
    @InjectView(R.id.time)
    TextView mTime;

    /**
     * Set by the injection in the constructor; onBindViewHolder in the adapter calls it for the
     * author picture.
     */
    ImageLoader imageLoader;

    public NoteOverviewNoteItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        // Runs after the views are bound, so by the time the adapter binds a row both the views
        // and the loader are set.
        VirtuagymComponents.createViewComponent(itemView).inject(this);
    }
}
