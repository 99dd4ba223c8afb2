/*
 * Formats a price held in hundredths, so 1250 is passed on as 12.5.
 */
package com.zendemex.domain.menu.extension

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country

fun Country.formatPrice(
    price: Int,
    trimTrailingZeros: Boolean = false,
): String = formatMoney(price / 100f, trimTrailingZeros)
