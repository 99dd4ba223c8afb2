/*
 * Builds the add footer shown while browsing courses. Besides the button and the price
 * accessibility text, it chooses an info block: the surcharge with a subscription icon when the
 * course carries a charge, otherwise the icon with an included-in-plan label. Surcharge info
 * supplies the mapped surcharge, the number of people for the icon and the charge. When it is
 * absent, all three fall back to empty values and the included label is shown.
 */
package com.zendemex.food.recipeselector.ui.mapper

import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.food.recipeselector.R
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeUiModelMapper
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.localisation.StringProvider

class BrowseAddCourseFooterMapper(
    private val courseSurchargeMapper: CourseSurchargeUiModelMapper,
    private val addCtaMapper: AddCtaMapper,
    private val stringProvider: StringProvider
) {

    fun map(
        recipeName: String,
        isSoldOut: Boolean,
        canIncrease: Boolean,
        courseSurchargeInfo: SurchargeInfo?
    ): EditableRecipeFooterUiModel.Add {
        val surchargeUiModel = courseSurchargeInfo?.let(courseSurchargeMapper::apply) ?: SurchargeUiModel.EMPTY
        val price = surchargeUiModel.price
        val cta = addCtaMapper.map(recipeName, isSoldOut, canIncrease, isInteractionEnabled = true)
        // Without surcharge info, the icon is SubscriptionIconUiModel.EMPTY rather than one built
        // from a people count.
        val subscriptionIconUiModel =
            courseSurchargeInfo?.let { getSubscriptionIconModel(it.numberOfPeople) }
                ?: EditableRecipeFooterUiModel.SubscriptionIconUiModel.EMPTY
        val info = getInfo(
            charge = courseSurchargeInfo?.courseCharge,
            surcharge = surchargeUiModel,
            subscriptionIconUiModel = subscriptionIconUiModel
        )
        val accessibility = "${cta.accessibility}, $price"
        return EditableRecipeFooterUiModel.Add(accessibility, cta, info)
    }

    private fun getSubscriptionIconModel(numberOfPeople: Int) =
        EditableRecipeFooterUiModel.SubscriptionIconUiModel(
            numberOfPeople,
            R.drawable.ic_subscription_icon
        )

    private fun getInfo(
        charge: CourseCharge?,
        surcharge: SurchargeUiModel,
        subscriptionIconUiModel: EditableRecipeFooterUiModel.SubscriptionIconUiModel
    ): EditableRecipeFooterUiModel.Add.Info {
        // Only CourseCharge.Charge shows the surcharge. Any other charge subtype, or null, drops
        // the surcharge model and shows the included-in-plan label instead.
        return when (charge) {
            is CourseCharge.Charge ->
                EditableRecipeFooterUiModel.Add.Info.SurchargeAndSubscription(
                    subscriptionIcon = subscriptionIconUiModel,
                    surchargeModel = surcharge
                )
            else -> {
                // The label string is looked up only on this branch.
                val text = stringProvider.getString(
                    "browseByCategories.recipeCard.includedInPlan"
                )
                EditableRecipeFooterUiModel.Add.Info.Subscription(
                    subscriptionIcon = subscriptionIconUiModel,
                    label = text
                )
            }
        }
    }
}
