/*
 * Holds the carousel's test tag strings.
 */
package com.zendemex.features.menuviewinterface.ui.composable

data class MenuViewInterfaceSelectedRecipesCarouselTestTags(
    val component: String,
    val otherMeals: String
) {

    /**
     * Only component includes weekId, e.g. "w1" gives MENU_VIEW_INTERFACE_CAROUSEL_COMPONENT_w1;
     * otherMeals is the same for every week.
     */
    constructor(weekId: String): this(
        component = "MENU_VIEW_INTERFACE_CAROUSEL_COMPONENT_$weekId",
        otherMeals = "MENU_VIEW_INTERFACE_CAROUSEL_OTHER_MEALS"
    )
}
