/*
 * Screen listing the users who liked a group. createIntent stores the group id as an extra, and
 * getGroupId reads it back for the presenter. onCreate injects the presenter and attaches this
 * activity as its view, and the base activity obtains it through getPresenter. initPresenter only
 * configures the empty-state view with its text and no image.
 */
package velrato.android.virtuagym.structure.presentation.screen.likers.user.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.likers.user.presenter.UserLikersPresenter;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.userlist.view.UsersListActivity;

public class UserLikersActivity extends UsersListActivity implements UserLikersPresenter.UserLikersView {

    public static Intent createIntent(Context context, int remoteGroupId) {
        Intent intent = new Intent(context, UserLikersActivity.class);
        // The key must match the one read in getGroupId, or the id falls back to 0.
        intent.putExtra("extra_remote_group_id", remoteGroupId);
        return intent;
    }

    UserLikersPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before attachView, since the presenter field is null until the
        // injector sets it.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        presenter.attachView(this);
    }

    @Override
    protected final UsersListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getGroupId() {
        // Returns 0 when the intent carries no group id, for example when it was not built with
        // createIntent.
        return getIntent().getIntExtra("extra_remote_group_id", 0);
    }

    @Override
    protected final void initPresenter() {
        mNoContentView.hideImage();
        mNoContentView.setText(R.string.user_likers_no_content);
    }

    @Override
    protected final int getTitleResource() {
        return R.string.likes;
    }
}
