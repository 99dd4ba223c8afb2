/*
 * Declares a view that shows a list of MenuPreferenceUiModel, replaces one item at a position,
 * blocks or allows touches, and shows messages and two kinds of confirmation dialog.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.preferences;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.domain.subscription.repository.model.ProductType;
import com.zendemex.legacy.presentation.ProgressLoad;
import java.util.List;

public interface MenuPreferencesContract {
    public interface View extends UIView, ProgressLoad {

      void showMenuPreferences(List<MenuPreferenceUiModel> menuPreferenceUiModelList);

      void showMessage(String message);

      void disableTouches();

      void enableTouches();

      void updateItemAtPosition(int position, MenuPreferenceUiModel model);

      /**
       * The argument order differs from the next dialog: description comes first here and title
       * fourth.
       */
      void showConfirmationDialog(
          String description,
          String positiveButton,
          String negativeButton,
          String title,
          MenuPreferenceUiModel selectedItemModel
      );

      /**
       * Here title comes first, and the current ProductType is passed alongside the selected item.
       */
      void showChangePlanNumberOfMealsAndMenuPreferenceConfirmationDialog(
          String title,
          String description,
          String positiveButton,
          String negativeButton,
          MenuPreferenceUiModel selectItemModel,
          ProductType currentProductType
      );
    }
}
