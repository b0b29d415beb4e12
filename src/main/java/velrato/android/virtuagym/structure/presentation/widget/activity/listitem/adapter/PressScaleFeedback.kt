/*
 * Gives a dragged row press feedback by shrinking it to 95% while a drag runs and restoring full
 * size when the drag ends.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import velrato.android.virtuagym.structure.presentation.widget.drag.DraggableViewHolder

class PressScaleFeedback(private val itemView: View): DraggableViewHolder {

    override fun onDragStarted() {
        animateScale(0.95f)
    }

    override fun onDragEnded() {
        animateScale(1f)
    }

    private fun animateScale(scale: Float) {
        // The animation starts from the current scaleY, so a drag that ends mid-shrink reverses
        // from where the row is now. Both axes take the same value over 200 ms.
        val animator = ValueAnimator.ofFloat(itemView.scaleY, scale)
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            itemView.scaleY = value
            itemView.scaleX = value
        }
        animator.start()
    }
}
