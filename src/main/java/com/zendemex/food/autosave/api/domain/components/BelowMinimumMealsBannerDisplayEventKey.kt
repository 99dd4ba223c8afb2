/*
 * Singleton AutoSaveEventKey, and being a data object gives it stable equality and toString.
 */
package com.zendemex.food.autosave.api.domain.components

data object BelowMinimumMealsBannerDisplayEventKey : AutoSaveEventKey
