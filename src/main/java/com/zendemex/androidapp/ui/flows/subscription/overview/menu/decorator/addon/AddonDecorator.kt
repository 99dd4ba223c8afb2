/*
 * Adds addon rows to the menu model list, with a layout that depends on the delivery's state and
 * the mega-addons feature flag. A running delivery, or a delivered one with meal choice enabled,
 * takes the preference path. There, addons are split per group type into chosen and unchosen;
 * chosen ones are placed among the recipes, and unchosen ones are appended under category headers.
 * Any other delivery takes the future-week path, which either delegates to AddonCategoryDecorator
 * or lists every group with a header. The flag is cached in isMegaAddonsEnabled at the start of
 * each decorate call, and every later step reads that field.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.addon

import com.zendemex.androidapp.extension.doWithSafeFirst
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonCategoryDataHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddonMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.AddOnEditableMenuInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.NormalAddOnCategoryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.NormalAddonCategoryDividerUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.experimentation.UniversalToggle

class AddonDecorator(
    private val addonMapper: AddonMapper,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val addonCategoryDecorator: AddonCategoryDecorator,
    private val addonCategoryDataHelper: AddonCategoryDataHelper
) {

    /**
     * Shared between decorate and its helpers, and overwritten on every decorate call, so it holds
     * the toggle value from the most recent call.
     */
    private var isMegaAddonsEnabled = false

    fun decorate(
        currentModelsList: MutableList<UiModel>,
        deliveryDate: DeliveryDate,
        addOnEditableMenuInfoList: List<AddOnEditableMenuInfo>,
        shouldShowOutOfStockLabelIfAddOnNotAvailable: Boolean,
        isAddonSelectable: Boolean
    ) {
        // Runs before the empty check, so the cached flag is refreshed even when nothing is added.
        initializeFlags()

        if (addOnEditableMenuInfoList.isEmpty()) {
            return
        }

        if (shouldDecorateWithPreferences(deliveryDate)) {
            decorateForPreferences(
                currentModelsList = currentModelsList,
                addOnEditableMenuInfoList = addOnEditableMenuInfoList,
                deliveryDate = deliveryDate,
                shouldShowOutOfStockLabelIfAddOnNotAvailable = shouldShowOutOfStockLabelIfAddOnNotAvailable,
                isAddonSelectable = isAddonSelectable
            )
        } else {
            decorateInFutureWeek(
                currentModelsList = currentModelsList,
                addOnEditableMenuInfoList = addOnEditableMenuInfoList,
                deliveryDate = deliveryDate,
                shouldShowOutOfStockLabelIfAddOnNotAvailable = shouldShowOutOfStockLabelIfAddOnNotAvailable,
                isAddonSelectable = isAddonSelectable
            )
        }
    }

    private fun initializeFlags() {
        isMegaAddonsEnabled =
            universalToggle.isFeatureEnabled(configurationRepository.configuration.features.megaAddons)
    }

    /**
     * For example, RUNNING gives true, DELIVERED with meal choice gives true, and DELIVERED
     * without meal choice or any other status gives false, which falls through to the future-week
     * layout.
     */
    private fun shouldDecorateWithPreferences(deliveryDate: DeliveryDate) =
        deliveryDate.status == DeliveryDate.Status.RUNNING ||
            (deliveryDate.status == DeliveryDate.Status.DELIVERED && deliveryDate.isMealChoiceEnabled)

    private fun decorateForPreferences(
        currentModelsList: MutableList<UiModel>,
        addOnEditableMenuInfoList: List<AddOnEditableMenuInfo>,
        deliveryDate: DeliveryDate,
        shouldShowOutOfStockLabelIfAddOnNotAvailable: Boolean,
        isAddonSelectable: Boolean
    ) {
        // The result maps each group type to a Pair whose first list holds the chosen addons and
        // whose second holds the unchosen ones; both helpers below read this same map.
        val groupedAddonsBySelection = addOnEditableMenuInfoList.groupAddonsByGroupTypeAndSelection()

        // Chosen addons are placed first, because their insertion index is worked out from the
        // recipe models already in the list.
        appendSelectedAddons(
            currentModelsList = currentModelsList,
            groupedAddonsBySelection = groupedAddonsBySelection,
            deliveryDate = deliveryDate
        )

        appendUnselectedAddons(
            groupedAddonsBySelection = groupedAddonsBySelection,
            currentModelsList = currentModelsList,
            deliveryDate = deliveryDate,
            addOnEditableMenuInfoList = addOnEditableMenuInfoList,
            shouldShowOutOfStockLabelIfAddOnNotAvailable = shouldShowOutOfStockLabelIfAddOnNotAvailable,
            isAddonSelectable = isAddonSelectable
        )
    }

    private fun proceedAppendSelectedAddons(
        groupedAddonsBySelection: Map<String, Pair<List<AddOnEditableMenuInfo>, List<AddOnEditableMenuInfo>>>,
        deliveryDate: DeliveryDate,
        currentModelsList: MutableList<UiModel>,
        index: Int
    ) {
        // Only groups with at least one chosen addon are kept. Their chosen lists are flattened in
        // map order, and pseudo-category entries are dropped from this chosen set only.
        val addonsWithSelectedFilter = groupedAddonsBySelection
            .filterValues { it.first.isNotEmpty() }

        val addonList = addonsWithSelectedFilter.values
            .flatMap { it.first }
            .filterNot { it.isPseudoCategory }

        // addAll at an index keeps the mapped order; when the index equals the list size, the rows
        // are appended at the end.
        currentModelsList.addAll(index, mapAddons(addonList, deliveryDate))
    }

    private fun decorateInFutureWeek(
        currentModelsList: MutableList<UiModel>,
        addOnEditableMenuInfoList: List<AddOnEditableMenuInfo>,
        deliveryDate: DeliveryDate,
        shouldShowOutOfStockLabelIfAddOnNotAvailable: Boolean,
        isAddonSelectable: Boolean
    ) {
        // With mega addons on but addons not selectable, this path adds nothing at all.
        if (isMegaAddonsEnabled) {
            if (isAddonSelectable) {
                addonCategoryDecorator.decorate(
                    currentModelsList = currentModelsList,
                    addOnEditableMenuInfoList = addOnEditableMenuInfoList,
                    shouldShowOutOfStockLabelIfAddOnNotAvailable = shouldShowOutOfStockLabelIfAddOnNotAvailable
                )
            }
        } else {
            // Without mega addons, each group gets a header followed by all of its addons, chosen
            // or not, and no divider.
            val groupedAddons = addOnEditableMenuInfoList.groupAddonsByGroupType()
            groupedAddons.addToModels(currentModelsList, deliveryDate)
        }
    }

    private fun List<AddOnEditableMenuInfo>.groupAddonsByGroupTypeAndSelection() =
        groupAddonsByGroupType().mapValues {
            // partition puts every addon whose quantityChosen is nonzero into first; for example,
            // quantities [0, 2, 0] give first=[2] and second=[0, 0].
            it.value.partition { addon -> addon.quantityChosen != 0 }
        }.filterValues { it.toList().flatten().isNotEmpty() }

    private fun appendSelectedAddons(
        currentModelsList: MutableList<UiModel>,
        groupedAddonsBySelection: Map<String, Pair<List<AddOnEditableMenuInfo>, List<AddOnEditableMenuInfo>>>,
        deliveryDate: DeliveryDate
    ) {
        // When no group has a chosen addon, the recipe section is left as it is.
        if (groupedAddonsBySelection.values.all { it.first.isEmpty() }) {
            return
        }

        val currentRecipeModels = currentModelsList.filterIsInstance<MenuRecipeUiModel>()
        val selectedRecipeModels = currentRecipeModels.count { recipe -> recipe.isSelected }

        // When every recipe is selected, including the case of no recipe models at all (0 == 0),
        // the chosen addons are appended at the end of the list.
        if (selectedRecipeModels == currentRecipeModels.size) {
            proceedAppendSelectedAddons(
                groupedAddonsBySelection = groupedAddonsBySelection,
                deliveryDate = deliveryDate,
                currentModelsList = currentModelsList,
                index = currentModelsList.size
            )
        } else {
            // Otherwise the index comes from doWithSafeFirst, matched against the first unselected
            // recipe, so chosen addons go in just ahead of that recipe.
            currentModelsList.doWithSafeFirst(
                predicate = { model -> model is MenuRecipeUiModel && !model.isSelected },
                function = { index ->
                    proceedAppendSelectedAddons(
                        groupedAddonsBySelection = groupedAddonsBySelection,
                        deliveryDate = deliveryDate,
                        currentModelsList = currentModelsList,
                        index = index
                    )
                }
            )
        }
    }

    private fun appendUnselectedAddons(
        groupedAddonsBySelection: Map<String, Pair<List<AddOnEditableMenuInfo>, List<AddOnEditableMenuInfo>>>,
        currentModelsList: MutableList<UiModel>,
        deliveryDate: DeliveryDate,
        addOnEditableMenuInfoList: List<AddOnEditableMenuInfo>,
        shouldShowOutOfStockLabelIfAddOnNotAvailable: Boolean,
        isAddonSelectable: Boolean
    ) {
        // With mega addons on, the chosen/unchosen split is ignored here, and the category
        // decorator receives the whole addon list.
        if (isMegaAddonsEnabled) {
            if (isAddonSelectable) {
                addonCategoryDecorator.decorate(
                    currentModelsList = currentModelsList,
                    addOnEditableMenuInfoList = addOnEditableMenuInfoList,
                    shouldShowOutOfStockLabelIfAddOnNotAvailable = shouldShowOutOfStockLabelIfAddOnNotAvailable
                )
            }
            return
        }

        // No group has unchosen addons, so no divider or header is added.
        if (groupedAddonsBySelection.values.all { it.second.isEmpty() }) {
            return
        }

        // groupBy, mapValues and filterValues all keep key insertion order, so categories appear
        // in the order their first addon appears in the input.
        groupedAddonsBySelection.forEach { (addonCategory, splittedAddons) ->
            val addons = splittedAddons.second
            if (addons.isNotEmpty()) {
                with(currentModelsList) {
                    // Each category with unchosen addons gets a divider, then its header, then its
                    // rows, all appended at the end of the list.
                    add(NormalAddonCategoryDividerUiModel())
                    add(createAddonGroupHeaderModel(addonCategory))
                    addAll(mapAddons(addons, deliveryDate))
                }
            }
        }
    }

    /**
     * Title and subtitle are looked up from the group type string through AddonCategoryDataHelper.
     */
    private fun createAddonGroupHeaderModel(addonCategory: String) =
        NormalAddOnCategoryUiModel(
            groupType = addonCategory,
            title = addonCategoryDataHelper.getTitle(addonCategory),
            subtitle = addonCategoryDataHelper.getSubtitle(addonCategory)
        )

    private fun List<AddOnEditableMenuInfo>.groupAddonsByGroupType() =
        groupBy { it.groupType }

    private fun Map<String, List<AddOnEditableMenuInfo>>.addToModels(
        currentModelsList: MutableList<UiModel>,
        deliveryDate: DeliveryDate
    ) {
        // Unlike the unchosen path, no divider is placed between groups here.
        forEach { (addonCategory, addons) ->
            with(currentModelsList) {
                add(createAddonGroupHeaderModel(addonCategory))
                addAll(mapAddons(addons, deliveryDate))
            }
        }
    }

    /**
     * The chosen quantity passed to the mapper is read from each addon itself, so mapped rows
     * reflect quantityChosen as it arrived.
     */
    private fun mapAddons(addonList: List<AddOnEditableMenuInfo>, deliveryDate: DeliveryDate) =
        addonList.map { addON ->
            addonMapper.toModel(
                addON = addON,
                addonChosenQuantity = addON.quantityChosen,
                deliveryDate = deliveryDate
            )
        }
}
