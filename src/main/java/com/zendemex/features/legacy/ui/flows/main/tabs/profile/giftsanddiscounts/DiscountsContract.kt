/*
 * Declares the calls made on the discounts screen's view. They set static labels, report code
 * validation errors, and open dialogs to replace a discount or pick a subscription for one. They
 * also list active discounts and reset the input.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView

interface DiscountsContract {
    interface View : UIView, ProgressLoad {

        fun setStaticText(title: String, subtitle: String, inputHint: String, buttonText: String)

        fun showCodeValidationError(message: CharSequence?)

        fun showReplaceDiscountConfirmation(
            codeToValidate: String,
            history: String,
            strings: DialogStrings
        )

        fun selectSubscriptionForDiscount(
            subscriptionHistory: String,
            subscriptions: List<SubscriptionForDiscountUiModel>,
            strings: DialogStrings
        )

        fun showActiveDiscounts(discounts: List<ActiveDiscountsUiModel>)

        fun resetInput()
    }

    /**
     * Groups the dialog labels passed to the replace confirmation and subscription picker calls;
     * every field defaults to an empty string.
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
