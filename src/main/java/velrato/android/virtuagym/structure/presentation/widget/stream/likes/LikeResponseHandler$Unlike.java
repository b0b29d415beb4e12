package velrato.android.virtuagym.structure.presentation.widget.stream.likes;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;

/**
 * Calls unlike() on the SocialUpdate captured at construction. Its type fits the onFailure
 * parameter of handleLikeResponse.
 */
public final class LikeResponseHandler$Unlike extends kotlin.c.b.f implements kotlin.c.a.a_2 {
    final SocialUpdate socialUpdate;

    @Override
    public final Object a() {
        socialUpdate.unlike();
        return kotlin.c_2.a;
    }

    public LikeResponseHandler$Unlike(SocialUpdate socialUpdate) {
        super(0);
        this.socialUpdate = socialUpdate;
    }
}
