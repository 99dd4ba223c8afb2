/*
 * Declares a view with one operation for a presenter to call: sharing a given domain Recipe.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.share;

import com.zendemex.domain.recipe.repository.model.Recipe;
import com.zendemex.legacy.presentation.MvpView;

public interface RecipeShareContract {
    public interface View extends MvpView {
        void shareRecipe(Recipe recipe);
    }
}
