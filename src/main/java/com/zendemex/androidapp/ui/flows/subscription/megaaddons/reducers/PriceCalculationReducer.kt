/*
 * Converts a calculated delivery cost into the price drawer model and stores it on the state as an
 * update event. The plan, shipping, coupon, total and each extra become title and price rows
 * formatted for the configured country; the tax disclaimer text is always set, while whether it
 * shows depends on a feature toggle and the region code.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers

import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle
import com.zendemex.androidapp.domain.delivery.model.ItemCost
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.mvibase.Reducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonSingleEvents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel.PriceDrawerModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel.PriceDrawerModel.DrawerItem
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney

class PriceCalculationReducer(
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider,
    private val universalToggle: UniversalToggle
) : Reducer<AddonsState, AddonsIntents.OnPriceCalculated> {

    override fun invoke(
        old: AddonsState,
        intent: AddonsIntents.OnPriceCalculated
    ): AddonsState {
        val priceDrawerModel = getPriceDrawerModel(intent)
        return old.copy(updatePriceDrawerEvent = AddonSingleEvents.UpdatePriceDrawerEvent(priceDrawerModel))
    }

    private fun getPriceDrawerModel(intent: AddonsIntents.OnPriceCalculated): PriceDrawerModel {
        val deliveryCost = intent.deliveryCost
        val regionCode = intent.regionCode
        val box = DrawerItem(
            title = deliveryCost.plan.name,
            price = formatPrice(amount = deliveryCost.plan.amount, isCredit = true)
        )
        val shipping = getShipping(deliveryCost.shipping)
        val voucher = getVoucher(deliveryCost.coupon)

        return PriceDrawerModel(
            box = box,
            shipping = shipping,
            voucher = voucher,
            total = formatPrice(deliveryCost.total.amount, false),
            breakdown = deliveryCost.extras.map {
                DrawerItem(
                    title = it.name,
                    price = formatPrice(amount = it.amount * it.quantity, isCredit = true)
                )
            },
            taxDisclaimer = stringProvider.getString("priceDrawer.taxDisclaimer.message"),
            showTaxDisclaimer = showTaxDisclaimer(regionCode)
        )
    }

    /**
     * A shipping amount of zero or below yields an empty row instead of a shipping line.
     */
    private fun getShipping(shipping: ItemCost): DrawerItem = if (shipping.amount > 0) {
        DrawerItem(
            title = shipping.name,
            price = formatPrice(shipping.amount, false)
        )
    } else {
        DrawerItem("", "")
    }

    /**
     * A missing coupon also becomes a row with blank title and price.
     */
    private fun getVoucher(coupon: ItemCost?): DrawerItem = coupon?.let {
        DrawerItem(
            title = coupon.name,
            price = formatPrice(amount = coupon.amount, isCredit = true)
        )
    } ?: DrawerItem("", "")

    private fun formatPrice(amount: Int, isCredit: Boolean): String {
        // Amounts are integers divided by 100, so 1299 becomes 12.99; formatMoney receives the
        // negation of isCredit, which is true for plan, extras and coupon and false for shipping
        // and total.
        return configurationRepository.country.formatMoney(amount / 100.0f, !isCredit)
    }

    private fun showTaxDisclaimer(regionCode: String?): Boolean {
        val config = configurationRepository.configuration
        // Elvis binds tighter than &&, so a missing taxDisclaimer or includedStates makes the
        // second operand false; the disclaimer shows only when the toggle is on and the region
        // code is in the list.
        return universalToggle.isFeatureEnabled(config.features.taxDisclaimer) &&
            config.features.taxDisclaimer?.includedStates?.contains(regionCode) ?: false
    }
}
