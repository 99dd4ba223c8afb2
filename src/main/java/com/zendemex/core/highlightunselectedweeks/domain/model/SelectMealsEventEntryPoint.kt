/*
 * Lists the selection entry points, each paired with the exact string held in value.
 */
package com.zendemex.core.highlightunselectedweeks.domain.model

enum class SelectMealsEventEntryPoint(val value: String) {
    MY_DELIVERIES("MyDeliveries"),
    ADD_EXTRA_MEALS("AddExtraMealsCarrousel"),
    REVIEW_MEALS("ReviewMealsCarrousel"),
    BROWSE_MORE("BrowseMoreCarrousel")
}
