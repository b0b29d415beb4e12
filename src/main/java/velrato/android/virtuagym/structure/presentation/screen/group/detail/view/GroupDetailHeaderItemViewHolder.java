/*
 * Renders the header row of the group detail list: a member count, five member avatars, the group
 * description and a join button. bind fills the views from a GroupMember and wires taps to
 * GroupDetailBus events, which GroupDetailActivity routes to the presenter while it is resumed.
 * When the count from getRankIndex is at least five, bind starts MemberAvatarsTask. The task
 * fetches five members on a background thread, stores them in members and then, on the main
 * thread, loads their avatars into the five image views. Dependencies come from the view component
 * and the views from ButterKnife, both in the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.view;

import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.common.AppBase;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.group.interactor.GroupMembersInteractor;
import velrato.android.common.structure.domain.api.usercompact.jsonmodel.UserCompactJsonModel;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.GroupDetailBus;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupMember;

import java.io.IOException;
import java.util.List;

public class GroupDetailHeaderItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled by the view component in the constructor. imageLoader is the one MemberAvatarsTask
     * uses.
     */
    GroupDetailBus groupDetailManager;
    ImageLoader imageLoader;
    GroupMembersInteractor apiClient;

    @InjectView(R.id.join_group)
    BrandAwareRaisedButton mJoinButton;
    @InjectView(R.id.group_description)
    TextView mDescription;
    @InjectView(R.id.member_images)
    RelativeLayout mMemberImages;
    @InjectView(R.id.user_profileimg1)
    ImageView mMember1;
    @InjectView(R.id.user_profileimg2)
    ImageView mMember2;
    @InjectView(R.id.user_profileimg3)
    ImageView mMember3;
    @InjectView(R.id.user_profileimg4)
    ImageView mMember4;
    @InjectView(R.id.user_profileimg5)
    ImageView mMember5;
    @InjectView(R.id.members_amount)
    TextView mMembersAmount;

    /**
     * Written by loadMembers on the background thread and read in onPostExecute. It stays null
     * until a response parses successfully, and a failed parse keeps the previous value.
     */
    private List<UserCompactJsonModel> members;
    /**
     * The current bound item. The click listeners post it, and the task builds its request path
     * from it.
     */
    GroupMember item;

    public GroupDetailHeaderItemViewHolder(View myContentView) {
        super(myContentView);
        VirtuagymComponents.createViewComponent(myContentView).inject(this);
        ButterKnife.inject(this, myContentView);
    }

    public void bind(GroupMember item) {
        this.item = item;

        // The avatar row needs five members to fill its five slots. For example, getRankIndex() of
        // 3 hides the row here and skips the task below.
        if (item.getRankIndex() >= 5) {
            mMemberImages.setVisibility(View.VISIBLE);
        } else {
            mMemberImages.setVisibility(View.GONE);
        }

        // The value from getRankIndex is formatted into the members-count string.
        mMembersAmount.setText(itemView.getResources().getString(R.string.social_group_members_amount, item.getRankIndex()));

        // One listener serves both the avatar row and the count text, so tapping either posts the
        // same loaded event.
        View.OnClickListener memberClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the member list (GroupDetailPresenter.OpenMembersAction).
                GroupDetailBus.postLoaded(item);
            }
        };

        mMemberImages.setOnClickListener(memberClickListener);
        mMembersAmount.setOnClickListener(memberClickListener);

        mDescription.setText(item.title);
        mJoinButton.applyBrandStyle();

        mJoinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins, or cancels the pending request (GroupDetailPresenter.JoinButtonAction).
                GroupDetailBus.postRefreshed(item);
            }
        });

        // The button text is chosen in this order. isPublic gives the cancel-invite text first.
        // Otherwise a non-member gets ask-invite, and a member gets join. For example, isPublic
        // false and isMember true gives social_group_join.
        if (this.item.isPublic) {
            mJoinButton.setText(R.string.social_group_cancel_invite);
        } else if (!this.item.isMember) {
            mJoinButton.setText(R.string.social_group_ask_invite);
        } else {
            mJoinButton.setText(R.string.social_group_join);
        }

        // Owners never see the button, whatever text was set above.
        if (this.item.isOwner) {
            mJoinButton.setVisibility(View.GONE);
        } else {
            mJoinButton.setVisibility(View.VISIBLE);
        }

        // Every bind with five or more starts a new task. A recycled holder can therefore have
        // more than one task writing into the same image views.
        if (this.item.getRankIndex() >= 5) {
            GroupDetailHeaderItemViewHolder.MemberAvatarsTask task = new GroupDetailHeaderItemViewHolder.MemberAvatarsTask();
            task.execute();
        }
    }

    /**
     * Inner class that reads the holder's item, members and imageLoader directly.
     */
    private final class MemberAvatarsTask extends AsyncTask<Void, Void, VitalenceRequester.Response> {
        @Override
        protected final VitalenceRequester.Response doInBackground(Void... params) {
            // Runs off the main thread. Its return value is handed to onPostExecute on the main
            // thread.
            return this.loadMembers();
        }

        @Override
        protected final void onPostExecute(VitalenceRequester.Response response) {
            try {
                // Views are only touched when the request succeeded and at least five members are
                // held. Any exception, such as members still being null, is logged rather than
                // thrown.
                if (response.isSuccess() && members.size() >= 5) {
                    // Each avatar URL is built from the same size key plus that member's
                    // userAvatar.
                    String memberImageUrl1 = Virtuagym.getImageUrl("activitystream/icon_xl", members.get(0).userAvatar);
                    String memberImageUrl2 = Virtuagym.getImageUrl("activitystream/icon_xl", members.get(1).userAvatar);
                    String memberImageUrl3 = Virtuagym.getImageUrl("activitystream/icon_xl", members.get(2).userAvatar);
                    String memberImageUrl4 = Virtuagym.getImageUrl("activitystream/icon_xl", members.get(3).userAvatar);
                    String memberImageUrl5 = Virtuagym.getImageUrl("activitystream/icon_xl", members.get(4).userAvatar);

                    imageLoader.load(memberImageUrl1)
                            .fit()
                            .into(mMember1);

                    imageLoader.load(memberImageUrl2)
                            .fit()
                            .into(mMember2);

                    imageLoader.load(memberImageUrl3)
                            .fit()
                            .into(mMember3);

                    imageLoader.load(memberImageUrl4)
                            .fit()
                            .into(mMember4);

                    imageLoader.load(memberImageUrl5)
                            .fit()
                            .into(mMember5);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        private VitalenceRequester.Response loadMembers() {
            // The group is taken from item.order. For example, order 42 requests
            // /group/42/members, with 0 and the query max_results=5 passed to buildUrl.
            VitalenceRequester.Response userResponse = AppBase.component.get(AppBase.component.buildUrl("/group/" + item.order + "/members", 0, "max_results=5"));
            if (userResponse.isSuccess()) {
                try {
                    // An IOException leaves members as it was, but the successful response is
                    // still returned. onPostExecute then relies on its own size and catch checks.
                    members = LoganSquare.parseList(userResponse.data.toString(), UserCompactJsonModel.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Returned whether or not it succeeded, so onPostExecute decides using isSuccess.
            return userResponse;
        }
    }
}
