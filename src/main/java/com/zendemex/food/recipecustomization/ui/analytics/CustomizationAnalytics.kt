/*
 * Analytics types for the customization screens: swipe and click events, each tagged with a Source
 * screen, a Category and recipe, week and subscription IDs.
 */
package com.zendemex.food.recipecustomization.ui.analytics

interface CustomizationAnalytics {

  enum class Category(val category: String) {
    DRAWER("CustomizationDrawer"),
    PREVIEW("RecipePreview")
  }

  enum class Source(val screen: String) {
    DRAWER("Customization Drawer"),
    PREVIEW("Recipe Preview")
  }

  /**
   * Sealed, so a when over Event covers Swipe and Click without an else branch.
   */
  sealed interface Event {

    data class Swipe(
      val source: Source,
      val category: Category,
      val recipeId: String,
      val weekId: String,
      val subscriptionId: String
    ) : Event

    data class Click(
      val source: Source,
      val category: Category,
      val recipeId: String,
      val weekId: String,
      val subscriptionId: String
    ) : Event
  }
}
