package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.GroupSearchSubjects;

/**
 * Row click of a group search result: publishes the group the holder shows at click time on
 * GroupSearchSubjects (SocialSearchPresenter opens it or returns it as the result).
 */
final class SearchGroupsItemViewHolder$1 implements View.OnClickListener {
    final SearchGroupsItemViewHolder holder;

    SearchGroupsItemViewHolder$1(SearchGroupsItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        GroupSearchSubjects.emitGroup(holder.group);
    }
}
