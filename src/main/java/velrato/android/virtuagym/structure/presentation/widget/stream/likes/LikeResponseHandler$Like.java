package velrato.android.virtuagym.structure.presentation.widget.stream.likes;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;

/**
 * Calls like() on the SocialUpdate captured at construction. Its type fits the onFailure parameter
 * of handleLikeResponse.
 */
public final class LikeResponseHandler$Like extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final SocialUpdate socialUpdate;

    @Override
    public final Object invoke() {
        socialUpdate.like();
        return kotlin.Unit.INSTANCE;
    }

    public LikeResponseHandler$Like(SocialUpdate socialUpdate) {
        super(0);
        this.socialUpdate = socialUpdate;
    }
}
