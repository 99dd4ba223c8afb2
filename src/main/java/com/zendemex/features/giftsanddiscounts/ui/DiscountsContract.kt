/*
 * Declares the screen contract for discounts. Besides what it inherits from UIView and
 * ProgressLoad, the View takes static labels and reports coupon validation errors. It also lists
 * active discounts, asks the user to pick a subscription or confirm replacing a discount, and then
 * shows feedback or opens the menu.
 */
package com.zendemex.features.giftsanddiscounts.ui

import com.zendemex.features.giftsanddiscounts.ui.model.ActiveDiscountsUiModel
import com.zendemex.features.giftsanddiscounts.ui.model.SubscriptionForDiscountUiModel
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView

interface DiscountsContract {

    interface View : UIView, ProgressLoad {

        fun setStaticText(
            disclaimer: String,
            applyButton: String,
            activeHeader: String,
            discountCodeHint: String,
            seeDiscountInMyMenu: String
        )

        fun resetInput()

        fun showCodeValidationError(reason: CharSequence?)

        fun selectSubscriptionForDiscount(
            couponCode: String,
            discountModels: List<SubscriptionForDiscountUiModel>,
            dialogStrings: DialogStrings
        )

        fun showActiveDiscounts(runningDiscounts: List<ActiveDiscountsUiModel>)

        fun showReplaceDiscountConfirmation(
            subscriptionId: String,
            couponCode: String,
            dialogStrings: DialogStrings
        )

        fun openMyMenu()

        fun showDiscountAddedFeedback(discountSuccessfullyApplied: String)
    }

    /**
     * Every text defaults to an empty string, so a caller can fill in only the texts that a given
     * dialog needs.
     */
    data class DialogStrings(
        val replaceDiscountTitle: String = "",
        val replaceDiscountMessage: String = "",
        val saveButtonText: String = "",
        val cancelButtonText: String = "",
        val selectSubscriptionsTitle: String = "",
        val selectButtonText: String = ""
    )
}
