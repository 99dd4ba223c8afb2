/*
 * Cuisine category that reuses MultipleRecipeFilterCategory's toggling and messages unchanged.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.i18n.StringProvider

class CuisinesFilterCategory(stringProvider: StringProvider) : MultipleRecipeFilterCategory(stringProvider)
