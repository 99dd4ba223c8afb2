/*
 * Assigns dependencies into the fields of a CombinedLoginSignUpActivity, with one static method
 * per field; each method writes its argument straight into the matching field of the activity it
 * is given. The class keeps no state of its own. The fields must be visible from this package for
 * the writes to compile, and nothing here fixes an order of calls, so a field stays unset until
 * its method has run.
 */
package com.zendemex.androidapp.ui.flows.login.combined;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.zendemex.androidapp.RestartAppHandler;
import com.zendemex.androidapp.ui.flows.login.googleloginfeature.GoogleLoginPresenter;
import com.zendemex.androidapp.ui.flows.main.country.CountrySelectorPresenter;
import com.zendemex.androidapp.util.FacebookSdkInitializer;
import com.zendemex.i18n.StringProvider;

/**
 * There are only static methods, so callers pass the target activity on every call instead of
 * holding an injector object.
 */
public final class CombinedLoginSignUpActivity_MembersInjector {
  public static void injectCombinedLoginSignUpPresenter(CombinedLoginSignUpActivity instance,
      CombinedLoginSignUpPresenter combinedLoginSignUpPresenter) {
    // The reference is stored as given; a second call with another presenter replaces the first,
    // and the activity sees whichever value was written last.
    instance.combinedLoginSignUpPresenter = combinedLoginSignUpPresenter;
  }

  public static void injectCountrySelectorPresenter(CombinedLoginSignUpActivity instance,
      CountrySelectorPresenter countrySelectorPresenter) {
    instance.countrySelectorPresenter = countrySelectorPresenter;
  }

  public static void injectGoogleLoginPresenter(CombinedLoginSignUpActivity instance,
      GoogleLoginPresenter googleLoginPresenter) {
    instance.googleLoginPresenter = googleLoginPresenter;
  }

  public static void injectStringProvider(CombinedLoginSignUpActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectGoogleSignInClient(CombinedLoginSignUpActivity instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectFacebookSdkInitializer(CombinedLoginSignUpActivity instance,
      FacebookSdkInitializer facebookSdkInitializer) {
    instance.facebookSdkInitializer = facebookSdkInitializer;
  }

  public static void injectRestartAppHandler(CombinedLoginSignUpActivity instance,
      RestartAppHandler restartAppHandler) {
    instance.restartAppHandler = restartAppHandler;
  }
}
