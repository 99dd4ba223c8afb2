/*
 * Declares what the main screen's view must do for its presenter: hand over the transaction intent
 * provider, open weeks, activities and gift pages, and set up bottom navigation tabs and badges.
 */
package com.zendemex.androidapp.ui.flows.main;

import com.zendemex.androidapp.ui.flows.main.deeplink.models.TransactionProviderModel;
import com.zendemex.androidapp.ui.flows.main.deeplink.providers.TransactionIntentProvider;
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem;
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItemUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants;
import com.zendemex.androidapp.util.NavigationTabId;
import com.zendemex.legacy.presentation.MvpView;
import java.util.List;

public interface MainContract {
    public interface View extends MvpView {
      /**
       * This is the only member that returns something to the presenter; every other call pushes
       * state or navigation into the view.
       */
      TransactionIntentProvider getTransactionProvider();

      void goToNextEditableWeek(String editableWeek);

      /**
       * Same navigation as goToNextEditableWeek, but it also shows a dialog whose kind comes from the
       * DialogType argument.
       */
      void goToNextEditableWeekWithDialog(
          String editableWeek,
          MyDeliveriesConstants.DialogType disabledTitle);

      void openActivity(TransactionProviderModel intentProvider);

      void initBottomNavigation(List<NavigationItemUiModel> items);

      void setCurrentItem(NavigationTabId id);

      /**
       * One boolean both enables and disables the bar, so there is no separate disable call.
       */
      void enableBottomNavigation(boolean isEnable);

      void setBadgeVisibility(NavigationItem item, boolean isVisible);

      void openGiftAndDiscount(String url);

      void triggerSydalioUpdate();
    }
}
