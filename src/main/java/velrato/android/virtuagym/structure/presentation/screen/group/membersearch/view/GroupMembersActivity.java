/*
 * Screen that lists the members of one group on top of the shared user-list activity. newIntent
 * puts the group id into the launching intent, and getGroupId reads it back for the presenter.
 * onCreate must first inject the presenter and then attach itself as the view. The remaining
 * overrides give the title and the empty-state text.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.membersearch.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.group.membersearch.presenter.GroupMembersPresenter;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.userlist.view.UsersListActivity;

public class GroupMembersActivity extends UsersListActivity implements GroupMembersPresenter.GroupMembersView {

    /**
     * Callers should start this screen through this intent, because getGroupId reads only the
     * extra_remote_group_id extra.
     */
    public static Intent newIntent(Context context, int groupId) {
        Intent intent = new Intent(context, GroupMembersActivity.class);
        intent.putExtra("extra_remote_group_id", groupId);
        return intent;
    }

    GroupMembersPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because presenter is null until the component
        // sets it.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        // Attaching after super.onCreate and injection means fetchUsers can read the group id from
        // this activity.
        presenter.attachView(this);
    }

    @Override
    protected final UsersListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getGroupId() {
        // Falls back to 0 when the intent has no group id extra. For example, an intent built
        // without newIntent requests members of group 0.
        return getIntent().getIntExtra("extra_remote_group_id", 0);
    }

    @Override
    protected final int getTitleResource() {
        return R.string.social_group_members;
    }

    @Override
    protected final void initPresenter() {
        // Only sets up the empty-state view, with its image hidden and a members-specific message.
        mNoContentView.hideImage();
        mNoContentView.setText(R.string.members_no_content);
    }
}
