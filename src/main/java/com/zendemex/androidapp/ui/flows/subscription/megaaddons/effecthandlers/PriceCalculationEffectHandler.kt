/*
 * Turns a calculated delivery cost into the price drawer model for the addons screen. invoke hands
 * the intent to getPriceDrawerModel, which builds plan, shipping, voucher, total and one item per
 * extra, every amount going through formatPrice and so through the country's money formatting.
 * Shipping and voucher become empty-string items when there is nothing to show. The tax disclaimer
 * flag depends on a feature toggle plus the region code carried by the intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.androidapp.domain.delivery.model.ItemCost
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.EffectHandler
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.experimentation.UniversalToggle

class PriceCalculationEffectHandler(
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider,
    private val universalToggle: UniversalToggle
) : EffectHandler<AddonsIntents.OnPriceCalculated, AddonsState, AddonsEffect.UpdatePriceDrawer> {

    override operator fun invoke(
        intent: AddonsIntents.OnPriceCalculated,
        state: AddonsState
    ): AddonsEffect.UpdatePriceDrawer = with(intent) {
        AddonsEffect.UpdatePriceDrawer(getPriceDrawerModel(this))
    }

    private fun getPriceDrawerModel(input: AddonsIntents.OnPriceCalculated): AddonUiModel.PriceDrawerModel = with(input.deliveryCost) {
        // Inside with(deliveryCost) each local such as plan or total reads the receiver's property
        // of the same name in its initializer before shadowing it.
        val plan = AddonUiModel.PriceDrawerModel.DrawerItem(plan.name, formatPrice(plan.amount, isTotal = true))
        val shipping = getShipping(shipping)
        val voucher = getVoucher(coupon)
        val total = formatPrice(total.amount, isTotal = false)
        // Each extra shows its line amount, unit amount times quantity; e.g. 499 × 2 = 998, which
        // formatPrice turns into 9.98.
        val extraItems = extras.map { AddonUiModel.PriceDrawerModel.DrawerItem(it.name, formatPrice(it.amount * it.quantity, isTotal = true)) }
        AddonUiModel.PriceDrawerModel(
            plan,
            shipping,
            voucher,
            total,
            extraItems,
            stringProvider.getString("priceDrawer.taxDisclaimer.message"),
            showTaxDisclaimer(input.regionCode)
        )
    }

    /**
     * Zero or negative shipping yields an item with empty name and price rather than null, so the
     * drawer model always has a shipping entry.
     */
    private fun getShipping(cost: ItemCost): AddonUiModel.PriceDrawerModel.DrawerItem {
        return when {
            cost.amount > 0 -> AddonUiModel.PriceDrawerModel.DrawerItem(
                cost.name,
                formatPrice(cost.amount, isTotal = false)
            )
            else -> AddonUiModel.PriceDrawerModel.DrawerItem("", "")
        }
    }

    /**
     * A null coupon yields an empty-string item, mirroring the shipping case.
     */
    private fun getVoucher(cost: ItemCost?): AddonUiModel.PriceDrawerModel.DrawerItem {
        return when {
            cost != null -> AddonUiModel.PriceDrawerModel.DrawerItem(
                cost.name,
                formatPrice(cost.amount, isTotal = true)
            )
            else -> AddonUiModel.PriceDrawerModel.DrawerItem("", "")
        }
    }

    /**
     * Amounts are integers divided by 100 before formatting, e.g. 1250 becomes 12.5; the flag
     * handed to formatMoney is the negation of isTotal.
     */
    private fun formatPrice(price: Int, isTotal: Boolean): String {
        return configurationRepository.country.formatMoney(price / 100f, !isTotal)
    }

    /**
     * True only when the toggle reports the feature enabled and its includedStates contains
     * regionCode; a null feature or null list counts as not included.
     */
    private fun showTaxDisclaimer(regionCode: String): Boolean {
        val taxDisclaimerFeature = configurationRepository.configuration.features.taxDisclaimer
        return universalToggle.isFeatureEnabled(taxDisclaimerFeature) &&
            (taxDisclaimerFeature?.includedStates?.contains(regionCode) ?: false)
    }
}
