/*
 * Shows the discount dialog. It starts with the spinner visible and the content invisible, and it
 * sends both button taps to the presenter. The content appears when the presenter renders a model.
 * setPresenter must be called before any tap, because the click handlers read the lateinit field
 * and would throw otherwise. The spinner is hidden only through hideProgressView, so showing the
 * content and hiding the spinner are separate calls.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.discountcommunicationdialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VManageWeekDiscountCommunicationBinding
import com.zendemex.androidapp.extension.setForegroundColor
import com.zendemex.androidapp.extension.strikeThroughWithColor
import com.zendemex.di.Injectable

class DiscountCommunicationDialogView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle), DiscountCommunicationDialogContract.View, Injectable {

    private lateinit var presenter: DiscountCommunicationDialogPresenter

    private val binding: VManageWeekDiscountCommunicationBinding =
        VManageWeekDiscountCommunicationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.buttonMealSelection.setOnClickListener { presenter.onChooseMealsClicked() }
        binding.buttonSkip.setOnClickListener { presenter.onSkipAnywayClicked() }

        // INVISIBLE rather than GONE keeps the container's space in the layout while the spinner
        // shows.
        binding.progressView.visibility = View.VISIBLE
        binding.layoutContainer.visibility = View.INVISIBLE
    }

    override fun renderModel(uiModel: DiscountCommunicationDialogUiModel) {
        binding.textViewTitle.text = uiModel.titleText
        binding.textViewDescription.text = uiModel.descriptionText
        binding.textViewPriceTitle.text = uiModel.totalDiscountText

        binding.textViewPrice.text = getStrikedPrice(uiModel.priceBeforeDiscount, uiModel.priceAfterDiscount)
        binding.buttonMealSelection.text = uiModel.chooseMealsButtonText
        binding.buttonSkip.text = uiModel.skipAnywayButtonText
        // This shows only the content; the spinner stays until hideProgressView is called.
        binding.layoutContainer.visibility = View.VISIBLE
    }
    override fun hideProgressView() {
        binding.progressView.visibility = View.GONE
    }

    internal fun setPresenter(presenter: DiscountCommunicationDialogPresenter) {
        this.presenter = presenter
    }

    // Joins the two prices with one space. When the discounted price is non-blank, the old price
    // gets a primaryDisabled strike-through over 0 until its length, and the text after the space
    // gets the primary colour. For example, "€30 €25" is struck over 0–3 and coloured over 4–7. A
    // blank discounted price leaves the text unstyled, with a trailing space.
    private fun getStrikedPrice(priceBeforeDiscount: String, priceAfterDiscount: String): SpannableStringBuilder {
        val priceText = "$priceBeforeDiscount $priceAfterDiscount"
        val stringBuilder = SpannableStringBuilder(priceText)

        if (priceAfterDiscount.isNotBlank()) {
            stringBuilder.strikeThroughWithColor(ContextCompat.getColor(context, R.color.primaryDisabled), 0, priceBeforeDiscount.length)
            stringBuilder.setForegroundColor(ContextCompat.getColor(context, R.color.primary), priceBeforeDiscount.length + 1, priceText.length)
        }
        return stringBuilder
    }
}
