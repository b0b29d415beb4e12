/*
 * Shows a card that previews up to four achievements. Taps on the title, the bottom action or an
 * item are routed through the presenter. Once the base card reports it is ready, the view injects
 * its presenter, inflates its layout, wires one shared click listener and attaches itself. The
 * presenter then calls back with the achievement list, a title, an empty state or a single
 * achievement to open in a dialog. The presenter stays attached until the view is detached from
 * the window.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.achievement.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import velrato.android.common.structure.domain.model.achievement.Achievement
import velrato.android.common.structure.presentation.widget.achievement.AchievementBadge
import velrato.android.common.structure.presentation.widget.circle.BrandAwareCircle
import velrato.android.common.structure.presentation.widget.dialog.achievement.AchievementDialog
import velrato.android.virtuagym.di.VirtuagymComponents
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.presenter.AchievementCardPresenter
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard
import javax.inject.Inject

class AchievementCard : BaseCard, AchievementCardView {

    /**
     * Set by injection at the start of onViewReady, and reading it before then throws because it
     * is lateinit.
     */
    @Inject
    lateinit var mPresenter: AchievementCardPresenter

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mPresenter.detachView()
    }

    override fun onViewReady() {
        VirtuagymComponents.createViewComponent(this).inject(this)

        @SuppressLint("InflateParams")
        val layout = View.inflate(context, R.layout.widget_achievements, null)
        setContentView(layout)

        // One listener instance serves both the bottom action and the title, so both open the same
        // overview.
        val onClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                mPresenter.openOverview()
            }
        }
        setBottomAction(resources.getString(R.string.show_all), onClickListener)
        setTitleClickListener(onClickListener)

        // Attached last, so any immediate callback such as showAchievements finds the inflated
        // layout already set.
        mPresenter.attachView(this)
    }

    override fun showAchievements(items: List<Achievement>) {
        // This is the last index to fill, capped at 3, so at most four children are bound: six
        // items give 3 (children 0 to 3), two items give 1, and an empty list gives -1.
        var indexEnd = items.size - 1
        if (items.size > 3) {
            indexEnd = 3
        }
        // This is true only when indexEnd is at least zero, so an empty list binds nothing.
        if (indexEnd in 0..indexEnd) {
            for (index in 0..indexEnd) {
                // The achievements container must hold at least indexEnd + 1 children that are
                // AchievementCardItemView; otherwise getChildAt returns null or the cast fails.
                val achievementWidget: AchievementCardItemView =
                        (findViewById<LinearLayout>(R.id.achievements)!!.getChildAt(index)) as AchievementCardItemView
                achievementWidget.achievement = items[index]
                achievementWidget.setOnClickListener(
                        AchievementCardItemView.ClickListener(
                                achievementWidget
                        )
                )

                achievementWidget.findViewById<AchievementBadge>(R.id.badge)!!.bind(achievementWidget.achievement!!)
                achievementWidget.findViewById<TextView>(R.id.achievement_name)!!.text = achievementWidget.achievement!!.name

                // The indicator is set in both branches because the same child views are rebound
                // on each call and may still show the previous state.
                if (achievementWidget.achievement!!.isUnseen) {
                    achievementWidget.findViewById<BrandAwareCircle>(R.id.new_indicator)!!.visibility = View.VISIBLE
                } else {
                    achievementWidget.findViewById<BrandAwareCircle>(R.id.new_indicator)!!.visibility = View.GONE
                }
                if (index == indexEnd) {
                    break
                }
            }
        }
    }

    override fun setCardTitle(title: String) {
        setTitle(title)
    }

    override fun showEmpty() {
        // Hides the whole card instead of showing an empty message.
        visibility = View.GONE
    }

    override fun showAchievement(item: Achievement) {
        AchievementDialog(context, item).show()
    }

}
