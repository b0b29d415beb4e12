/*
 * Card widget that shows a horizontal list of group tiles under a titled header. When BaseCard
 * reports the view ready, the card injects its presenter and inflates its content. It then makes
 * the title open the group overview, sets up the RecyclerView with a GroupCardAdapter, and finally
 * registers itself as the presenter's view. Items then arrive through showItems, which hands them
 * straight to the adapter.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.group.presenter.GroupCardPresenter;

import java.util.List;

public final class GroupCard extends BaseCard implements GroupCardPresenter.View {

    /**
     * Assigned by injection at the start of onViewReady and null before that.
     */
    public GroupCardPresenter presenter;

    private GroupCardAdapter adapter;

    public final GroupCardPresenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(GroupCardPresenter presenter) {
        this.presenter = presenter;
    }

    public GroupCard(Context context) {
        super(context);
    }

    public GroupCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onViewReady() {
        // Injection must come first because the last line of this method dereferences presenter,
        // and the title listener does too when clicked.
        VirtuagymComponents.createViewComponent(this).inject(this);
        View groupCardContent = View.inflate(getContext(), R.layout.widget_group_card, null);
        setContentView(groupCardContent);

        String title = getResources().getString(R.string.card_group_title);
        setTitle(title);
        setTitleClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.navigator.openGroupOverview();
            }
        });

        ((RecyclerView) findViewById(R.id.list))
                .setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is created here rather than in a constructor, so showItems must not be
        // called before onViewReady has run, or adapter is still null.
        adapter = new GroupCardAdapter();
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);

        ((FrameLayout) findViewById(R.id.content)).setPadding(0, 0, 0, 0);

        // Registering as the view last means the presenter only gets the card once the list and
        // its adapter exist.
        presenter.view = GroupCard.this;
    }

    @Override
    public void showItems(List<SortableItem> items) {
        adapter.setItems(items);
    }
}
