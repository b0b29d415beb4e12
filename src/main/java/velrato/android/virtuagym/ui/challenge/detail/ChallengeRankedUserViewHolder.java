/*
 * Holder for one ranked user row in the challenge ranking list. The constructor binds the four
 * views with ButterKnife, then fills navigator and imageLoader through a view-scoped component
 * built from the item view. Every field the adapter touches while binding is therefore set once
 * construction returns.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public class ChallengeRankedUserViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.username)
    TextView mUsername;

    @InjectView(R.id.rank)
    TextView mRank;

    @InjectView(com.facebook.R.id.image)
    ImageView mProfileImage;

    @InjectView(R.id.dif)
    TextView mDif;

    /**
     * Not private, so the component can assign them through field injection; both stay null until
     * the inject call below.
     */
    Navigator navigator;
    ImageLoader imageLoader;

    public ChallengeRankedUserViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);

        // RankingAdapter uses navigator and imageLoader during binding, so this injection must
        // finish in the constructor.
        VirtuagymComponents.createViewComponent(view).inject(this);
    }
}
