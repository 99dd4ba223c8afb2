/*
 * Maps a payment method code to the drawable resource id of its icon. Aliases such as "bcmc" and
 * "bancontact" share one icon.
 */
package com.zendemex.sharedui.utils

import androidx.annotation.DrawableRes
import com.zendemex.sharedui.R

class PaymentMethodIconMapper {

    @DrawableRes
    fun apply(paymentMethodCode: String?): Int {
        // Matching is exact and case-sensitive. Null or any unlisted code, for example "MC", gets
        // the generic cards outline icon.
        return when (paymentMethodCode) {
            "mc" -> R.drawable.ic_mastercard_filled_40
            "visa" -> R.drawable.ic_visa_filled_40
            "i_deal" -> R.drawable.ic_ideal_filled_40
            "klarna" -> R.drawable.ic_klarna_filled_40
            "amex" -> R.drawable.ic_amex_filled_40
            "ratepay" -> R.drawable.ic_ratepay
            "sepa" -> R.drawable.ic_sepa_filled_40
            "bcmc" -> R.drawable.ic_bcmc
            "bancontact" -> R.drawable.ic_bcmc
            "direct-debit" -> R.drawable.ic_direct
            "paypal" -> R.drawable.ic_paypal_filled_40
            "maestro" -> R.drawable.ic_maestro
            "maestrouk" -> R.drawable.ic_maestro
            "visadankort" -> R.drawable.ic_visa_filled_40
            "sepadirectdebit" -> R.drawable.ic_sepa_filled_40
            else -> R.drawable.ic_cards_outline_24
        }
    }
}
