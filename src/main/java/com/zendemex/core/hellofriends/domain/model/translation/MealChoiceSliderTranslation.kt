package com.zendemex.core.hellofriends.domain.model.translation

/**
 * @property description mealChoiceSlider description
 * @property cta call to action button label
 */
data class MealChoiceSliderTranslation(
    val description: String,
    val cta: String,
)
