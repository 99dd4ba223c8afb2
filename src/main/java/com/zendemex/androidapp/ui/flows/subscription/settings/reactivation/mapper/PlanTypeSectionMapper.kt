/*
 * Turns a product family handle and its list of plan-type product options into a single
 * reactivation list item. apply builds an expandable section with a fixed id, a localized
 * menu-type title and an edit-meal-plan icon. It then hands the options to mapPlanTypes to build
 * the section's secondary choices. mapPlanTypes marks as selected the option whose handle equals
 * the given family handle.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper

import com.zendemex.androidapp.R
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel

class PlanTypeSectionMapper(
    private val stringProvider: StringProvider
) {
    fun apply(item: Params): ReactivationUiModel.ReactivationListItem {
        return ReactivationUiModel.ReactivationListItem(
            id = "PlanTypeSectionId",
            item = ReactivationUiModel.ExpandableSection(
                categoryName = stringProvider.getString("subscriptionSettings.menuType.title"),
                icon = R.drawable.ic_edit_meal_plan,
                sectionTitle = "Invalid Plan Type",
                showRecommended = false
            ),
            secondaryChoices = mapPlanTypes(
                productFamilyHandle = item.productFamilyHandle,
                planTypes = item.planTypes
            )
        )
    }

    private fun mapPlanTypes(
        productFamilyHandle: String,
        planTypes: List<ProductOptions>
    ): List<ReactivationUiModel.Option> {
        val options = planTypes
            .map {
                // Handles are compared exactly. If none match, nothing is selected; if several
                // options share the matching handle, all of them are selected.
                ReactivationUiModel.PlanTypeOption(
                    id = it.handle,
                    name = it.name,
                    isSelected = it.handle == productFamilyHandle
                )
            }

        return buildList {
            // With no plan types the choice list stays empty and has no separators. Otherwise the
            // options sit between two separators, so three plan types give five entries.
            if (options.isNotEmpty()) {
                add(ReactivationUiModel.SectorOptionSeparator())
                addAll(options)
                add(ReactivationUiModel.SectorOptionSeparator())
            }
        }
    }

    class Params(
        val productFamilyHandle: String,
        val planTypes: List<ProductOptions>
    )
}
