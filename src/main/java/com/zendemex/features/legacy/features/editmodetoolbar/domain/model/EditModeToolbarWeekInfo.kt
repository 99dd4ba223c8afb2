/*
 * Pairs the configured country with a week's course limits as one value.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.domain.model

import com.zendemex.data.configuration.model.Country

data class EditModeToolbarWeekInfo(
    private val country: Country,
    val currentMenuWeekInfo: CurrentMenuWeekInfo
)
