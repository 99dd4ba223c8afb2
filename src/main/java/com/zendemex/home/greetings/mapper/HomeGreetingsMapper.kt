/*
 * Builds display text from greeting configuration: each format is resolved through StringProvider,
 * then filled by String.format, the title with the user's name and the subtitle with today's date.
 */
package com.zendemex.home.greetings.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.home.config.api.model.HomeGreetings
import com.zendemex.home.greetings.api.HomeGreetingsUiModel
import com.zendemex.localisation.StringProvider

class HomeGreetingsMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils
) {

    fun mapToUiModel(
        greetingsConfig: HomeGreetings,
        userName: String
    ): HomeGreetingsUiModel {
        val todayFormatted = dateTimeUtils.getToday("EEEE, MMM dd")
        // String.format ignores surplus arguments, so a format with no placeholder shows without
        // the name, while one that needs two arguments throws.
        val title = stringProvider.getString(greetingsConfig.titleFormat).format(userName)
        val subTitle = stringProvider.getString(greetingsConfig.subTitleFormat).format(todayFormatted)
        return HomeGreetingsUiModel(
            title = title,
            subTitle = subTitle
        )
    }
}
