/*
 * Declares the view for an account settings screen. It inherits the payment method view, the order
 * history view and ProgressLoad, binds an AccountSettingsUIModel, and offers many navigation
 * targets. Most web targets take a URL and a title, while screens such as app info, language,
 * country or personal info take no arguments. It also shows a logout dialog, a count of free
 * items, and a blocked-user message that it can dismiss.
 */
package com.zendemex.androidapp.ui.flows.main.settings;

import com.zendemex.androidapp.ui.flows.main.settings.history.OrderHistoryView;
import com.zendemex.androidapp.ui.flows.main.settings.payment.PaymentMethodView;
import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface AccountSettingsContract {
    /**
     * The explicit abstract modifiers are redundant in Java interfaces and change nothing.
     */
    public abstract interface View extends MvpView, PaymentMethodView, OrderHistoryView, ProgressLoad
    {
      public abstract void bind(AccountSettingsUIModel model);

      public abstract void showError(String message);

      public abstract void showLogoutDialog();

      public abstract void openLorroviaForm(String formId, String screenName);

      public abstract void openGiftCards(String url, String title, String screenName);

      public abstract void showTermsAndConditionsScreen(String url, String title);

      public abstract void showPrivacyPolicyScreen(String url, String title);

      public abstract void showImprintScreen(String url, String title);

      public abstract void openContactCustomerCare(String url, String title);

      public abstract void openPureCloudSupportChat(String url, String title);

      /**
       * Takes only a phone number, unlike the web targets that take a URL and a title.
       */
      public abstract void openWhatsappChat(String phoneNumber);

      public abstract void openFaq(String url, String title);

      public abstract void openAppInfo();

      public abstract void openAchievementPage(String url, String title);

      public abstract void openDataTrackingScreen();

      public abstract void showCombinedLoginSignUpScreen();

      public abstract void showUserBlockedMessage(boolean blocked);

      public abstract void openLanguageSelection();

      public abstract void dismissUserBlockedMessage();

      /**
       * The count arrives already formatted as a String.
       */
      public abstract void setFreebiesCount(String count);

      public abstract void openImpersonateLoginActivity();

      public abstract void openGiftsAndDiscounts();

      public abstract void openSubscriptionsSettings();

      public abstract void openMyRecipes();

      public abstract void openEndpointSelection();

      public abstract void openCountrySelection();

      public abstract void openPersonalInfo();

      public abstract void openContactUs(String url);
    }
}
