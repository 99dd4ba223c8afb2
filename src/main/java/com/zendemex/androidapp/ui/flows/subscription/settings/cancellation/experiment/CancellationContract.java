/*
 * Declares a view for a stepwise cancellation. A presenter shows survey, box size, delivery
 * frequency, menu preference and feedback steps, enables the next, save and feedback actions, and
 * ends the flow with close or justClose. close carries a success flag and a message; justClose
 * carries neither.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment;

import com.zendemex.androidapp.ui.flows.subscription.settings.preferences.MenuPreferenceUiModel;
import com.zendemex.base.presentation.model.UiModel;
import com.zendemex.legacy.presentation.MvpView;
import java.util.List;

public interface CancellationContract {
    public interface View extends MvpView {
      void close(boolean success, String message);

      void enableNextStep();

      void enableSaveChanges(boolean enabled);

      void enableSendFeedback(boolean enabled);

      void justClose();

      void showBoxSizeStep(List<? extends UiModel> items);

      void showCancelPlan(boolean show);

      /**
       * selectedIndex points into items.
       */
      void showDeliveryFrequencyStep(List<DeliveryFrequencyUiModel> items, int selectedIndex);

      void showError(String message);

      void showFeedbackStep(String text);

      void showMenuPreferencesStep(List<MenuPreferenceUiModel> items);

      void showProgressAndDisableInteraction(boolean show);

      void showSurvey(List<CancellationSurveyUiModel> items);
    }
}
