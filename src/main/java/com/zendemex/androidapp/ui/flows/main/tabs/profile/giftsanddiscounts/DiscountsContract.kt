/*
 * Groups the discounts screen's view interface with the dialog text it needs. On top of UIView and
 * ProgressLoad, the view handles coupon entry, subscription choice, confirmation of a discount
 * replacement and the list of active discounts. DialogStrings bundles the titles and button labels
 * passed to those dialogs.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.androidapp.ui.flows.mvpbase.UIView
import com.zendemex.legacy.presentation.ProgressLoad

class DiscountsContract {

    interface View : UIView, ProgressLoad {
        fun setStaticText(title: String, message: String, buttonText: String)
        fun selectSubscriptionForDiscount(
            couponCode: String,
            subscriptions: List<SubscriptionForDiscount>,
            dialogStrings: DialogStrings,
        )

        fun showReplaceDiscountConfirmation(title: String, message: String, dialogStrings: DialogStrings)
        fun showCodeValidationError(error: CharSequence?)
        fun resetInput()
        fun showActiveDiscounts(items: List<ActiveDiscountsUiModel>)
    }

    /**
     * Every field defaults to an empty string, so DialogStrings() builds a blank set.
     */
    data class DialogStrings(
        val replaceDiscountTitle: String = "",
        val replaceDiscountMessage: String = "",
        val saveButtonText: String = "",
        val cancelButtonText: String = "",
        val selectSubscriptionsTitle: String = "",
        val selectButtonText: String = "",
    )
}
