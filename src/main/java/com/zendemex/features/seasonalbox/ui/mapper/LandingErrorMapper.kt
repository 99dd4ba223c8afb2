/*
 * Builds the landing screen's error state from a failure: the toolbar keeps the screen title, and
 * the message comes from the seasonal box error mapper.
 */
package com.zendemex.features.seasonalbox.ui.mapper

import com.zendemex.features.seasonalbox.domain.mapper.SeasonalBoxErrorMessageMapper
import com.zendemex.features.seasonalbox.ui.model.LandingModel
import com.zendemex.localisation.StringProvider

internal class LandingErrorMapper(
    private val stringProvider: StringProvider,
    private val errorMessageMapper: SeasonalBoxErrorMessageMapper
) {

    fun apply(throwable: Throwable) = LandingModel.Error(
        toolbarTitle = toolbarTitle,
        message = getErrorMessage(throwable)
    )

    private fun getErrorMessage(throwable: Throwable) = errorMessageMapper.apply(throwable)

    /**
     * Looked up on every access rather than cached, using the same key as LandingMapper's screen
     * title.
     */
    private val toolbarTitle: String get() = stringProvider.getString("seasonal.landing.screenTitle")
}
