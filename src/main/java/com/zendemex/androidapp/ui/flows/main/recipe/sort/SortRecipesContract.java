/*
 * Declares the view for a sort picker: it lists SortUiModel options and closes either plainly or
 * with the chosen sorting string.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.sort;

import com.zendemex.legacy.presentation.MvpView;
import java.util.List;

public interface SortRecipesContract {
    public interface View extends MvpView {

      void showList(
          List<SortUiModel> sortList);

      void close();

      void closeWithSorting(String sorting);
    }
}
