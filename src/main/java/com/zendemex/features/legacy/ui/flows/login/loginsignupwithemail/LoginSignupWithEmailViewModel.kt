/*
 * Connects the login/signup screen to the shared MVI base class. The reducer and effect handler go
 * to the base constructor. The four middlewares are supplied through createMiddlewares. The
 * starting state is built from localized strings through the StringProvider.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail

import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.middleware.LoadSavedEmailMiddleware
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.middleware.LoginWithEmailMiddleware
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.middleware.PasswordlessLoginEnabledMiddleware
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.middleware.SignupMiddleware
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

class LoginSignupWithEmailViewModel(
    reducer: LoginSignupWithEmailReducer,
    effectHandler: LoginSignupWithEmailEffectHandler,
    private val loadSavedEmailMiddleware: LoadSavedEmailMiddleware,
    private val passwordlessLoginStateMiddleware: PasswordlessLoginEnabledMiddleware,
    private val loginWithEmailMiddleware: LoginWithEmailMiddleware,
    private val signupMiddleware: SignupMiddleware,
    private val stringProvider: StringProvider
) : BaseMviViewModel<LoginSignupWithEmailIntent, LoginSignupWithEmailState, LoginSignupWithEmailEffect>(reducer, effectHandler) {

    /**
     * This init block runs after the constructor properties are assigned, while the base class
     * constructor runs before them. So anything initialize calls on this class can already read
     * the middlewares and stringProvider.
     */
    init {
        initialize()
    }

    /**
     * Returns the four middlewares in this order: saved email, passwordless flag, login, then
     * signup.
     */
    override fun createMiddlewares(): List<MviMiddleware<LoginSignupWithEmailIntent, LoginSignupWithEmailState>> {
        return listOf(
            loadSavedEmailMiddleware,
            passwordlessLoginStateMiddleware,
            loginWithEmailMiddleware,
            signupMiddleware
        )
    }

    /**
     * Only the text fields are set here. The saved email and passwordless flag keep their defaults
     * until SavedEmailLoaded or PasswordlessLoginEnabled updates them through the reducer. The
     * passwordless button text is read from a different key prefix than the other texts.
     */
    override fun initialState(): LoginSignupWithEmailState {
        return LoginSignupWithEmailState(
            toolbarTitle = stringProvider.getString("combinedLoginSignUp.title"),
            emailHint = stringProvider.getString("combinedLoginSignUp.email"),
            passwordHint = stringProvider.getString("combinedLoginSignUp.password"),
            loginWithPasswordButtonText = stringProvider.getString("combinedLoginSignUp.button.login"),
            infoMessage = stringProvider.getString("combinedLoginSignUp.message.agreement"),
            forgotPasswordButtonText = stringProvider.getString("combinedLoginSignUp.button.forgotPassword"),
            orText = stringProvider.getString("combinedLoginSignUp.or"),
            passwordlessLoginButtonText = stringProvider.getString("loginSignUpWithEmail.button.loginWithMagicLinkButton")
        )
    }
}
