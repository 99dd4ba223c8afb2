/*
 * Copies the greeting's title and subtitle unchanged into the home screen's user title model.
 */
package com.zendemex.features.legacy.features.home.ui.reducers.mappers

import com.zendemex.features.legacy.features.home.ui.models.HomeUserTitleUiModel
import com.zendemex.home.greetings.api.HomeGreetingsUiModel

class HomeUserTitleUiMapper {
    fun apply(
        greetings: HomeGreetingsUiModel,
    ) = HomeUserTitleUiModel(
        title = greetings.title,
        subTitle = greetings.subTitle,
    )
}
