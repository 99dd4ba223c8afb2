/*
 * One shared AutoSaveEventKey instance, so every reference to this key compares equal.
 */
package com.zendemex.food.autosave.api.domain.components

data object ShoppingActionsOnboardingCTAClickEventKey :
    AutoSaveEventKey
