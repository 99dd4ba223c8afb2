/*
 * Draws the discount dialog. It starts with the progress view shown and the content laid out but
 * invisible. The presenter is expected to call renderModel to fill and reveal the content, then
 * hideProgressView to drop the spinner. Button clicks are forwarded to the presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.zendemex.androidapp.R
import com.zendemex.androidapp.di.Injectable
import com.zendemex.androidapp.presentation.extensions.setForegroundColor
import com.zendemex.androidapp.presentation.extensions.strikeThroughWithColor
import com.zendemex.design.component.progress.ZestProgressView

class DiscountCommunicationDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DiscountCommunicationDialogContract.View, Injectable {

    /**
     * The click handlers read this field only when a tap happens, so it may be assigned after init
     * but must be set before the user can tap.
     */
    internal lateinit var presenter: DiscountCommunicationDialogPresenter

    init {
        inflate(context, R.layout.discount_communication_dialog_view, this)

        findViewById<Button>(R.id.buttonMealSelection).setOnClickListener {
            presenter.onChooseMealsClicked()
        }

        findViewById<Button>(R.id.buttonSkip).setOnClickListener {
            presenter.onSkipAnywayClicked()
        }

        findViewById<ZestProgressView>(R.id.progressView).isVisible = true

        // isInvisible keeps the content's size in the layout while it is hidden; renderModel
        // switches it back to visible.
        findViewById<ConstraintLayout>(R.id.layoutContainer).isInvisible = true
    }

    /**
     * Joins both prices with one space and styles each part by character range. For example,
     * "€50.00" and "€40.00" give "€50.00 €40.00". Characters 0 to 6 get a red strike-through and
     * characters 7 to 13 turn green. If postDiscount is blank, the text is returned unstyled, with
     * a trailing space.
     */
    private fun getStrikedPrice(preDiscount: String, postDiscount: String): SpannableStringBuilder {
        val combined = "$preDiscount $postDiscount"
        val text = SpannableStringBuilder(combined)
        if (postDiscount.isNotBlank()) {
            val colorRed = ContextCompat.getColor(context, R.color.red)
            text.strikeThroughWithColor(colorRed, 0, preDiscount.length)
            val colorGreen = ContextCompat.getColor(context, R.color.green)
            text.setForegroundColor(colorGreen, preDiscount.length + 1, combined.length)
        }
        return text
    }

    override fun renderModel(uiModel: DiscountCommunicationDialogUiModel) {
        findViewById<TextView>(R.id.textViewTitle).text = uiModel.titleText
        findViewById<TextView>(R.id.textViewDescription).text = uiModel.descriptionText
        findViewById<TextView>(R.id.textViewPriceTitle).text = uiModel.totalDiscountText

        findViewById<TextView>(R.id.textViewPrice).text = getStrikedPrice(
            uiModel.priceBeforeDiscount,
            uiModel.priceAfterDiscount
        )

        findViewById<Button>(R.id.buttonMealSelection).text = uiModel.chooseMealsButtonText
        findViewById<Button>(R.id.buttonSkip).text = uiModel.skipAnywayButtonText

        // Reveals the content only after every field is filled, so partly rendered text is never
        // shown.
        findViewById<ConstraintLayout>(R.id.layoutContainer).isVisible = true
    }

    override fun hideProgressView() {
        // isGone removes the spinner from layout entirely, unlike the isInvisible used on the
        // content.
        findViewById<ZestProgressView>(R.id.progressView).isGone = true
    }
}
