/*
 * Turns each screen intent into a new ReactivationState. Section toggle and expand intents are
 * handled here by rewriting internalItems and rebuilding publicItems through the items mapper.
 * Plan type, plan size, delivery, section loading, price and voucher intents go to their own
 * injected reducers. The reactivation request moves isLoading, reactivationComplete and
 * reactivationError through start, success and failure. Analytics, error, block and reload intents
 * return the old state unchanged.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper.ReactivationItemsListMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.reducers.ReactivationDeliveryWindowReducer
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.reducers.ReactivationPlanSizeReducer
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.reducers.ReactivationPlanTypeReducer
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.reducers.ReactivationPriceReducer
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.reducers.ReactivationSectionsReducer
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.reducers.ReactivationVoucherReducer
import com.zendemex.base.presentation.Reducer

class ReactivationStateReducer(
    private val deliveryWindowReducer: ReactivationDeliveryWindowReducer,
    private val itemsListMapper: ReactivationItemsListMapper,
    private val planTypeReducer: ReactivationPlanTypeReducer,
    private val planSizeReducer: ReactivationPlanSizeReducer,
    private val priceReducer: ReactivationPriceReducer,
    private val sectionsReducer: ReactivationSectionsReducer,
    private val voucherReducer: ReactivationVoucherReducer

) : Reducer<ReactivationState, ReactivationIntents> {
    override fun invoke(old: ReactivationState, intent: ReactivationIntents): ReactivationState =
        when (intent) {
            is ReactivationIntents.LoadInitialData -> {
                // Stores only the subscription id; items and isLoading keep their current values.
                old.copy(subscriptionId = intent.subscriptionId)
            }
            is ReactivationIntents.ToggleSection -> {
                val toggleSection = toggleSection(intent, old)
                // Both lists are set from the same result so the mapped list never lags the
                // source, and any earlier error text is cleared on interaction.
                old.copy(
                    internalItems = toggleSection,
                    publicItems = itemsListMapper.apply(toggleSection),
                    reactivationError = ""
                )
            }
            is ReactivationIntents.ExpandPlanSizeSection -> {
                // The literal id must equal an item's id; if none matches, or the match is not
                // expandable, the items come back unchanged but the error is still cleared.
                val expandPlanSizeSection = expandAndReplaceSectionOptions("PlanSizeSectionId", intent.planSizeOptions, old)
                old.copy(
                    internalItems = expandPlanSizeSection,
                    publicItems = itemsListMapper.apply(expandPlanSizeSection),
                    reactivationError = ""
                )
            }
            is ReactivationIntents.ExpandDeliverySection -> {
                val expandDeliverySection = expandAndReplaceSectionOptions("DeliveryDateSectionId", intent.deliveryWindows, old)
                old.copy(
                    internalItems = expandDeliverySection,
                    publicItems = itemsListMapper.apply(expandDeliverySection),
                    reactivationError = ""
                )
            }
            is ReactivationIntents.PlanTypeOptionSelected -> {
                planTypeReducer(old, intent)
            }
            is ReactivationIntents.PlanSizeOptionSelected -> {
                planSizeReducer(old, intent)
            }
            is ReactivationIntents.DeliveryOptionSelected -> {
                deliveryWindowReducer(old, intent)
            }
            is ReactivationIntents.ReactivationSectionsLoaded -> {
                sectionsReducer(old, intent)
            }
            is ReactivationIntents.PriceIntent -> {
                priceReducer(old, intent)
            }

            is ReactivationIntents.VoucherIntent -> voucherReducer(old, intent)

            is ReactivationIntents.Analytics,
            ReactivationIntents.AnalyticsEventTracked,
            is ReactivationIntents.Error,
            is ReactivationIntents.BlockReactivationScreen,
            ReactivationIntents.ReloadPlanSizeOptions,
            ReactivationIntents.ReloadDeliveryOptions -> old

            is ReactivationIntents.ReactivateSubscription -> {
                // Resets completion and error along with turning loading on, so a retry after a
                // failure does not show the old error or success.
                old.copy(
                    isLoading = true,
                    reactivationComplete = false,
                    reactivationError = ""
                )
            }
            is ReactivationIntents.ReactivationSuccessful -> {
                // Success and failure both turn loading off; only success sets
                // reactivationComplete.
                old.copy(
                    isLoading = false,
                    reactivationComplete = true,
                    reactivationError = ""
                )
            }
            is ReactivationIntents.ReactivateError -> {
                // Falls back to the error's toString() when its message is null.
                old.copy(
                    isLoading = false,
                    reactivationComplete = false,
                    reactivationError = intent.error.message ?: intent.error.toString()
                )
            }
        }

    /**
     * Matches items by equality of their section with the intent's section, so every item holding
     * an equal section is flipped; e.g. expanded false becomes true, and a second identical intent
     * sets it back to false.
     */
    private fun toggleSection(
        section: ReactivationIntents.ToggleSection,
        state: ReactivationState
    ) = state.internalItems.map {
        // The is check lets the compiler smart-cast it.section so copy(expanded) is available; a
        // matching section that is not expandable is left as it is.
        if (it.section == section.section && it.section is ReactivationUiModel.ExpandableSection) {
            it.copy(
                section = it.section.copy(
                    expanded = !it.section.expanded
                )
            )
        } else {
            it
        }
    }

    /**
     * Matches by item id rather than by section, always sets expanded to true instead of toggling,
     * and replaces the options wholesale; e.g. an already expanded section with 3 options given 5
     * new ones stays expanded with those 5.
     */
    private fun expandAndReplaceSectionOptions(
        sectionId: String,
        options: List<ReactivationUiModel.Option>,
        state: ReactivationState
    ) = state.internalItems.map {
        if (it.id == sectionId && it.section is ReactivationUiModel.ExpandableSection) {
            it.copy(
                section = it.section.copy(expanded = true),
                options = options
            )
        } else {
            it
        }
    }
}
