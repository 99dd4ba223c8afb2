/*
 * Declares the view for a shop purchase web flow. It loads a URL with post data and an encoding,
 * runs scripts, and switches between default, progress and no-internet states. It also handles
 * Google and Facebook login and checkout cancellation, then leaves for a post-purchase screen, the
 * shop or another app.
 */
package com.zendemex.androidapp.ui.flows.main.shop.purchase;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.androidapp.ui.flows.seasonal.postpurchase.SeasonalPostPurchase;

public interface ShopPurchaseContract {
    public interface View extends UIView {
        void loadUrl(String url, String postData, String encoding);
        void runJavaScript(String script);
        void showDefaultState();
        void showNoInternetState();
        void showGoogleLogin();
        void showFacebookLogin();
        void showCancelCheckoutDialog();
        void hideProgressView();
        void showProgressView();
        void openSeasonalPostPurchase(SeasonalPostPurchase seasonalPostPurchase);
        void returnToShop();
        void openApp(String appUrl);
        void resetFacebookSession();
        void onNoFacebookAccountFound();
    }
}
