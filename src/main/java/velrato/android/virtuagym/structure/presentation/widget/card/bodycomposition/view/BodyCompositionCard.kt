/*
 * Shows a compact body composition card made of a water-level circle with the weight, a chart and
 * up to three metric rows, all filled in by the presenter through the view interface. When ready,
 * the card injects its dependencies. If the club has the progress tracker disabled, it hides
 * itself; otherwise it sets the title, bottom action and layout, then registers with the
 * presenter. Many interface callbacks used elsewhere do nothing here. Tapping the card body or the
 * bottom action opens the progress tracker, and chart selections are passed back to the presenter.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.bodycomposition.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.structure.presentation.widget.percentagecircle.PercentageCircle
import velrato.android.virtuagym.di.VirtuagymComponents
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.presentation.navigation.Navigator
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenter
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionView
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionChart
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionValue
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.ChartListener
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard
import velrato.android.virtuagym.structure.presentation.widget.circle.CircleView
import javax.inject.Inject

class BodyCompositionCard : BaseCard, BodyCompositionView {

    /**
     * All three injected fields are filled by the injection in onViewReady and must not be read
     * before it.
     */
    @Inject lateinit var presenter: BodyCompositionPresenter

    @Inject lateinit var navigator: Navigator

    @Inject lateinit var clubFeatures: ClubFeatures

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onViewReady() {
        VirtuagymComponents.createViewComponent(this).inject(this)

        // When the progress tracker is disabled, the layout is never inflated and
        // presenter.setView is never called, so none of the callbacks below are expected.
        if (!clubFeatures.isProgressTrackerEnabled) {
            visibility = View.GONE
        } else {
            setTitle(resources.getString(R.string.body_composition_tab))
            setBottomActionBarTitle(resources.getString(R.string.body_composition_card_show_details))

            @SuppressLint("InflateParams")
            val layout = View.inflate(context, R.layout.widget_body_composition_card, null)
            setContentView(layout)
            presenter.setView(this)
        }
    }

    /**
     * The same listener goes on the CardView and on the bottom action, so a tap on either opens
     * the progress tracker. R.id.card must already exist when this runs, because onViewReady calls
     * this method before setContentView.
     */
    fun setBottomActionBarTitle(title: String) {
        val listener = View.OnClickListener { navigator.openProgressTrackerDefault() }
        findViewById<CardView>(R.id.card)!!.setOnClickListener(listener)
        setBottomAction(title, listener)
    }

    /**
     * The values are passed to the chart unchanged. Selection events go back to the presenter,
     * which decides what to highlight.
     */
    override fun showChart(values: MutableList<BodyCompositionValue>?) {
        findViewById<BodyCompositionChart>(R.id.chart)!!.showValues(values)
        findViewById<BodyCompositionChart>(R.id.chart)!!.setListener(object : ChartListener {
            override fun onEntrySelected(entry: Entry, position: FloatArray) {
                presenter.onValueSelected(entry, position)
            }

            override fun onNothingSelected() {
                presenter.clearHighlight()
            }
        })
    }

    override fun hideChart() {
        //Not needed for this view.
    }

    override fun highlightPoint(x: Float, y: Float) {
        //Not needed for this view.
    }

    override fun hideCallOut() {
        //Not needed for this view.
    }

    override fun setHighlightValue(value: String?) {
        //Not needed for this view.
    }

    override fun setHighlightDescription(value: String?) {
        //Not needed for this view.
    }

    override fun setWeightText(weightText: String) {
        // The text is split on a single space: "72.5 kg" sets the weight to "72.5" and the unit to
        // "kg". A string with no space fills only the weight and leaves the unit text as it was.
        val weightTextParts = weightText.split(" ")

        // Blanks the circle's own text so the number appears only in the separate weight and unit
        // views.
        findViewById<PercentageCircle>(R.id.water)!!.setText("")
        findViewById<TextView>(R.id.weight)!!.text = weightTextParts[0]

        if (weightTextParts.size > 1) {
            findViewById<TextView>(R.id.unit)!!.text = weightTextParts[1]
        }
    }

    override fun showWaterCaption(goalTargetDelta: Float) {
        //Not needed for this view.
    }

    override fun clearWaterCaption() {
        //Not needed for this view.
    }

    override fun hideInfo() {
        //Not needed for this view.
    }

    override fun showInfo() {
        //Not needed for this view.
    }

    override fun showWaterLevel(targetPercentage: Float) {
        findViewById<PercentageCircle>(R.id.water)!!.setShowFluid(true)

        //Animate water level opacity.
        val wheelFadeIn = ValueAnimator.ofFloat(0F, 1F)
        // Alpha runs from 0 to 1 over 600 ms, alongside the fill animation started below.
        wheelFadeIn.duration = 600
        wheelFadeIn.addUpdateListener { animation -> findViewById<PercentageCircle>(R.id.water)!!.alpha = animation.animatedValue as Float }
        wheelFadeIn.start()
        // Math.round on a Float yields an Int, so 62.6 becomes 63 and 62.4 becomes 62.
        findViewById<PercentageCircle>(R.id.water)!!.animatePercentage(Math.round(targetPercentage))
    }

    override fun resetWater() {
        //Not needed for this view.
    }

    override fun resizeWater() {
        //Not needed for this view.
    }

    override fun showList(listData: MutableList<BodyMetric>) {
        //We iterate over the listData list to remove the tissue value, so it doesn't show up in the views.
        val iter = listData.listIterator()
        // Removing through the iterator avoids ConcurrentModificationException. The removal edits
        // the caller's list in place, so the tissue entries are gone for any other holder of that
        // list too.
        while (iter.hasNext()) {
            if (iter.next().key.equals("tissue")) {
                iter.remove()
            }
        }

        // Only the first three metrics left after removal fill the fixed slots. For [fat, tissue,
        // muscle_perc, bonemass_percent, water], the slots get fat, muscle and bone, and water is
        // dropped. With fewer than three metrics, the unused slots keep whatever text and color
        // they had.
        for ((index, bodyMetric) in listData.withIndex()) {
            if (index < 3) {
                var title = bodyMetric.title

                // These three keys get short card-specific titles, and any other key keeps
                // bodyMetric.title.
                if (bodyMetric.key.equals("bonemass_percent")) {
                    title = resources.getString(R.string.body_composition_card_bone)
                }

                if (bodyMetric.key.equals("muscle_perc")) {
                    title = resources.getString(R.string.body_composition_card_muscle)
                }

                if (bodyMetric.key.equals("fat")) {
                    title = resources.getString(R.string.body_composition_card_fat)
                }

                // index is 0 to 2 here, so each case maps to one fixed row of circle, percentage
                // and label.
                when (index) {
                    0 -> {
                        findViewById<CircleView>(R.id.circle1)!!.setFillColor(bodyMetric.color)
                        findViewById<TextView>(R.id.percentage1)!!.text = bodyMetric.formattedValue
                        findViewById<TextView>(R.id.bodymetric1)!!.text = title
                    }
                    1 -> {
                        findViewById<CircleView>(R.id.circle2)!!.setFillColor(bodyMetric.color)
                        findViewById<TextView>(R.id.percentage2)!!.text = bodyMetric.formattedValue
                        findViewById<TextView>(R.id.bodymetric2)!!.text = title
                    }
                    2 -> {
                        findViewById<CircleView>(R.id.circle3)!!.setFillColor(bodyMetric.color)
                        findViewById<TextView>(R.id.percentage3)!!.text = bodyMetric.formattedValue
                        findViewById<TextView>(R.id.bodymetric3)!!.text = title
                    }
                }
            }
        }
    }

}
