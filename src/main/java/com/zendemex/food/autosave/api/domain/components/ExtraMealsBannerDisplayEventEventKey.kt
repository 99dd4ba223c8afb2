/*
 * Stateless singleton key, so every reference is the same instance.
 */
package com.zendemex.food.autosave.api.domain.components

data object ExtraMealsBannerDisplayEventEventKey : AutoSaveEventKey
