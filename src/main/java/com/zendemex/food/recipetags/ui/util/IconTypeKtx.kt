package com.zendemex.food.recipetags.ui.util

import androidx.annotation.DrawableRes
import com.zendemex.data.configuration.model.feature.IconType
import com.zendemex.food.recipetags.R

/**
 * The when has no else branch, so adding an IconType value fails compilation here until it gets a
 * drawable; it always returns a drawable resource id.
 */
@DrawableRes
internal fun IconType.getIconId(): Int =
    when (this) {
        IconType.CALORIE_SMART -> R.drawable.ic_tag_feather
        IconType.SPICY -> R.drawable.ic_tag_spicy
        IconType.VEGAN -> R.drawable.ic_tag_vegan
        IconType.VEGGIE -> R.drawable.ic_tag_veggie
        IconType.FAMILY -> R.drawable.ic_tag_smile
        IconType.PLANT_BASED -> R.drawable.ic_tag_plant_based
        IconType.GLUTEN_FREE -> R.drawable.ic_tag_gluten_free
        IconType.EXTRA_SPICY -> R.drawable.ic_tag_extra_spicy
        IconType.WEIGHT_WATCHERS -> R.drawable.ic_tag_weight_watchers
    }
