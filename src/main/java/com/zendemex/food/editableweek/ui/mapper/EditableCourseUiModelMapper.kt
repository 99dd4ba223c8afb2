/*
 * Builds the UI model for one course card in an editable week. toUiModel is the entry point. It
 * asks the nudges mapper for a pair of nudge models, then has the injected mappers build the
 * recipe card, the info tags and the footer, and puts them all into one EditableRecipeUiModel. A
 * paused or donated week is checked in three places: for the nudges, for whether the card accepts
 * interaction, and for the footer. Nothing is stored between calls, so each result comes only from
 * the arguments and the mappers' own output.
 */
package com.zendemex.food.editableweek.ui.mapper

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.extension.isPausedOrDonatedWeek
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.food.recipecard.ui.mapper.RecipeCardUiModelMapper
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipeinfotags.api.ui.mapper.RecipeInfoTagsUiModelMapper
import com.zendemex.food.recipeselector.ui.mapper.AddCourseFooterMapper
import com.zendemex.food.recipeselector.ui.mapper.BrowseAddCourseFooterMapper
import com.zendemex.food.recipeselector.ui.mapper.SelectedCourseFooterUiModelMapper
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel

/**
 * The class holds only these injected mappers as vals, so one call cannot change the result of
 * another.
 */
class EditableCourseUiModelMapper(
    private val recipeCardUiModelMapper: RecipeCardUiModelMapper,
    private val browseAddCourseFooterMapper: BrowseAddCourseFooterMapper,
    private val addCourseFooterMapper: AddCourseFooterMapper,
    private val selectedCourseFooterUiModelMapper: SelectedCourseFooterUiModelMapper,
    private val editableCourseNudgesMapper: EditableCourseNudgesMapper,
    private val recipeInfoTagsUiModelMapper: RecipeInfoTagsUiModelMapper
) {

    /**
     * The key list pairs the "course" tag with the position in the whole list. Browse screens
     * (isEditable) use the browse add footer; the others the menu add footer.
     */
    fun toUiModel(
        subscriptionPreset: String?,
        companyIndex: Int,
        menuItemInfo: EditableWeekCourseInfo,
        deliveryDateStatus: DeliveryDate.Status,
        isEditable: Boolean
    ): EditableRecipeUiModel {
        // The result is destructured by position: customization nudge first, recipe pairing nudge
        // second. Swapping the two names would put each nudge in the other's slot. Selection state
        // comes from selection.local, the same source the card and the footer read.
        val (customizationNudgeUiModel, recipePairingNudgeUiModel) = editableCourseNudgesMapper.apply(
            isSkippedWeek = deliveryDateStatus.isPausedOrDonatedWeek,
            isCourseSelected = menuItemInfo.selection.local.isSelected,
            isCourseSoldOut = menuItemInfo.recipeInfo.isSoldOut,
            recipeModularity = menuItemInfo.recipeModularity,
            addonsPairing = menuItemInfo.addonsPairing
        )
        // addonSubscriptionUiModel is always Hide for courses. For companyIndex 3 the test tags
        // come out as ["course", "3"].
        return EditableRecipeUiModel(
            recipeId = menuItemInfo.recipeInfo.id,
            detailsUiModel = toRecipeCardUiModel(menuItemInfo, deliveryDateStatus),
            recipeInfoTagsUiModel = recipeInfoTagsUiModelMapper.apply(
                subscriptionPreset,
                menuItemInfo.recipeInfo,
                menuItemInfo.recipeTagsInfo
            ),
            footerUiModel = toFooterUiModel(menuItemInfo, deliveryDateStatus, isEditable),
            addonSubscriptionUiModel = AddonSubscriptionUiModel.Hide(),
            customizationNudgeUiModel = customizationNudgeUiModel,
            recipePairingNudgeUiModel = recipePairingNudgeUiModel,
            testTags = listOf("course", companyIndex.toString())
        )
    }

    /**
     * isActiveWeek is fixed at true and isPostCutOffWeek at false. Interaction needs both the
     * course flag and a week that is not paused or donated. For example, a course with
     * isInteractionEnabled true in a donated week gets false.
     */
    private fun toRecipeCardUiModel(
        courseInfo: EditableWeekCourseInfo,
        deliveryDateStatus: DeliveryDate.Status
    ): RecipeCardUiModel = recipeCardUiModelMapper.apply(
        RecipeCardUiModelMapper.Input(
            recipeName = courseInfo.recipeInfo.name,
            recipeHeadline = courseInfo.recipeInfo.headline,
            recipeImage = courseInfo.recipeInfo.image,
            recipeLabel = courseInfo.recipeInfo.label,
            isSelected = courseInfo.selection.local.isSelected,
            quantity = courseInfo.selection.local.quantity,
            isSoldOut = courseInfo.recipeInfo.isSoldOut,
            isActiveWeek = true,
            isPostCutOffWeek = false,
            isInteractionEnabled = courseInfo.isInteractionEnabled && !deliveryDateStatus.isPausedOrDonatedWeek
        )
    )

    /**
     * A paused or donated week has no footer. A selected course shows the selected footer with its
     * servings and surcharge; an unselected one the add footer.
     */
    private fun toFooterUiModel(
        courseInfo: EditableWeekCourseInfo,
        deliveryDateStatus: DeliveryDate.Status,
        isEditable: Boolean
    ): EditableRecipeFooterUiModel = when {
        // The when branches are tested from top to bottom. Because this check comes first, a
        // selected course in a paused week still gets None.
        deliveryDateStatus.isPausedOrDonatedWeek -> EditableRecipeFooterUiModel.None
        // The selected check runs before isEditable, so either add footer appears only for an
        // unselected course.
        courseInfo.selection.local.isSelected -> selectedCourseFooterUiModelMapper.map(
            recipeName = courseInfo.recipeInfo.name,
            servings = courseInfo.servings,
            selection = courseInfo.selection,
            courseSurchargeInfo = courseInfo.courseSurchargeInfo
        )

        // Unlike the menu add footer below, the browse footer does not receive
        // isInteractionEnabled. Only sold-out state, canIncrease and the surcharge reach it.
        isEditable -> browseAddCourseFooterMapper.map(
            recipeName = courseInfo.recipeInfo.name,
            isSoldOut = courseInfo.recipeInfo.isSoldOut,
            canIncrease = courseInfo.selection.canIncrease,
            courseSurchargeInfo = courseInfo.courseSurchargeInfo
        )

        else -> addCourseFooterMapper.map(
            recipeName = courseInfo.recipeInfo.name,
            isSoldOut = courseInfo.recipeInfo.isSoldOut,
            canIncrease = courseInfo.selection.canIncrease,
            isInteractionEnabled = courseInfo.isInteractionEnabled,
            courseSurchargeInfo = courseInfo.courseSurchargeInfo
        )
    }
}
