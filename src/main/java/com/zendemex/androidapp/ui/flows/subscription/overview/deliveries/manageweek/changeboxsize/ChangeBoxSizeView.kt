/*
 * Shows the screen for changing a week's box size, fills its texts from StringProvider and sends
 * every button tap and option change to the presenter. The presenter drives it through the
 * ChangeBoxSizeContract.View calls: date and price texts, the people and meals option groups, the
 * layout orientation, progress and errors. Each call looks up its child view again with
 * findViewById rather than keeping references. The presenter field is the only shared state, and
 * it must be set before any listener fires.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changeboxsize

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.di.Injectable
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.design.component.progress.ZestProgressView
import com.zendemex.design.deprecated.ButtonGroupView

class ChangeBoxSizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ChangeBoxSizeContract.View, Injectable {

    /**
     * Set from outside after construction; reading it before then, for example through an early
     * click, throws UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: ChangeBoxSizePresenter

    init {
        // Change box size layout resource
        inflate(context, 2131558818, this)
        findViewById<TextView>(R.id.textViewChangeBoxTitle).text = StringProvider.Default.getString("mydeliveries.manageweek.changesize.title")
        findViewById<TextView>(R.id.textViewSizeSpec).text = StringProvider.Default.getString("mydeliveries.manageweek.changesize.peoplenumber")
        findViewById<TextView>(R.id.textViewMealSpec).text = StringProvider.Default.getString("mydeliveries.manageweek.changesize.recipesnumber")
        findViewById<TextView>(R.id.textViewMealSpec).text = StringProvider.Default.getString("mydeliveries.manageweek.changesize.recipesnumber")
        findViewById<Button>(R.id.buttonCancelBoxSize).text = StringProvider.Default.getString("mydeliveries.manageweek.changesize.cancel")
        findViewById<Button>(R.id.buttonConfirmBoxSize).text = StringProvider.Default.getString("mydeliveries.manageweek.changesize.confirm")
        // Both buttons only forward the tap, so cancel and confirm behaviour lives in the
        // presenter.
        findViewById<Button>(R.id.buttonCancelBoxSize).setOnClickListener {
            presenter.onCancelClicked()
        }
        findViewById<Button>(R.id.buttonConfirmBoxSize).setOnClickListener {
            presenter.onConfirmClicked()
        }
    }

    /**
     * The date replaces the [DATE] placeholder, and the result is parsed as legacy-mode HTML, so
     * markup in the translated text is rendered rather than shown literally.
     */
    override fun showDate(date: String) {
        findViewById<TextView>(R.id.textViewChangeBoxDescription).text =
            HtmlCompat.fromHtml(
                StringProvider.Default.getString("mydeliveries.manageweek.changesize.description").replace("[DATE]", date),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }

    override fun showPrice(price: String) {
        findViewById<TextView>(R.id.textViewPriceChangeBox).text =
            HtmlCompat.fromHtml(
                StringProvider.Default.getString("mydeliveries.manageweek.changesize.totalprice").replace("[PRICE]", price),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }

    /**
     * Fills both placeholders, strikes through the full price and styles the discounted one. For
     * example, the template "[TOTAL_PRICE] [PRICE]" with "€40" and "€30" becomes "€40 €30". The
     * strikethrough then covers 0..3 and the style covers 4..7.
     */
    override fun showPriceWithDiscount(totalPrice: String, discountedPrice: String) {
        val fullString = StringProvider.Default.getString("mydeliveries.manageweek.changesize.discountprice")
            .replace("[TOTAL_PRICE]", totalPrice)
            .replace("[PRICE]", discountedPrice)
        val spannableString = SpannableString(fullString)
        // indexOf finds the first match. If both prices have the same text, both spans cover that
        // same first range.
        spannableString.setSpan(
            StrikethroughSpan(),
            fullString.indexOf(totalPrice),
            fullString.indexOf(totalPrice) + totalPrice.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            // Text appearance style resource for the discounted price
            TextAppearanceSpan(context, 2131952228),
            fullString.indexOf(discountedPrice),
            fullString.indexOf(discountedPrice) + discountedPrice.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.textViewPriceChangeBox).text = spannableString
    }

    /**
     * A no-op listener is set first, so any selection change raised while setView applies the
     * model does not reach the presenter. The real listener is attached only afterwards.
     */
    override fun showPeopleAmount(model: ProductFamilyModel) {
        findViewById<ButtonGroupView>(R.id.buttonGroupPeopleAmount).setOnSelectionChangeListener { _, _ -> }
        findViewById<ButtonGroupView>(R.id.buttonGroupPeopleAmount).setView(model.data, model.state)
        findViewById<ButtonGroupView>(R.id.buttonGroupPeopleAmount).setOnSelectionChangeListener { _, amount ->
            presenter.onPeopleAmountChange(amount)
        }
    }

    /**
     * Same order as showPeopleAmount: silence the listener, apply the model, then reconnect it to
     * the presenter.
     */
    override fun showMealsAmount(model: ProductFamilyModel) {
        findViewById<ButtonGroupView>(R.id.buttonGroupMealAmount).setOnSelectionChangeListener { _, _ -> }
        findViewById<ButtonGroupView>(R.id.buttonGroupMealAmount).setView(model.data, model.state)
        findViewById<ButtonGroupView>(R.id.buttonGroupMealAmount).setOnSelectionChangeListener { _, amount ->
            presenter.onMealsAmountChange(amount)
        }
    }

    override fun setProductFamilyGroupsLayoutOrientation(isVertical: Boolean) {
        if (isVertical) {
            findViewById<LinearLayout>(R.id.layoutProductFamilyGroups).orientation =
                LinearLayout.VERTICAL
        } else {
            findViewById<LinearLayout>(R.id.layoutProductFamilyGroups).orientation =
                LinearLayout.HORIZONTAL
        }
    }

    override fun showProgress() = findViewById<ZestProgressView>(R.id.progressViewChangeBoxSize).show()
    override fun hideProgress() = findViewById<ZestProgressView>(R.id.progressViewChangeBoxSize).hide()

    /**
     * The Snackbar is anchored to this view and shown for LENGTH_LONG. The message is shown
     * exactly as the presenter passes it.
     */
    override fun showError(message: String) {
        Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
    }
}
