/*
 * Shows the people who liked a message or a social update, reusing UsersListActivity for the list
 * itself. newMessageIntent and newSocialUpdateIntent store the entity type and id in the intent.
 * onCreate injects the presenter and registers itself as its view. The presenter then reads the
 * type and id back through getEntityType and getEntityId. initPresenter sets up the empty-state
 * view with a likers message and no image.
 */
package velrato.android.virtuagym.structure.presentation.screen.likers.stream.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.likers.stream.presenter.StreamItemLikersPresenter;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.userlist.view.UsersListActivity;

public class StreamItemLikersActivity extends UsersListActivity implements StreamItemLikersPresenter.View2 {

    public enum EntityType {
        MESSAGE,
        SOCIAL_UPDATE
    }

    StreamItemLikersPresenter presenter;


    public static Intent newMessageIntent(Context context, int messageId) {
        return newIntent(context, EntityType.MESSAGE, messageId);
    }

    public static Intent newSocialUpdateIntent(Context context, int updateId) {
        return newIntent(context, EntityType.SOCIAL_UPDATE, updateId);
    }

    private static Intent newIntent(Context context, EntityType entityType, int entityId) {
        Intent intent = new Intent(context, StreamItemLikersActivity.class);
        // The enum goes in as a Serializable extra, which getEntityType casts back.
        intent.putExtra("extra_entity_type", entityType);
        intent.putExtra("extra_entity_id", entityId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VirtuagymComponents.createActivityComponent(this).inject(this);
        // Must follow injection, because presenter stays null until inject has run.
        presenter.setView(this);
    }

    @Override
    public int getEntityId() {
        // Returns 0 when the extra is absent.
        return getIntent().getIntExtra("extra_entity_id", 0);
    }

    @Override
    public EntityType getEntityType() {
        // Returns null if the extra is missing; the presenter then falls back to its empty result.
        return (EntityType) getIntent().getSerializableExtra("extra_entity_type");
    }

    @Override
    protected UsersListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initPresenter() {
        mNoContentView.hideImage();
        mNoContentView.setText(R.string.likers_no_content);
    }

    @Override
    protected int getTitleResource() {
        return R.string.social_people_that_like_this;
    }
}
