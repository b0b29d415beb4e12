/*
 * Sets horizontal padding only for rows whose view type equals
 * GroupOverviewConstants.getPageSize() and leaves every other row untouched. A row's column is its
 * position counted from the start of its section. Joined GroupOverviewItems count from
 * firstSectionStart, other GroupOverviewItems from secondSectionStart, and other item kinds use
 * the raw adapter position. Column 0 gets left spacing and the other columns get right spacing.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.view

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.presentation.screen.group.overview.model.GroupOverviewItem

/**
 * Add the additional spacing, needed for GroupOverviewAdapter  between
 * GroupOverviewItem s of group overview screen.
 */
class GroupSpacingDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = (parent.adapter as GroupOverviewAdapter)
        val type = adapter.getItemViewType(position)

        if (type == GroupOverviewConstants.getPageSize()) {
            val spacing = view.resources.getDimensionPixelSize(R.dimen.content_spacing)
            val item = adapter.getItem(position)

            val spanPosition = if (item is GroupOverviewItem) {
                if (item.joined) position - adapter.firstSectionStart
                else position - adapter.secondSectionStart
            } else {
                position
            }

            // With spanCount 2 and secondSectionStart 5, position 7 gives spanPosition 2, which
            // takes the left spacing, and position 8 gives 3, which takes the right spacing.
            if (spanPosition % spanCount == 0) {
                outRect.left = spacing
                outRect.right = 0
            } else {
                outRect.left = 0
                outRect.right = spacing
            }
        }
    }
}
