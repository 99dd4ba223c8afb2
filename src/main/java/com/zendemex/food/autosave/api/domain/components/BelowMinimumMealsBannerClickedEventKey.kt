/*
 * Singleton key, and as a data object it compares equal and prints by name.
 */
package com.zendemex.food.autosave.api.domain.components

data object BelowMinimumMealsBannerClickedEventKey : AutoSaveEventKey
