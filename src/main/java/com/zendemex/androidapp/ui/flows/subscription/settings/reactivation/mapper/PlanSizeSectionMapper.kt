/*
 * Builds the plan-size list item: an expandable section with a localized title, created collapsed,
 * whose options come from PlanSizeOptionsMapper for the plan type that the subscription's product
 * family points to.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper

import com.zendemex.androidapp.R
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.ExpandableSection
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.ReactivationListItem

class PlanSizeSectionMapper(
    private val planSizeOptionsMapper: PlanSizeOptionsMapper,
    private val stringProvider: StringProvider
) {
    fun apply(item: Params): ReactivationListItem {
        // The family handle of the product type selects which entry of planTypes supplies the
        // options.
        val product = item.subscription.productType
        // Because expanded is false, ReactivationItemsListMapper lists only the section row and
        // none of these options.
        return ReactivationListItem(
            id = ID_PLAN_SIZE_SECTION,
            section = ExpandableSection(
                title = stringProvider.getString("subscriptionSettings.servingAmount.title"),
                icon = R.drawable.ic_reactivation_serving_amount,
                content = "Invalid Plan Size",
                expanded = false
            ),
            sectionOptions = planSizeOptionsMapper.apply(
                PlanSizeOptionsMapper.Params(
                    planTypeHandle = product.family.handle,
                    subscription = item.subscription,
                    planTypes = item.planTypes
                )
            )
        )
    }

    /**
     * planTypes is searched for the family handle, and the subscription is passed on whole.
     */
    class Params(val subscription: Subscription, val planTypes: List<ProductOptions>)

    companion object {
        const val ID_PLAN_SIZE_SECTION = "PlanSizeSectionId"
    }
}
