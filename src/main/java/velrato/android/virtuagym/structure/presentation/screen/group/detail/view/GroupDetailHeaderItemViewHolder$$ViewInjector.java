/*
 * Binds the nine view fields of GroupDetailHeaderItemViewHolder to views inside one header row,
 * and clears them again. inject finds each id with findRequiredView, which throws and names the
 * field when the view is missing, then castView checks it against the field's type. reset nulls
 * the same fields. The holder's constructor calls ButterKnife.inject(this, view), so the source
 * here is the row's item view rather than an activity.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.virtuagym.pro.anc.R;

public class GroupDetailHeaderItemViewHolder$$ViewInjector<T extends GroupDetailHeaderItemViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.mMemberImages = finder.castView(finder.findRequiredView(source, R.id.member_images, "field 'mMemberImages'"), R.id.member_images, "field 'mMemberImages'");
        target.mMember1 = finder.castView(finder.findRequiredView(source, R.id.user_profileimg1, "field 'mMember1'"), R.id.user_profileimg1, "field 'mMember1'");
        target.mMember2 = finder.castView(finder.findRequiredView(source, R.id.user_profileimg2, "field 'mMember2'"), R.id.user_profileimg2, "field 'mMember2'");
        target.mMember3 = finder.castView(finder.findRequiredView(source, R.id.user_profileimg3, "field 'mMember3'"), R.id.user_profileimg3, "field 'mMember3'");
        target.mMember4 = finder.castView(finder.findRequiredView(source, R.id.user_profileimg4, "field 'mMember4'"), R.id.user_profileimg4, "field 'mMember4'");
        target.mMember5 = finder.castView(finder.findRequiredView(source, R.id.user_profileimg5, "field 'mMember5'"), R.id.user_profileimg5, "field 'mMember5'");
        target.mMembersAmount = finder.castView(finder.findRequiredView(source, R.id.members_amount, "field 'mMembersAmount'"), R.id.members_amount, "field 'mMembersAmount'");
        target.mJoinButton = finder.castView(finder.findRequiredView(source, R.id.join_group, "field 'mJoinButton'"), R.id.join_group, "field 'mJoinButton'");
        target.mDescription = finder.castView(finder.findRequiredView(source, R.id.group_description, "field 'mDescription'"), R.id.group_description, "field 'mDescription'");
    }

    @Override
    public void reset(T target) {
        target.mMemberImages = null;
        target.mMember1 = null;
        target.mMember2 = null;
        target.mMember3 = null;
        target.mMember4 = null;
        target.mMember5 = null;
        target.mMembersAmount = null;
        target.mJoinButton = null;
        target.mDescription = null;
    }
}
