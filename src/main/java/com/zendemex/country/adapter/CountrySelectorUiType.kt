/*
 * Picks the layout for the closed spinner row. Only WITH_COUNTRY_NAME shows names, while both code
 * types show locale codes.
 */
package com.zendemex.country.adapter

import androidx.annotation.LayoutRes

enum class CountrySelectorUiType(@LayoutRes val layoutId: Int) {
    WITH_COUNTRY_CODE_BRIGHT(R.layout.i_country_spinner_view_bright_text),
    WITH_COUNTRY_CODE_BLACK(R.layout.i_country_spinner_with_country_code_black),
    WITH_COUNTRY_NAME(R.layout.i_country_spinner_view)
}
