/*
 * Holds the views of one body composition list row and the BodyMetric most recently bound to it.
 * The constructor binds the ImageView and TextViews by id. A click on the row's root publishes the
 * stored item on the shared BodyCompositionBus, so subscribers receive whichever metric the
 * adapter bound last.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionBus;

public class BodyCompositionListViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.circle)
    ImageView mCircle;

    @InjectView(R.id.description)
    TextView mDescription;

    @InjectView(R.id.value)
    TextView mValue;

    /**
     * Assigned by the adapter in onBindViewHolder and read when the row is clicked.
     */
    BodyMetric item;

    public BodyCompositionListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

    @OnClick(R.id.root)
    public void onItemClicked() {
        BodyCompositionBus bus = BodyCompositionBus.getInstance();
        bus.publish(item);
    }
}
