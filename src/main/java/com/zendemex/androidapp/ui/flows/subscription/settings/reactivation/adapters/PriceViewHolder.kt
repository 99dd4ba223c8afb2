/*
 * Renders the price row from one Price model: a title, a struck-through original price, the final
 * price, a shipping label and a discount banner. The loading and discountApplied flags decide
 * which views show. The banner and shipping texts come from localized templates whose placeholders
 * are replaced with model values.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.data.voucher.model.VoucherType
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import kotlinx.android.extensions.LayoutContainer

class PriceViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun onBind(uiModel: ReactivationUiModel.Price) {
        with(containerView) {
            findViewById<TextView>(R.id.textViewPriceTitle).text = uiModel.title

            findViewById<TextView>(R.id.textViewPriceBeforeDiscount).text = uiModel.priceBeforeDiscount
            // ORs in the strike-through flag instead of assigning it, so other paint flags are
            // kept; setting it again on each rebind changes nothing.
            findViewById<TextView>(R.id.textViewPriceBeforeDiscount).paintFlags =
                findViewById<TextView>(R.id.textViewPriceBeforeDiscount).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            findViewById<TextView>(R.id.textViewFinalPrice).text = uiModel.finalPrice
            findViewById<TextView>(R.id.textViewShippingCost).text = getShippingLabel(uiModel.shippingAmount)

            // While loading, only the progress bar shows among these views. Otherwise the original
            // price and the discount layout appear only when discountApplied is true. For example,
            // loading=false with discountApplied=false shows just the final price and the shipping
            // label.
            findViewById<ProgressBar>(R.id.progress_bar).visibility = if (uiModel.loading) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.textViewPriceBeforeDiscount).visibility = if (!uiModel.loading && uiModel.discountApplied) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.textViewFinalPrice).visibility = if (!uiModel.loading) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.textViewShippingCost).visibility = if (!uiModel.loading) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.layoutDiscount).visibility = if (uiModel.loading || uiModel.discountApplied.not()) View.GONE else View.VISIBLE

            // The banner text is filled in even when the discount layout above is hidden.
            findViewById<TextView>(R.id.textViewDiscountMessage).text = getDiscountBanner(uiModel.voucherDetails)
        }
    }

    /**
     * Swaps the [SHIPPING_PRICE] token in the localized label for the shipping string as given; if
     * the template has no such token, the label shows unchanged.
     */
    private fun getShippingLabel(shipping: String) = StringProvider.Default.getString("reactivation.shipping.label")
        .replace("[SHIPPING_PRICE]", shipping)

    private fun getDiscountBanner(details: ReactivationUiModel.VoucherDetails): String =
        when (details.voucherType) {
            // One-time and permanent vouchers share the permanent template, which fills only the
            // %@ discount label.
            VoucherType.PERMANENT, VoucherType.ONE_TIME -> {
                StringProvider.Default.getString("reactivation.voucher.permanent")
                    .replace("%@", details.discountLabel)
            }
            VoucherType.SEMI_PERMANENT -> {
                val discountedBoxesCount = getDiscountedBoxesCount(details)
                StringProvider.Default.getString("reactivation.voucher.semiPermanent")
                    .replace("%@", details.discountLabel)
                    .replace("%d", discountedBoxesCount.toString())
            }
        }

    /**
     * Uses repetitionLimit when it is positive and otherwise falls back to limitPerSubscription.
     * For example, repetitionLimit 0 with limitPerSubscription 3 puts 3 into the semi-permanent
     * banner.
     */
    private fun getDiscountedBoxesCount(details: ReactivationUiModel.VoucherDetails): Int =
        if (details.repetitionLimit > 0) details.repetitionLimit else details.limitPerSubscription
}
