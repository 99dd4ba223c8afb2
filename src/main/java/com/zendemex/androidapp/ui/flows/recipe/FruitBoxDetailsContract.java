/*
 * Declares a fruit box detail view: load an image from a URL, toggle the image and its progress
 * indicator separately, show a RecipeRawOld, or close.
 */
package com.zendemex.androidapp.ui.flows.recipe;

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld;
import com.zendemex.androidapp.ui.flows.mvpbase.UIView;

public interface FruitBoxDetailsContract {
    public interface View extends UIView {

        void loadImage(String pictureUrl);

        void showImageProgress(boolean show);

        void showImage(boolean show);

        void showRecipe(RecipeRawOld recipe);

        void close();

    }
}
