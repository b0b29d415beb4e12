/*
 * ButterKnife binder for ChallengeRankedUserViewHolder. inject fills the username, rank, profile
 * image and dif fields from required views, and each lookup fails with the field name in its
 * message if the view is missing. reset sets all four fields back to null.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ChallengeRankedUserViewHolder$$ViewInjector<T extends ChallengeRankedUserViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mUsername = finder.castView(finder.findRequiredView(source, R.id.username, "field 'mUsername'"), R.id.username, "field 'mUsername'");
        target.mRank = finder.castView(finder.findRequiredView(source, R.id.rank, "field 'mRank'"), R.id.rank, "field 'mRank'");
        // The profile image is found by the id declared in com.facebook.R, matching the holder's
        // annotation.
        target.mProfileImage = finder.castView(finder.findRequiredView(source, com.facebook.R.id.image, "field 'mProfileImage'"), com.facebook.R.id.image, "field 'mProfileImage'");
        target.mDif = finder.castView(finder.findRequiredView(source, R.id.dif, "field 'mDif'"), R.id.dif, "field 'mDif'");
    }

    @Override public void reset(T target) {
        target.mUsername = null;
        target.mRank = null;
        target.mProfileImage = null;
        target.mDif = null;
    }
}
