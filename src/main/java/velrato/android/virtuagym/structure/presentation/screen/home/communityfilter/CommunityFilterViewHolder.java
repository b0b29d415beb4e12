/*
 * RecyclerView holder for the community filter row that also serves as ContentTypePresenter's
 * View. It injects its ContentTypePresenter when constructed. When the presenter sets the
 * spinner's position through onItemSelected, the listener is removed first and re-attached
 * afterwards, so the change is not published. When the user picks an option, its position is
 * mapped to a SocialUpdateService.UpdateAudience and published through SocialUpdateStream.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.communityfilter;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.presentation.screen.home.socialstream.SocialUpdateStream;
import velrato.android.virtuagym.structure.presentation.screen.home.community.content.presenter.ContentTypePresenter;
import velrato.android.virtuagym.pro.anc.R;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityFilterViewHolder extends RecyclerView.ViewHolder implements ContentTypePresenter.View {
    public ContentTypePresenter presenter;

    /**
     * Injecting in the constructor means the presenter field is set before the delegate's first
     * bind checks it.
     */
    public CommunityFilterViewHolder(View itemView) {
        super(itemView);
        // Inject
        VirtuagymComponents.createViewComponent(itemView).inject(this);
    }

    /**
     * The listener is detached around setSelection so that this presenter-driven update is not
     * published back to the stream, then attached again.
     */
    @Override
    public final void onItemSelected(int position) {
        ((AppCompatSpinner) itemView.findViewById(R.id.content_type_selector))
                .setOnItemSelectedListener(null);
        ((AppCompatSpinner) itemView.findViewById(R.id.content_type_selector))
                .setSelection(position);
        attachSelectionListener();
    }

    /**
     * Posting to the spinner defers attaching until messages already queued on its thread have
     * run, such as layout after a new adapter or selection.
     */
    final void attachSelectionListener() {
        ((AppCompatSpinner) itemView.findViewById(R.id.content_type_selector)).post(new Runnable() {
            @Override
            public final void run() {
                ((AppCompatSpinner) itemView.findViewById(R.id.content_type_selector))
                        .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                ContentTypePresenter presenter1 = presenter;
                                if (presenter1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                }
                                // The spinner position indexes the enum directly: position 0 gives
                                // the first declared constant. A position at or past
                                // values().length throws ArrayIndexOutOfBoundsException.
                                SocialUpdateService.UpdateAudience contentType =
                                        SocialUpdateService.UpdateAudience.values()[position];

                                if (presenter1.presenter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                }

                                // Published through a static call, so every subscriber of the
                                // social update stream receives the chosen audience.
                                SocialUpdateStream.publishContent(contentType);
                            }

                            // Nothing is published when the selection clears, so the last
                            // published audience stays in effect.
                            @Override
                            public final void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
            }
        });
    }
}
