/*
 * Runs the login and sign-up flow inside one container, R.id.loginContent, and picks where the app
 * goes once login finishes. parseIntent reads the launch extras into fields, both in onCreate and
 * on every onNewIntent. The root screen is the combined login/sign-up fragment. Callbacks from
 * child screens either swap fragments under named back-stack entries or pass a Route to
 * routeCoordinator. openNextScreen reads the stored flags to return a result, restart the app,
 * open the deep link or start MainActivity, and then finishes. The companion builds the three
 * launch intents, keyed by the private constants at the end of the file.
 */
package com.zendemex.features.legacy.ui.flows.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.RestartAppHandler
import com.zendemex.features.legacy.databinding.ALoginSignupBinding
import com.zendemex.features.legacy.ui.flows.login.combined.CombinedLoginSignUpContract
import com.zendemex.features.legacy.ui.flows.login.combined.CombinedLoginSignUpFragment
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailFragment
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailNavigator
import com.zendemex.features.legacy.ui.flows.login.passwordless.finish.FinishPasswordlessLoginFragment
import com.zendemex.features.legacy.ui.flows.main.MainActivity
import com.zendemex.features.passwordlesslogin.error.ui.PasswordlessLoginErrorContract
import com.zendemex.features.passwordlesslogin.finish.FinishPasswordlessLoginNavigator
import com.zendemex.features.passwordlesslogin.start.ui.StartPasswordlessLoginNavigator
import com.zendemex.features.passwordlesslogin.start.ui.screen.StartPasswordlessLoginFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.navigation.Route
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.ConfirmPasswordlessLoginRoute
import com.zendemex.route.ForgotPasswordRoute
import com.zendemex.route.LoginRoute
import com.zendemex.route.MainRoute
import com.zendemex.route.PasswordlessLoginErrorRoute
import java.io.Serializable
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class LoginSignUpActivity :
    Hilt_LoginSignUpActivity(),
    CombinedLoginSignUpContract.Listener,
    PasswordlessLoginErrorContract.Listener,
    LoginSignupWithEmailNavigator.Delegate,
    StartPasswordlessLoginNavigator.Delegate,
    FinishPasswordlessLoginNavigator.Delegate {

    /**
     * Read from the launching intent and forwarded to both the passwordless start screen and the
     * confirmation route; it is null when the intent has no such extra.
     */
    private var redirectUrlAfterPasswordlessLogin: String? = null

    /**
     * Rewritten by every parseIntent call. In openNextScreen this flag is checked before
     * restartApp, so a for-result launch never restarts the app.
     */
    private var openedForResult = false
    private var restartApp = false

    /**
     * Holds the intent to start after login. Its "URL" string extra is also handed to the root
     * fragment through getDeepLinkUri.
     */
    private var deepLinkIntent: Intent? = null

    /**
     * Injected field. restartApp and restartAndReload check isInitialized before using it, so a
     * call that comes before injection does nothing.
     */
    @Inject
    lateinit var restartAppHandler: RestartAppHandler

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Created on first access in onCreate. NONE skips locking, so the binding must only be read on
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ALoginSignupBinding.inflate(layoutInflater) }

    override fun getPresenter(): MvpPresenter<*>? = null

    override fun reloadScreen() {}

    companion object {
        /**
         * Makes openNextScreen set RESULT_OK with the subscription flag instead of navigating.
         * When the country-selector extra is missing, onCreate defaults it to true.
         */
        fun intentForResult(context: Context, showCountrySelector: Boolean): Intent {
            return Intent(context, LoginSignUpActivity::class.java).apply {
                putExtra(OPEN_FOR_RESULT_KEY_KEY, true)
                putExtra(SHOW_COUNTRY_SELECTOR, showCountrySelector)
            }
        }

        /**
         * REORDER_TO_FRONT brings an existing instance forward, and that instance re-reads the new
         * extras in onNewIntent. The restart flag is true only for a non-null param, and the tab
         * is stored by enum name. Example: a param with tabId PROFILE stores true and "PROFILE",
         * which openNextScreen turns back into the enum with valueOf.
         */
        fun getDefaultIntent(context: Context, param: LoginRoute.RestartParam?): Intent {
            return Intent(context, LoginSignUpActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtra(RESTART_APP_KEY, param != null)
                putExtra(TAB_SELECTION_KEY, param?.tabId?.name)
            }
        }

        @Suppress("FunctionName", "FunctionMaxLength")
        fun getDeepLinkIntent(
            context: Context,
            deepLinkIntent: Intent,
            passwordlessLoginParams: Map<String, String>?,
            redirectUrlAfterPasswordlessLogin: String?
        ): Intent {
            // Built on the default intent with a null param, so both the restart and for-result
            // flags read false and openNextScreen takes the deep-link branch.
            return getDefaultIntent(context, null).apply {
                putExtra(KEY_DEEPLINK_INTENT, deepLinkIntent)

                // The cast selects the Serializable overload of putExtra. If the runtime map type
                // is not Serializable, the cast throws. parseIntent reads the map back with an
                // unchecked cast.
                passwordlessLoginParams?.let { putExtra(PASSWORDLESS_PARAMS, it as Serializable) }
                redirectUrlAfterPasswordlessLogin?.let { putExtra(REDIRECT_URL_AFTER_PASSWORDLESS_LOGIN, it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before the first fragment is built, since that fragment reads the deep-link URI
        // this call sets. On recreation the restored back stack already holds the finish screen.
        parseIntent(intent, openFinishScreen = savedInstanceState == null)

        // Runs only on first creation, as the root with no back-stack entry. commitNow applies
        // this add at once, while the finish screen that parseIntent queued with commit runs
        // afterwards. The finish screen therefore replaces this fragment, and popping it returns
        // here.
        if (savedInstanceState == null) {
            supportFragmentManager.commitNow {
                add(
                    R.id.loginContent,
                    CombinedLoginSignUpFragment.newInstance(
                        intent.getBooleanExtra(SHOW_COUNTRY_SELECTOR, true),
                        getDeepLinkUri()
                    )
                )
            }
        }
    }

    /**
     * Null when there is no deep-link intent or it has no "URL" extra.
     */
    private fun getDeepLinkUri() = deepLinkIntent?.getStringExtra("URL")

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Kept as the current intent, since openNextScreen reads the tab from it.
        setIntent(intent)
        // Uses the default openFinishScreen = true, so a magic-link intent reaching a running
        // instance pushes the finish screen on top. Every field is overwritten, so an intent
        // without a deep link clears deepLinkIntent.
        parseIntent(intent)
    }

    /**
     * A missing extra resets its field to false or null rather than keeping the earlier value.
     */
    private fun parseIntent(intent: Intent, openFinishScreen: Boolean = true) {
        openedForResult = intent.getBooleanExtra(OPEN_FOR_RESULT_KEY_KEY, false)
        restartApp = intent.getBooleanExtra(RESTART_APP_KEY, false)
        deepLinkIntent = intent.getParcelableExtra(KEY_DEEPLINK_INTENT)

        redirectUrlAfterPasswordlessLogin = intent.getStringExtra(REDIRECT_URL_AFTER_PASSWORDLESS_LOGIN)

        // Present only on magic-link intents; it opens the finish screen over whatever is showing,
        // in a fresh onCreate or in onNewIntent.
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra(PASSWORDLESS_PARAMS) as? Map<String, String>)
            ?.takeIf { openFinishScreen }
            ?.let { openPasswordlesLoginFinishScreen(it) }
    }

    /**
     * The first matching branch wins, in this order: for-result, restart, deep link, then main.
     * Example: an intent from getDeepLinkIntent has both flags false and deepLinkIntent set, so
     * the deep link is started. Every branch ends in finish.
     */
    override fun openNextScreen(hasSubscriptions: Boolean) {
        when {
            openedForResult -> {
                val result = Intent().apply {
                    putExtra(HAS_SUBSCRIPTION_KEY, hasSubscriptions)
                }
                setResult(Activity.RESULT_OK, result)
            }
            restartApp -> {
                // Reads the tab from the current intent, which onNewIntent keeps up to date. A
                // missing tab falls back to EXPLORE. A name that is not in the enum makes valueOf
                // throw IllegalArgumentException.
                val tabId = MainRoute.NavigationTabId.valueOf(
                    intent.getStringExtra(TAB_SELECTION_KEY)
                        ?: MainRoute.NavigationTabId.EXPLORE.name
                )
                restartAppHandler.restartApp(this, tabId, true)
            }
            deepLinkIntent != null -> startActivity(deepLinkIntent)
            else -> startActivity(MainActivity.createStartIntent(this))
        }
        finish()
    }

    override fun openForgotPassword(email: String) {
        // Passing loginContent as the container keeps the forgot-password screen inside this
        // activity's layout.
        routeCoordinator.navigateTo(ForgotPasswordRoute(email, R.id.loginContent))
    }

    override fun openPasswordlessSuccessfulRequestConfirmation(email: String) {
        routeCoordinator.navigateTo(
            ConfirmPasswordlessLoginRoute(
                container = R.id.loginContent,
                email = email,
                redirectUrlAfterPasswordlessLogin = redirectUrlAfterPasswordlessLogin
            )
        )
    }

    override fun openPasswordlessErrorScreen() {
        routeCoordinator.navigateTo(PasswordlessLoginErrorRoute(R.id.loginContent))
    }

    override fun closePasswrodlessFinishScreen() {
        // Pops the entry named in openPasswordlesLoginFinishScreen and everything above it. The
        // name strings must stay identical. If no entry has that name, nothing is popped.
        supportFragmentManager.popBackStack("FinishPasswordlessLoginFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onGetNewMagicLinkClick() {
        // First tries to go back to an existing start screen, keeping it. If there is no such
        // entry, as when the app was opened from a magic link with only the finish screen stacked,
        // it pops the top entry. It then pushes a new start screen with an empty email.
        if (!supportFragmentManager.popBackStackImmediate("StartPasswordlessLoginFragment", 0)) {
            supportFragmentManager.popBackStackImmediate()
            supportFragmentManager.commit {
                setCustomAnimations(
                    R.anim.login_scale_up,
                    R.anim.login_fade_out,
                    R.anim.login_fade_in,
                    R.anim.login_scale_down
                )
                replace(
                    R.id.loginContent,
                    StartPasswordlessLoginFragment
                        .newInstance(email = "", redirectUrlAfterPasswordlessLogin = redirectUrlAfterPasswordlessLogin)
                )
                addToBackStack("StartPasswordlessLoginFragment")
            }
        }
    }

    override fun restartApp() {
        if (::restartAppHandler.isInitialized) {
            // Restarts on the PROFILE tab with false as the last argument, whereas openNextScreen
            // passes true. restartAndReload below differs only by using the UNKNOWN tab.
            restartAppHandler.restartApp(this, MainRoute.NavigationTabId.PROFILE, false)
        }
    }

    override fun restartAndReload() {
        if (::restartAppHandler.isInitialized) {
            restartAppHandler.restartApp(this, MainRoute.NavigationTabId.UNKNOWN, false)
        }
    }

    override fun openLoginSignupWithEmail(email: String?, deepLinkUri: String?) {
        // The start and finish passwordless screens below use the same animation set and push a
        // named back-stack entry, so back navigation returns to the previous screen.
        supportFragmentManager.commit {
            setCustomAnimations(
                R.anim.login_scale_up,
                R.anim.login_fade_out,
                R.anim.login_fade_in,
                R.anim.login_scale_down
            )
            replace(R.id.loginContent, LoginSignupWithEmailFragment.newInstance(email, deepLinkUri))
            addToBackStack("LoginSignupWithEmailFragment")
        }
    }

    override fun openPasswordlessLogin(email: String) {
        supportFragmentManager.commit {
            setCustomAnimations(
                R.anim.login_scale_up,
                R.anim.login_fade_out,
                R.anim.login_fade_in,
                R.anim.login_scale_down
            )
            replace(
                R.id.loginContent,
                StartPasswordlessLoginFragment.newInstance(
                    email = email,
                    redirectUrlAfterPasswordlessLogin = redirectUrlAfterPasswordlessLogin
                )
            )
            // onGetNewMagicLinkClick pops back to this name, so the two strings must match.
            addToBackStack("StartPasswordlessLoginFragment")
        }
    }

    /**
     * Called only from parseIntent when the intent carries magic-link params.
     */
    private fun openPasswordlesLoginFinishScreen(magicLinkParams: Map<String, String>) {
        supportFragmentManager.commit {
            setCustomAnimations(
                R.anim.login_scale_up,
                R.anim.login_fade_out,
                R.anim.login_fade_in,
                R.anim.login_scale_down
            )
            replace(
                R.id.loginContent,
                FinishPasswordlessLoginFragment.newInstance(magicLinkParams)
            )
            addToBackStack("FinishPasswordlessLoginFragment")
        }
    }

    /**
     * With a route, it navigates there and then finishes. With null, it finishes and then falls
     * back to openNextScreen(false), which runs the when chain with hasSubscriptions false.
     * finish() only marks the activity to close, so the fallback still starts the next screen.
     */
    override fun openNextScreen(route: Route?) {
        route?.let {
            routeCoordinator.navigateTo(route)
        }
        finish()

        if (route == null) {
            openNextScreen(false)
        }
    }
}

/**
 * Extra keys shared by the companion builders, parseIntent and openNextScreen. Only code in this
 * file refers to these constants.
 */
private const val HAS_SUBSCRIPTION_KEY = "login:has_subscriptions"
private const val OPEN_FOR_RESULT_KEY_KEY = "login:open_for_result"
private const val RESTART_APP_KEY = "login:restart_app"
private const val TAB_SELECTION_KEY = "login:tab_selection"
private const val SHOW_COUNTRY_SELECTOR = "login:show_country_selector"
private const val PASSWORDLESS_PARAMS = "login:passwordless_login_params"
private const val REDIRECT_URL_AFTER_PASSWORDLESS_LOGIN = "login:redirect_url_after_passwordless_login"
private const val KEY_DEEPLINK_INTENT = "KEY_DEEPLINK_INTENT"
