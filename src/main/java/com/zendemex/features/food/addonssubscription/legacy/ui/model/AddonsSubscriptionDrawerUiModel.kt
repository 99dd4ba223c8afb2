/*
 * Holds every value the add-on subscription drawer renders: titles, terms, prices, the image, the
 * selected and preselected quantities, the stepper button states with optional accessibility
 * labels, and the subscription type. EMPTY gives a placeholder with blank texts, zero quantities
 * and both stepper buttons disabled.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.model

import com.zendemex.design.component.numberstepper.ButtonState
import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionType
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.base.presentation.model.UiModel

data class AddonsSubscriptionDrawerUiModel(
    val title: String,
    val subTitle: AnnotatedStringWrapper,
    val addonSelectedQuantity: Int,
    val preSelectedQuantity: Int,
    val recipeId: String,
    val name: String,
    val price: String,
    val strikeThroughPrice: String,
    val imageUrl: String,
    val increaseButtonState: ButtonState,
    val increaseButtonAccessibility: String? = null,
    val decreaseButtonState: ButtonState,
    val decreaseButtonAccessibility: String? = null,
    val subscriptionType: AddonsSubscriptionType,
    val positiveButtonTitle: String,
    val negativeButtonTitle: String,
    val terms: AnnotatedStringWrapper,
    val totalTitle: String
) : UiModel {
    companion object {
        /**
         * The first eleven arguments are positional and must keep constructor order; the eleventh,
         * an empty string, fills increaseButtonAccessibility instead of its null default.
         * subscriptionType has no default, so Subscribed is set explicitly.
         */
        val EMPTY = AddonsSubscriptionDrawerUiModel(
            "",
            AnnotatedStringWrapper.EMPTY,
            0,
            0,
            "",
            "",
            "",
            "",
            "",
            ButtonState.Disabled,
            "",
            decreaseButtonState = ButtonState.Disabled,
            decreaseButtonAccessibility = "",
            subscriptionType = AddonsSubscriptionType.Subscribed,
            positiveButtonTitle = "",
            negativeButtonTitle = "",
            terms = AnnotatedStringWrapper.EMPTY,
            totalTitle = ""
        )
    }
}
