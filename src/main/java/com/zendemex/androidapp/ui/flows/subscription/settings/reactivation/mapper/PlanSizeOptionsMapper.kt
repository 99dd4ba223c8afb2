/*
 * Produces the selectable plan-size options for the subscription's plan type. The plan type is
 * looked up by handle and passed through PlanSizeOptionsRcsMapper, which can drop blocked products
 * and switch the subscribed product. That result then goes to ServingAmountMapper together with
 * the returned subscription. Its headers become Category entries and its serving amounts become
 * PlanSizeOption entries, followed by a closing separator.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper

import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.HeaderUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.Category
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.Option
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.PlanSizeOption
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.SectorOptionSeparator
import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.ServingAmountMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.ServingAmountUiModel

class PlanSizeOptionsMapper(
    private val planSizeOptionsRcsMapper: PlanSizeOptionsRcsMapper,
    private val servingAmountMapper: ServingAmountMapper
) {

    fun apply(item: Params): List<Option> {
        return getPlanSizeOptions(
            planTypeHandle = item.planTypeHandle,
            subscription = item.subscription,
            planTypes = item.planTypes
        )
    }

    private fun getPlanSizeOptions(
        planTypeHandle: String,
        subscription: Subscription,
        planTypes: List<ProductOptions>
    ): List<Option> {
        // The first plan type with a matching handle wins; no match yields an empty list, without
        // a separator.
        val selectedPlanType = planTypes.find { it.handle == planTypeHandle }
        return if (selectedPlanType != null) {
            val result = planSizeOptionsRcsMapper.apply(
                PlanSizeOptionsRcsMapper.Params(
                    subscription = subscription,
                    planType = selectedPlanType
                )
            )
            // Passes the result's subscription, not the input one, so a product switched by the
            // Rcs mapper is what ServingAmountMapper sees.
            servingAmountMapper.toModels(
                subscription = result.subscription,
                options = result.planType
            ).map {
                // Other model kinds are returned as they are and kept only if they already are
                // Option.
                when (it) {
                    is HeaderUiModel -> Category(
                        text = it.title,
                    )
                    is ServingAmountUiModel -> PlanSizeOption(
                        text = it.title,
                        handle = it.handle,
                        isSelected = it.isSelected
                    )
                    else -> it
                }
            }
                .filterIsInstance<Option>()
                .let { options ->
                    // A separator closes the option list, only when there are options
                    val optionList = mutableListOf<Option>()
                    // Three mapped options give four entries, with the separator last; none give
                    // an empty list, just like an unknown handle.
                    if (options.isNotEmpty()) {
                        optionList.addAll(options)
                        optionList.add(SectorOptionSeparator())
                    }

                    optionList
                }
        } else {
            emptyList()
        }
    }

    /**
     * planTypeHandle picks which entry of planTypes is used.
     */
    class Params(
        val planTypeHandle: String,
        val subscription: Subscription,
        val planTypes: List<ProductOptions>
    )
}
