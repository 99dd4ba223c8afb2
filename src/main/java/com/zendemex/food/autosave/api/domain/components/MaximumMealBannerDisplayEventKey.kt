/*
 * Singleton AutoSaveEventKey with no fields, and equality is by identity of type.
 */
package com.zendemex.food.autosave.api.domain.components

data object MaximumMealBannerDisplayEventKey : AutoSaveEventKey
