/*
 * Formats a Float amount as currency text for a Country. toLocale turns the country's locale
 * string into a Locale for getCurrencyInstance. The format is then set up for rounding, decimals
 * and the currency symbol. The text can drop an all-zero fraction, and has no-break spaces made
 * plain. It is trimmed when the symbol is removed and can get a leading plus.
 */
package com.zendemex.data.configuration.extension

import com.zendemex.data.configuration.model.Country

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Example for en-US and 12.0f: the base text is "$12.00", trimTrailingZeros makes it "$12", and
 * isTagVisible then gives "+$12".
 */
fun Country.formatMoney(
    amount: Float,
    trimTrailingZeros: Boolean = false,
    roundingMode: RoundingMode = RoundingMode.HALF_EVEN,
    isTagVisible: Boolean = false,
    removeCurrencyLabel: Boolean = false,
    showDecimals: Boolean = true
): String =
    NumberFormat.getCurrencyInstance(toLocale()).apply {
        this.roundingMode = roundingMode
        if (!showDecimals) maximumFractionDigits = 0
        if (removeCurrencyLabel && this is DecimalFormat) {
            // The symbol is only blanked on a DecimalFormat; the spacing it leaves is trimmed at
            // the very end.
            decimalFormatSymbols = decimalFormatSymbols.apply { currencySymbol = "" }
        }
    }.let { format ->
        format.format(amount).let {
            if (trimTrailingZeros) {
                if (format is DecimalFormat) {
                    val decimalSymbols = format.decimalFormatSymbols
                    val decimalSeparator = decimalSymbols.decimalSeparator
                    val zeroDigit = decimalSymbols.zeroDigit

                    // zeroIndices covers the maximumFractionDigits positions after the last
                    // decimal separator, e.g. "$12.00" gives separator 3 and indices 4..5.
                    val separatorIndex = it.lastIndexOf(decimalSeparator)
                    val zeroIndices = separatorIndex + 1..separatorIndex + format.maximumFractionDigits

                    if (separatorIndex >= 0 && zeroIndices.all { zeroIndex -> it[zeroIndex] == zeroDigit }) {
                        // The text on both sides of the dropped fraction has its no-break spaces replaced
                        "${it.substring(startIndex = 0, endIndex = separatorIndex).removeNbsp()}${
                            it.substring(startIndex = zeroIndices.last + 1).removeNbsp()
                        }"
                    } else {
                        it.removeNbsp()
                    }
                } else {
                    "[.,]00( ?\\p{Sc}?)$".toRegex().replace(it, "$1").removeNbsp()
                }
            } else {
                it.removeNbsp()
            }
        }
    }.let { if (removeCurrencyLabel) it.trim() else it }.let { if (isTagVisible) "+$it" else it }

/**
 * Same as formatMoney with the amount passed as price; showDecimals comes first so that a
 * positional (amount, trimTrailingZeros) call never resolves here.
 */
fun Country.formatMoney(showDecimals: Boolean, price: Float): String =
    formatMoney(amount = price, showDecimals = showDecimals)

/**
 * Currency formats may put U+00A0 between number and symbol; it becomes an ordinary space here.
 */
private fun String.removeNbsp() =
    replace(oldChar = Typography.nbsp, newChar = ' ')

/**
 * Takes the first lowercase-uppercase pair such as "en-US" in locale, giving Locale("en", "US");
 * with no match, error throws IllegalStateException.
 */
fun Country.toLocale(): Locale =
    "([a-z]{2})-([A-Z]{2})".toRegex().find(locale)?.destructured?.let { (language, country) ->
        Locale(language, country)
    } ?: error("Incorrect locale format: $locale")
