/*
 * Turns an EditModeToolbarInfo into the EditModeToolbarUiModel for the menu edit-mode toolbar:
 * title, call-to-action, extra-meal price banner and navigation icon. apply calls one helper for
 * each part. Each helper reads only the input flags (isEditAddons, isMenuSelectionFunnelLayout and
 * the others) and the course and add-on counts in currentMenuWeekInfo. All text comes from
 * StringProvider keys. Banner text comes from ExtraMealPriceTextsMapper, and the funnel layout's
 * badge comes from EditableOrderSummaryBadgeUiModelMapper. The class keeps no state between calls.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.mapper

import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditModeToolbarInfo
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditModeToolbarUiModel
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.ExtraMealPriceBannerInfo
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.ExtraMealPriceBannerUiModel
import com.zendemex.food.extrameal.ui.mapper.ExtraMealPriceTextsMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.core.ui.mappers.EditableOrderSummaryBadgeUiModelMapper

class EditModeToolbarMapper(
    private val stringProvider: StringProvider,
    private val extraMealPriceTextsMapper: ExtraMealPriceTextsMapper,
    private val editableOrderSummaryBadgeUiModelMapper: EditableOrderSummaryBadgeUiModelMapper
) {

    /**
     * The four parts are computed on their own from the same input, so their order here does not
     * change the result.
     */
    fun apply(model: EditModeToolbarInfo): EditModeToolbarUiModel {
        val toolbarTitle = getToolbarTitle(model)
        val editModeCtaButton = getEditModeCta(model)
        val seamlessMessage = getSeamlessMessage(model.extraMealPriceBannerInfo)
        val toolbarNavigationIcon = getToolbarNavigationIcon(model.isEditAddons)

        return EditModeToolbarUiModel(
            toolbarTitle = toolbarTitle,
            editModeCtaButton = editModeCtaButton,
            bannerInfo = seamlessMessage,
            navigationIcon = toolbarNavigationIcon
        )
    }

    /**
     * Both icon types share the "discard" content description. Only the icon type depends on
     * isEditAddons.
     */
    private fun getToolbarNavigationIcon(isEditAddons: Boolean): EditModeToolbarUiModel.NavigationIcon {
        val contentDescription = stringProvider.getString("discard")
        val type =
            if (isEditAddons)
                EditModeToolbarUiModel.NavigationIcon.Type.BACK
            else
                EditModeToolbarUiModel.NavigationIcon.Type.CLOSE

        return EditModeToolbarUiModel.NavigationIcon(contentDescription = contentDescription, type = type)
    }

    private fun getToolbarTitle(info: EditModeToolbarInfo): String {
        // The first matching branch wins, so the combined add-ons-plus-funnel case must stay above
        // the two single-flag cases.
        return when {
            info.isEditAddons && info.isMenuSelectionFunnelLayout -> stringProvider.getString("editableOrderSummary.toolbar.market")
            info.isEditAddons -> stringProvider.getString("mealChoice.addExtras")
            // The argument is true while courses remain to be chosen. For example, 3 selected of a
            // maximum of 4 gives true, which shows the meals title.
            info.isMenuSelectionFunnelLayout -> setToolbarTitleForMenuSelectionFunnel(
                info.currentMenuWeekInfo.currentSelectedCourses < info.currentMenuWeekInfo.maxCourseSize
            )
            else -> getSelectionMessageForToolbarTitle(info)
        }
    }

    /**
     * this method needs to follow all the cases in which the logics change
     * according to how many meals have been selected/changed
     * */
    private fun getSelectionMessageForToolbarTitle(info: EditModeToolbarInfo): String {
        val currentSelectedCourses = info.currentMenuWeekInfo.currentSelectedCourses
        val minCourseSize = info.currentMenuWeekInfo.minCourseSize
        val maxCourseSize = info.currentMenuWeekInfo.maxCourseSize

        // With min 3 and max 5: 2 selected gives selectMinMeals with 3; 3 or 4 gives selectMeals
        // with 5; 5 or more gives the all-selected text. The ..< range leaves out max itself. If
        // min is not below max, every count at or above min falls to the else branch.
        return when {
            currentSelectedCourses < minCourseSize -> {
                stringProvider.getString("mealChoice.selectMinMeals", minCourseSize)
            }
            currentSelectedCourses in minCourseSize..<maxCourseSize -> {
                stringProvider.getString("mealChoice.selectMeals", maxCourseSize)
            }
            else -> {
                stringProvider.getString("myDeliveries.editMode.quantity.allSelected.new")
            }
        }
    }

    private fun getToolbarButtonText(info: EditModeToolbarInfo): String {
        val isCurrentWeekHasAddons = info.currentMenuWeekInfo.isCurrentWeekHasAddons

        val isAddOnsListEmpty = info.currentMenuWeekInfo.currentSelectedAddons == 0

        // The first matching branch wins. The menu-view-interface flag outranks mega add-ons, and
        // both outrank the edit-add-ons save or skip choice. viewExtras is shown only while the
        // week has add-ons and none are selected yet.
        return when {
            info.isMenuViewInterfaceEnabled && isCurrentWeekHasAddons -> stringProvider.getString("mealChoice.cta.continue")
            info.isMegaAddonsEnabled && isCurrentWeekHasAddons -> stringProvider.getString("mealChoice.cta.viewExtras")
            info.isEditAddons && info.haveChoicesChanged -> stringProvider.getString("option_save")
            info.isEditAddons && !info.haveChoicesChanged -> stringProvider.getString("addon.twoStepFlow.skip")
            isCurrentWeekHasAddons && isAddOnsListEmpty -> stringProvider.getString("mealChoice.cta.viewExtras")
            else -> stringProvider.getString("option_save")
        }
    }

    private fun isToolbarButtonEnabled(info: EditModeToolbarInfo): Boolean {
        // Saving always disables the button. Otherwise the funnel and add-on modes are always
        // enabled. In other cases the course count must lie within min..max inclusive: with min 3
        // and max 5, counts 2 and 6 disable it and 5 enables it.
        return when {
            info.isSaving -> false
            info.isMenuSelectionFunnelLayout || info.isEditAddons -> true
            else -> info.currentMenuWeekInfo.minCourseSize <= info.currentMenuWeekInfo.currentSelectedCourses &&
                info.currentMenuWeekInfo.currentSelectedCourses <= info.currentMenuWeekInfo.maxCourseSize
        }
    }

    private fun getSeamlessMessage(info: ExtraMealPriceBannerInfo): ExtraMealPriceBannerUiModel {
        // A Hidden banner maps to the EMPTY model. An Info banner is styled with the red base
        // price and the banner copy, and only its text and accessibility text are kept.
        return when (info) {
            is ExtraMealPriceBannerInfo.Hidden -> ExtraMealPriceBannerUiModel.EMPTY
            is ExtraMealPriceBannerInfo.Info -> {
                val priceTextsModel = extraMealPriceTextsMapper.toExtraMealPriceBannerTexts(
                    info.textInfo,
                    ExtraMealPriceTextsMapper.PriceStyle.BASE_PRICE_RED,
                    ExtraMealPriceTextsMapper.Copy.BANNER
                )
                ExtraMealPriceBannerUiModel(priceTextsModel.text, priceTextsModel.accessibilityText)
            }
        }
    }

    private fun getEditModeCta(info: EditModeToolbarInfo): EditModeToolbarUiModel.EditModeCtaButton {
        val isToolbarButtonEnabled = isToolbarButtonEnabled(info)
        // For example, 4 courses, 2 add-ons and 1 modular add-on give 7. This total is used only
        // for the funnel badge.
        val totalSelectedOptions = info.currentMenuWeekInfo.currentSelectedCourses +
            info.currentMenuWeekInfo.currentSelectedAddons +
            info.currentMenuWeekInfo.currentSelectedModularAddon

        // The funnel layout gets a badge built from the week ID and the total. Other layouts get a
        // text button. Both use the same enabled rule.
        return if (info.isMenuSelectionFunnelLayout) {
            EditModeToolbarUiModel.EditModeCtaButton.Badge(
                isToolbarButtonEnabled,
                editableOrderSummaryBadgeUiModelMapper.toUiModel(
                    SummaryInfo.EditableOrderSummaryInfo(info.currentMenuWeekInfo.weekID, totalSelectedOptions)
                )
            )
        } else {
            EditModeToolbarUiModel.EditModeCtaButton.Button(getToolbarButtonText(info), isToolbarButtonEnabled)
        }
    }

    /**
     * The function only returns the title string and sets nothing. It gives the meals title while
     * courses remain, and the continue-to-save title otherwise.
     */
    private fun setToolbarTitleForMenuSelectionFunnel(isCoursesRemaining: Boolean): String {
        return if (isCoursesRemaining) {
            stringProvider.getString("editableOrderSummary.toolbar.meals")
        } else {
            stringProvider.getString("myDeliveries.toolbar.continueToSave")
        }
    }

    companion object
}
