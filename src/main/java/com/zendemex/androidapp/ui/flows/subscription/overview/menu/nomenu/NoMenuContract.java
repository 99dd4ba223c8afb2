/*
 * Declares a placeholder view that renders one NoMenuPlaceholderUiModel or an error text. It also
 * declares a listener through which status-change clicks and unskip confirmations reach the host.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nomenu;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.NoMenuPlaceholderUiModel;
import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface NoMenuContract {
    public interface MyDeliveriesListener {

      void onChangeStatusClick();

      void onUnskipConfirmation();
    }

    public interface View extends MvpView, ProgressLoad {

      void renderModel(NoMenuPlaceholderUiModel noMenuPlaceholderUiModel);

      void showError(String errorMessage);
    }
}
