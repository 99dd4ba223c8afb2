/*
 * Formats an integer as a locale-specific ordinal with ICU MessageFormat, for example 2 in English
 * gives "2nd"; needs API level 24.
 */
package com.zendemex.localisation

import android.icu.text.MessageFormat
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale

@RequiresApi(Build.VERSION_CODES.N)
class OrdinalFormatter {

    fun format(number: Int, locale: Locale): String {
        val ordinalMessageFormat = MessageFormat("{0,ordinal}", locale)
        return ordinalMessageFormat.format(arrayOf(number))
    }
}
