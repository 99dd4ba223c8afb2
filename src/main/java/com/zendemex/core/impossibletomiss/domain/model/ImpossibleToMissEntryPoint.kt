/*
 * Lists three impossible-to-miss entry points, each carrying a fixed string value.
 */
package com.zendemex.core.impossibletomiss.domain.model

enum class ImpossibleToMissEntryPoint(val value: String) {
    IMPOSSIBLE_TO_MISS_DELIVERY("impossibleYourDelivery"),
    IMPOSSIBLE_TO_MISS_MEALS("impossibleYourMeals"),
    IMPOSSIBLE_TO_MISS_THANKS("impossibleThanks"),
}
