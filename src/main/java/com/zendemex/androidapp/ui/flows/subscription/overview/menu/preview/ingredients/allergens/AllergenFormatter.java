/*
 * Declares one formatting contract that turns a list of names plus RecipeAllergen entries into a
 * single String.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients.allergens;

import com.zendemex.domain.recipe.repository.model.RecipeAllergen;

import java.util.List;

public abstract interface AllergenFormatter
{
  public abstract String format(List<String> names, List<RecipeAllergen> allergens);
}
