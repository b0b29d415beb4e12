/*
 * Shows the followings of one group as a user list: createIntent stores the group id as an intent
 * extra, onCreate injects the presenter and attaches this activity as its view, and the presenter
 * reads the id back through getGroupId. The base activity provides the empty-state view, and this
 * class fills in the presenter, the title and the empty text.
 */
package velrato.android.virtuagym.structure.presentation.screen.following.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.following.presenter.UserFollowingsPresenter;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.userlist.view.UsersListActivity;

public class UserFollowingsActivity extends UsersListActivity implements UserFollowingsPresenter.View2 {
    UserFollowingsPresenter presenter;

    public static Intent createIntent(Context context, int clubId) {
        Intent intent = new Intent(context, UserFollowingsActivity.class);

        intent.putExtra("extra_remote_group_id", clubId);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This call must run before attachView, because presenter is null until it fills it and
        // attaching would throw.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        presenter.attachView(this);
    }

    @Override
    protected final UsersListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getGroupId() {
        // Falls back to 0 when the extra is absent, such as when the activity is started without
        // createIntent.
        return getIntent().getIntExtra("extra_remote_group_id", 0);
    }

    @Override
    protected final void initPresenter() {
        mNoContentView.hideImage();
        mNoContentView.setText(R.string.user_followings_no_content);
    }

    @Override
    protected final int getTitleResource() {
        return R.string.followings;
    }
}
