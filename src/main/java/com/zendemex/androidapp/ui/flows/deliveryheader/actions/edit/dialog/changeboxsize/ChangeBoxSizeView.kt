/*
 * Renders the change-box-size dialog and sends user input to a ChangeBoxSizePresenter, which
 * drives it through the ChangeBoxSizeContract.View methods. setPresenter must be called before any
 * button press or selection change, because every listener reads the presenter. bind pushes one
 * ChangeBoxUiModel into the layout: the texts, the HTML description, the two amount button groups,
 * the price and the groups' orientation. Selection changes return to the presenter, which can then
 * rebind, toggle progress or show an error snackbar.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VManageWeekChangeBoxSizeBinding
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.ChangeBoxUiModel.Price
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.uimodels.ProductFamilyUiModel
import com.zendemex.di.Injectable

class ChangeBoxSizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ChangeBoxSizeContract.View, Injectable {
    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child during
     * construction, before the init block reads its buttons.
     */
    private val binding = VManageWeekChangeBoxSizeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set from outside through setPresenter, so a click or selection callback that arrives earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ChangeBoxSizePresenter

    init {
        binding.buttonCancelBoxSize.setOnClickListener { presenter.onCancelClicked() }
        binding.buttonConfirmBoxSize.setOnClickListener { presenter.onConfirmClicked() }
    }

    internal fun setPresenter(presenter: ChangeBoxSizePresenter) {
        this.presenter = presenter
    }

    override fun bind(uiModel: ChangeBoxUiModel) {
        binding.textViewChangeBoxTitle.text = uiModel.texts.boxTitle
        binding.textViewMealSpec.text = uiModel.texts.mealSpec
        binding.textViewSizeSpec.text = uiModel.texts.sizeSpec
        binding.buttonCancelBoxSize.setText(uiModel.texts.cancelBox)
        binding.buttonConfirmBoxSize.setText(uiModel.texts.confirmBox)
        // The description is parsed as legacy-mode HTML, so markup in the translated string is
        // rendered instead of shown literally.
        binding.textViewChangeBoxDescription.text = HtmlCompat.fromHtml(uiModel.texts.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        showMealsAmount(uiModel.mealsAmount)
        showPeopleAmount(uiModel.peopleAmount)
        showPrice(uiModel.price)
        // Orientation is computed only after both groups are populated, and it falls back to
        // horizontal when either group is invalid.
        setProductFamilyGroupsOrientation(isVertical(uiModel))
    }

    private fun showPrice(price: Price) {
        when (price) {
            is Price.Discounted -> showPriceWithDiscount(price)
            is Price.Normal -> binding.textViewPriceChangeBox.text = HtmlCompat.fromHtml(price.priceText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun showProgress() {
        binding.progressViewChangeBoxSize.show()
    }

    override fun hideProgress() {
        binding.progressViewChangeBoxSize.hide()
    }

    override fun showError(message: String) {
        Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
    }

    private fun showPriceWithDiscount(price: Price.Discounted) {
        val priceText = price.priceText
        val spannableString = SpannableString(priceText)

        // Strikes through only the first occurrence of totalPrice inside priceText, and
        // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at the span edges unstyled.
        spannableString.setSpan(
            StrikethroughSpan(),
            priceText.indexOf(price.totalPrice),
            priceText.indexOf(price.totalPrice) + price.totalPrice.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Gives the first occurrence of the current price the semibold headline appearance, so it
        // stands apart from the struck-through total.
        spannableString.setSpan(
            TextAppearanceSpan(context, R.style.TextAppearance_ZendeMex_Headline2_Semibold),
            priceText.indexOf(price.price),
            priceText.indexOf(price.price) + price.price.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.textViewPriceChangeBox.text = spannableString
    }

    private fun showPeopleAmount(model: ProductFamilyUiModel) {
        if (model is ProductFamilyUiModel.Valid) {
            // Clears the listener before setView so that programmatic selection does not report
            // back to the presenter, then reattaches it for user changes.
            binding.buttonGroupPeopleAmount.setOnSelectionChangeListener { _, _ -> }
            binding.buttonGroupPeopleAmount.setView(model.data, model.state)
            binding.buttonGroupPeopleAmount.setOnSelectionChangeListener { _, amount -> presenter.onPeopleAmountChange(amount) }
        } else {
            binding.buttonGroupPeopleAmount.setOnSelectionChangeListener { _, _ -> }
        }
    }

    private fun showMealsAmount(model: ProductFamilyUiModel) {
        if (model is ProductFamilyUiModel.Valid) {
            binding.buttonGroupMealAmount.setOnSelectionChangeListener { _, _ -> }
            binding.buttonGroupMealAmount.setView(model.data, model.state)
            binding.buttonGroupMealAmount.setOnSelectionChangeListener { _, amount -> presenter.onMealsAmountChange(amount) }
        } else {
            binding.buttonGroupMealAmount.setOnSelectionChangeListener { _, _ -> }
            // An invalid meals model both silences the listener and hides the whole meal group.
            binding.buttonGroupMealAmount.isGone = true
        }
    }

    private fun setProductFamilyGroupsOrientation(isVertical: Boolean) {
        binding.layoutProductFamilyGroups.orientation =
            if (isVertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
    }

    private fun isVertical(model: ChangeBoxUiModel): Boolean {
        val mealsAmount = model.mealsAmount as? ProductFamilyUiModel.Valid ?: return false
        val peopleAmount = model.peopleAmount as? ProductFamilyUiModel.Valid ?: return false
        val mealsSize = mealsAmount.data.items.size
        val peopleAmountSize = peopleAmount.data.items.size
        // For example, 5 meal options exceed the per-group limit of 4, so the result is vertical;
        // 4 meals plus 4 people sizes make 8, above 7, so vertical; 3 plus 4 make 7, so
        // horizontal.
        return mealsSize > MAX_BUTTON_AMOUNT || peopleAmountSize > MAX_BUTTON_AMOUNT ||
            mealsSize + peopleAmountSize > MAX_BUTTON_AMOUNT_ALLOWED_HORIZONTALLY
    }

    companion object {
        /**
         * The most buttons one group, or both groups together, may have while still laid out side
         * by side.
         */
        const val MAX_BUTTON_AMOUNT = 4
        const val MAX_BUTTON_AMOUNT_ALLOWED_HORIZONTALLY = 7
    }
}
