/*
 * Builds the reactivation screen state once its sections have loaded. The incoming items first get
 * subtitles for their expandable sections from the selected option. That list is kept as
 * originalItems and also passed through ReactivationItemsListMapper to form internalItems. The
 * selected plan type and the shipping address are lifted into their own state fields, and the
 * loading flag and error text are reset.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.reducers

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper.ReactivationItemsListMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.ReactivationListItem
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.ReactivationSectionsLoaded
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import com.zendemex.base.presentation.Reducer

class ReactivationSectionsReducer(
    private val reactivationItemsListMapper: ReactivationItemsListMapper
) : Reducer<ReactivationState, ReactivationIntents.ReactivationSectionsLoaded> {
    override fun invoke(
        old: ReactivationState,
        intent: ReactivationIntents.ReactivationSectionsLoaded
    ): ReactivationState = with(old) {
        // Every later step reads this subtitled list rather than intent.items, so the plan type
        // picked below comes from the same options that produced the subtitles.
        val newPartiallyMappedList: List<ReactivationUiModel.ReactivationListItem> =
            intent.setSectionSubtitles()
        // Fallback used only when no PlanTypeOption in any expandable section is marked selected.
        val defaultPlanType = ReactivationUiModel.PlanTypeOption(
            id = intent.productFamily.handle,
            title = intent.productFamily.name
        )
        // A null address id becomes an empty string. The subtitle is whatever the address's
        // toString() returns, and the postcode goes in metadata.
        val defaultImmutableDeliveryAddress = ReactivationUiModel.AddressOption(
            id = intent.shippingAddress.id.orEmpty(),
            title = intent.shippingAddress.fullName,
            subtitle = intent.shippingAddress.toString(),
            metadata = intent.shippingAddress.postcode
        )

        // Flattens the options of all expandable sections into one list, so a selected plan type
        // option is found whichever section holds it.
        val options = newPartiallyMappedList
            .filter { it.section is ReactivationUiModel.ExpandableSection }
            .filter { it.sectionOptions.isNotEmpty() }
            .flatMap { it.sectionOptions }
        // If several plan type options are marked selected, the first in list order wins.
        val selectedPlanType = options.filterIsInstance<ReactivationUiModel.PlanTypeOption>()
            .firstOrNull { it.isSelected }

        // Setting isLoading to false and errorState to an empty string marks the load as finished
        // without error.
        copy(
            originalItems = newPartiallyMappedList,
            internalItems = reactivationItemsListMapper.apply(newPartiallyMappedList),
            pageDescription = intent.productHandle,
            productFamily = selectedPlanType ?: defaultPlanType,
            deliveryAddress = defaultImmutableDeliveryAddress,
            isLoading = false,
            errorState = ""
        )
    }

    private fun ReactivationSectionsLoaded.setSectionSubtitles(): List<ReactivationListItem> =
        items.map { item ->
            val section = item.section
            val sectionOptions = item.sectionOptions
            // Non-expandable sections, and expandable ones with no options, are returned as they
            // are.
            if (section !is ReactivationUiModel.ExpandableSection || sectionOptions.isEmpty()) {
                return@map item
            }
            // Sections are matched by fixed id strings, and any other id keeps its item unchanged.
            // For example, an expandable section with id "PlanTypeSectionId" whose second
            // PlanTypeOption is selected gets that option's title as its subtitle.
            when (item.id) {
                "PlanSizeSectionId" -> {
                    val selectedPlanSizeOption =
                        ReactivationUiModel.PlanSizeOption.getSelectedPlanSizeOption(sectionOptions)
                    item.copy(section = section.copy(subtitle = selectedPlanSizeOption))
                }
                "PlanTypeSectionId" -> {
                    // Uses the title of the first selected plan type. When none is selected, the
                    // subtitle shows the literal fallback text instead.
                    val selectedProductFamilyText =
                        (sectionOptions.filterIsInstance<ReactivationUiModel.PlanTypeOption>()).firstOrNull { it.isSelected }?.title
                            ?: "No selected PlanTypeOption found"
                    item.copy(section = section.copy(subtitle = selectedProductFamilyText))
                }
                "DeliveryDateSectionId" -> {
                    val selectedDeliveryOption =
                        ReactivationUiModel.DeliveryWindowOption.getSelectedDeliveryOption(sectionOptions)
                    item.copy(section = section.copy(subtitle = selectedDeliveryOption))
                }
                else -> item
            }
        }
}
