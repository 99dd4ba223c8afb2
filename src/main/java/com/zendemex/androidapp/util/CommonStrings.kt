/*
 * Fills the localized menu-type change confirmation template, replacing every [PRODUCT], [PRICE]
 * and [PREFERENCES_WARNING] placeholder with caller-supplied text.
 */
package com.zendemex.androidapp.util

import com.zendemex.i18n.StringProvider

object CommonStrings {
    @JvmStatic
    fun getMenuTypeChangeConfirmationMessage(
        stringProvider: StringProvider,
        product: String,
        price: String,
        preferenceWarning: String
    ) = stringProvider.getString("subscriptionSettings.menuType.confirmationMessage")
        .replace("[PRODUCT]", product)
        .replace("[PRICE]", price)
        .replace("[PREFERENCES_WARNING]", preferenceWarning)
}
