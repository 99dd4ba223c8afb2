/*
 * Fills six fields of ShopPurchaseActivity by direct assignment: its presenter, Google sign-in
 * client, Google login presenter, Facebook SDK initializer, Klarna hybrid SDK wrapper and string
 * provider. Each method sets one field and checks nothing, so passing null stores null.
 */
package com.zendemex.androidapp.ui.flows.main.shop.purchase;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.zendemex.androidapp.ui.flows.login.googleloginfeature.GoogleLoginPresenter;
import com.zendemex.androidapp.util.FacebookSdkInitializer;
import com.zendemex.androidapp.util.KlarnaHybridSdkWrapper;
import com.zendemex.i18n.StringProvider;

public final class ShopPurchaseActivity_MembersInjector {
    /**
     * The fields are written from this separate class, so they must stay visible outside the
     * activity; making one private breaks the matching setter.
     */
    public static void injectPresenter(
            ShopPurchaseActivity instance,
            ShopPurchasePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The sign-in client and the GoogleLoginPresenter are set by separate calls, so both are
     * present only after both setters have run.
     */
    public static void injectGoogleSignInClient(ShopPurchaseActivity instance,
                                                GoogleSignInClient googleSignInClient) {
        instance.googleSignInClient = googleSignInClient;
    }

    public static void injectGoogleLoginPresenter(ShopPurchaseActivity instance,
                                                  GoogleLoginPresenter googleLoginPresenter) {
        instance.googleLoginPresenter = googleLoginPresenter;
    }

    public static void injectFacebookSdkInitializer(
            ShopPurchaseActivity instance,
            FacebookSdkInitializer facebookSdkInitializer) {
        instance.facebookSdkInitializer = facebookSdkInitializer;
    }

    public static void injectKlarnaHybridSdkWrapper(
            ShopPurchaseActivity instance,
            KlarnaHybridSdkWrapper klarnaHybridSdkWrapper) {
        instance.klarnaHybridSdkWrapper = klarnaHybridSdkWrapper;
    }

    public static void injectStringProvider(ShopPurchaseActivity instance, StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }
}
