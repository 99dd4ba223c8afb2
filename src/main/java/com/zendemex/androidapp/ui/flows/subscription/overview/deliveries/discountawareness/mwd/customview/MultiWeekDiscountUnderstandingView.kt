/*
 * Builds a horizontal row of box items, one per week discount, that marks boxes before the
 * delivered count as passed, the box at it as current and later ones as future. setData gives each
 * entry a Positioning from its index in the list and a Timing from comparing that index with the
 * delivered count. renderItem inflates one item layout per entry, takes drawables and line colours
 * from the RenderData extension helpers, and adds the item with equal weight.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.zendemex.androidapp.R
import com.zendemex.design.extensions.inflate

class MultiWeekDiscountUnderstandingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Items are appended in list order and no existing child views are removed first, so a second
     * call adds a second set; an empty list adds nothing.
     */
    fun setData(params: Params) {
        val totalCount = params.weekDiscounts.size
        val amountOfDeliveredBoxes = params.amoutOfDeliveredBoxes

        params.weekDiscounts.forEachIndexed { position, discountModel ->
            addItem(
                position = position,
                totalCount = totalCount,
                deliveredCount = amountOfDeliveredBoxes,
                discount = discountModel.discount,
                label = discountModel.indexLabelString
            )
        }
    }

    /**
     * With four entries and two delivered, position 2 becomes MIDDLE and CURRENT.
     */
    private fun addItem(position: Int, totalCount: Int, deliveredCount: Int, discount: String, label: String) {
        val positioningType = getPositioning(position, totalCount)
        val timingType = getTiming(position, deliveredCount)

        return renderItem(
            RenderData(
                positioningType,
                timingType,
                discount,
                label
            )
        )
    }

    private fun renderItem(data: RenderData) {
        val itemView = inflate(R.layout.partial_view_multi_week_discount_understanding_item, false)

        with(itemView) {
            findViewById<ImageView>(R.id.boxImageViewRender).setImageDrawable(data.getBoxImage())
            findViewById<ImageView>(R.id.checkMarkImageView).setImageDrawable(data.getCheckbox())

            // Each connector line gets a colour resource, and a transparent one hides the line at
            // the row's open end.
            findViewById<View>(R.id.leftLineView).setBackgroundResource(data.getLeftBackgroundResource())
            findViewById<View>(R.id.rightLineView).setBackgroundResource(data.getRightBackgroundResource())

            findViewById<TextView>(R.id.labelTextView).text = data.labelText
            findViewById<TextView>(R.id.discountTextView).text = data.discountText
        }

        // The weight is set after addView, on whatever LinearLayout params the item then holds;
        // every item gets 1 so they share the width equally, and params of another type are left
        // unchanged.
        addView(itemView)
        (itemView.layoutParams as? LayoutParams)?.weight = 1.0f
    }

    /**
     * With deliveredCount 2, positions 0 and 1 are PASSED, 2 is CURRENT and 3 onward FUTURE; a
     * count at or above the list size makes every item PASSED.
     */
    private fun getTiming(position: Int, deliveredCount: Int) =
        when {
            position < deliveredCount -> Timing.PASSED
            position == deliveredCount -> Timing.CURRENT
            position > deliveredCount -> Timing.FUTURE
            else -> Timing.PASSED
        }

    /**
     * LAST is checked before FIRST, so a single-item list gets LAST at position 0.
     */
    private fun getPositioning(position: Int, totalCount: Int): Positioning {
        val isFirst = position == 0
        val isLast = position == totalCount - 1
        return when {
            isLast -> Positioning.LAST
            isFirst -> Positioning.FIRST
            else -> Positioning.MIDDLE
        }
    }

    private fun RenderData.getBoxImage() =
        when (timing) {
            Timing.PASSED -> AppCompatResources.getDrawable(context, R.drawable.asset_box_open)
            Timing.CURRENT -> AppCompatResources.getDrawable(context, R.drawable.asset_box_present)
            Timing.FUTURE -> AppCompatResources.getDrawable(context, R.drawable.asset_box_closed)
        }

    private fun RenderData.getCheckbox() =
        when (timing) {
            Timing.PASSED -> AppCompatResources.getDrawable(context, R.drawable.solid_check_orange)
            Timing.CURRENT -> AppCompatResources.getDrawable(context, R.drawable.solid_check_green)
            Timing.FUTURE -> AppCompatResources.getDrawable(context, R.drawable.solid_check_white)
        }

    /**
     * A CURRENT item's left line uses the same colour as PASSED items, so the line leading into
     * the current box matches the delivered ones.
     */
    private fun RenderData.getLeftBackgroundResource() =
        when {
            positioning == Positioning.FIRST -> android.R.color.transparent
            timing == Timing.PASSED -> R.color.hf_spicy_paprika
            timing == Timing.CURRENT -> R.color.hf_spicy_paprika
            timing == Timing.FUTURE -> R.color.hf_light_gray
            else -> R.color.hf_spicy_paprika
        }

    /**
     * Unlike the left line, the right line is gray from the CURRENT item onward; for a single item
     * it is this line that is hidden.
     */
    private fun RenderData.getRightBackgroundResource() =
        when {
            positioning == Positioning.LAST -> android.R.color.transparent
            timing == Timing.PASSED -> R.color.hf_spicy_paprika
            timing == Timing.CURRENT -> R.color.hf_light_gray
            timing == Timing.FUTURE -> R.color.hf_light_gray
            else -> R.color.hf_spicy_paprika
        }

    private data class RenderData(
        val positioning: Positioning,
        val timing: Timing,
        val discountText: String,
        val labelText: String
    )

    private enum class Timing {
        PASSED,
        CURRENT,
        FUTURE
    }

    private enum class Positioning {
        FIRST,
        MIDDLE,
        LAST
    }

    /**
     * amoutOfDeliveredBoxes is compared with zero-based positions, so it is the index of the
     * CURRENT item.
     */
    data class Params(
        val weekDiscounts: List<MultiWeekDiscountUIModel>,
        val amoutOfDeliveredBoxes: Int,
    )

    data class MultiWeekDiscountUIModel(
        val indexLabelString: String,
        val discount: String
    )
}
