/*
 * Builds the slider's UI model straight from a MealChoiceSliderTranslation, taking its description
 * and cta text as given, with the fixed poster drawable and the freebie flag always set to true.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.ui.mapper

import com.zendemex.core.hellofriends.domain.model.translation.MealChoiceSliderTranslation
import com.zendemex.core.hellofriends.mealchoiceslider.R
import com.zendemex.core.hellofriends.mealchoiceslider.ui.model.HelloShareSliderUiModel

class HelloShareSliderCDPUiModelMapper {

    fun apply(translation: MealChoiceSliderTranslation): HelloShareSliderUiModel {
        return HelloShareSliderUiModel(
            poster = R.drawable.ic_learn_hello_share,
            description = translation.description,
            buttonText = translation.cta,
            isFreebieIntoHelloShare = true,
        )
    }
}
