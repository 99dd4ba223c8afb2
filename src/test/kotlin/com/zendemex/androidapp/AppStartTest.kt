package com.zendemex.androidapp

import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import backend.BackendServer
import com.facebook.internal.FacebookInitProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.jakewharton.processphoenix.ProcessPhoenix
import com.zendemex.auth.endpoint.EndpointTypeHelper
import com.zendemex.auth.endpoint.SimpleEndpointSelectionRepository
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.launch.LaunchActivity
import com.zendemex.features.legacy.ui.flows.login.LoginSignUpActivity
import com.zendemex.features.legacy.ui.flows.main.MainActivity
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.GuestHomeFragment
import com.zendemex.features.onboarding.presentation.OnboardingActivity
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageFragment
import com.zendemex.storage.di.StorageModule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * The program's start as the manifest joins it: the Hilt application, App Startup's initializers (the
 * bundled configuration among them) and the launch screen, which sends a new user to the onboarding and a
 * guest sent on (as a restart does) to the main screen; the first screens on a small phone, walked by touch; and the
 * sign-in screen that a magic link opens, recreated as the phone turns. It
 * runs in a JVM of its own (pom.xml), as a process starts, as a debug build (as the start command runs it).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `a fresh install starts, the launch screen sends the user to the onboarding, and on to the main screen`() {
        val app = RuntimeEnvironment.getApplication() as ZendeMexApplication
        // the host has no Firebase sessions service to bind to
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // Robolectric registers the manifest's provider but does not create it
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zendemex.androidapp.androidx-startup")

        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        // the translation SDK has no server here, so the launch may also ask once for a relaunch
        val next = awaitStarted(OnboardingActivity::class.java.name)
        assertTrue(launch.isFinishing)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        assertTrue(onboarding.supportFragmentManager.fragments.single() is OnboardingLandingPageFragment)

        // sent on to the main screen (as a restart does): the bottom tabs and the guest home; the home's
        // loading animation repeats forever, so frames come only as the clock moves
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(LaunchActivity::class.java, LaunchActivity.getStartIntent(app, "UNKNOWN", true)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitStarted(MainActivity::class.java.name)).setup().get()
        // the tabs, and the home tab among them, come once the session check on the io scheduler answers
        val deadline = System.currentTimeMillis() + 20_000
        while (main.supportFragmentManager.fragments.none { it is GuestHomeFragment } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(main.supportFragmentManager.fragments.toString(), main.supportFragmentManager.fragments.any { it is GuestHomeFragment })
        assertTrue(main.findViewById<BottomNavigationView>(R.id.navigationBar).menu.size() > 0)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `on a phone of 360 by 740 dp each control of the first screens has a size, lies on the screen and takes a touch, from the start into a customer's tabs`() {
        val app = RuntimeEnvironment.getApplication() as ZendeMexApplication
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // the customer signs in at the backend stand-in, through the endpoint that the developer dialog stores
        val backend = BackendServer.start(0)
        try {
            SimpleEndpointSelectionRepository(StorageModule().provideSharedPreferenceHelper(app, Gson()), EndpointTypeHelper("staging"))
                .setAlternativeEndpoint(backend.url)
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zendemex.androidapp.androidx-startup")
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.zendemex.androidapp.FacebookInitProvider")
            ShadowChoreographer.setPaused(true)
            Robolectric.buildActivity(LaunchActivity::class.java).setup()
            val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, awaitStarted(OnboardingActivity::class.java.name)).setup().get()
            touch(onboarding.window.decorView, "buttonLogIn")
            val signIn = awaitStarted(LoginSignUpActivity::class.java.name)
            val login = Robolectric.buildActivity(LoginSignUpActivity::class.java, signIn).setup().get()
            type(login.window.decorView, "editTextEmail", "ana@mealkit.example")
            touch(login.window.decorView, "buttonContinueWithEmail")
            type(login.window.decorView, "editTextLoginSignupPassword", "mealkit123")
            touch(login.window.decorView, "buttonContinue")
            // the sign-in screen answers the onboarding, which asked for it; the app then starts anew on the launch screen
            // (the relaunch's restart intent; this test keeps the process), which sends the customer to the main screen
            frames { login.isFinishing }
            shadowOf(onboarding).receiveResult(signIn, shadowOf(login).resultCode, shadowOf(login).resultIntent)
            val relaunch = awaitStarted(ProcessPhoenix::class.java.name)
            val restart = relaunch.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
            Robolectric.buildActivity(LaunchActivity::class.java, restart).setup()
            val main = Robolectric.buildActivity(MainActivity::class.java, awaitStarted(MainActivity::class.java.name)).setup().get()
            val bar = main.findViewById<BottomNavigationView>(R.id.navigationBar)
            frames { bar.menu.size() > 0 }
            // the notifications opt-in sheet that comes over the home is put away, as by a touch outside it
            ShadowDialog.getShownDialogs().forEach { it.cancel() }
            for (item in 0 until bar.menu.size()) {
                val tab = bar.findViewById<View>(bar.menu.getItem(item).itemId)
                touch(main.window.decorView, tab)
                assertEquals(bar.menu.getItem(item).itemId, bar.selectedItemId)
            }
            frames()
            fits(main.window.decorView)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun `the sign-in screen of a used magic link, recreated as the phone turns, keeps its screens`() {
        val app = RuntimeEnvironment.getApplication() as ZendeMexApplication
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val backend = BackendServer.start(0)
        try {
            SimpleEndpointSelectionRepository(StorageModule().provideSharedPreferenceHelper(app, Gson()), EndpointTypeHelper("staging"))
                .setAlternativeEndpoint(backend.url)
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zendemex.androidapp.androidx-startup")
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.zendemex.androidapp.FacebookInitProvider")
            val link = LoginSignUpActivity.getDeepLinkIntent(app, Intent(), mapOf("token" to "used-1"), null)
            val login = Robolectric.buildActivity(LoginSignUpActivity::class.java, link).setup()
            fun screens() = login.get().supportFragmentManager.let { fragments ->
                (0 until fragments.backStackEntryCount).map { fragments.getBackStackEntryAt(it).name }
            }
            // the backend refuses the link, and the finish screen gives way to the error screen
            frames { screens() == listOf("PasswordlessLoginErrorFragment") }
            login.recreate()
            frames()
            assertEquals(listOf("PasswordlessLoginErrorFragment"), screens())
        } finally {
            backend.stop()
            // App Startup is process-wide: the next test's application runs its initializers anew, as a new process's does
            ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        }
    }

    /** Lets frames come as the clock moves, for [ms] or until [done] (at most 20 s). */
    private fun frames(ms: Long = 1500, done: (() -> Boolean)? = null) {
        val deadline = System.currentTimeMillis() + if (done == null) ms else 20_000
        while (System.currentTimeMillis() < deadline && done?.invoke() != true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    /** The view that [name] names in [root], once it shows (as the screen's data comes). */
    private fun view(root: View, name: String): View {
        val id = root.resources.getIdentifier(name, "id", root.context.packageName)
        frames { root.findViewById<View>(id)?.isShown == true }
        return root.findViewById(id) ?: error("no view $name")
    }

    private fun type(root: View, name: String, text: String) {
        val field = view(root, name).let {
            it as? EditText ?: (it as ViewGroup).getFocusables(View.FOCUS_DOWN).filterIsInstance<EditText>().first()
        }
        field.setText(text)
    }

    /**
     * A finger's touch at the centre of what [name] names, as the window hands it on, once each control of the screen
     * passes [fits].
     */
    private fun touch(root: View, name: String) = touch(root, view(root, name))

    private fun touch(root: View, target: View) {
        frames()
        fits(root)
        val at = IntArray(2).also(target::getLocationOnScreen)
        val x = at[0] + target.width / 2f
        val y = at[1] + target.height / 2f
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        frames()
    }

    /**
     * Each control or text that shows in [root] has a size and lies on the screen (or in a list that scrolls), and a
     * touch at the centre of a control reaches it (or a control inside it), not a view drawn over it.
     */
    private fun fits(root: View) {
        // a list's rows that move or change are drawn twice over until their animation ends
        frames { !animating(root) }
        val metrics = root.resources.displayMetrics
        val screen = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
        val faults = mutableListOf<String>()
        fun check(view: View, scrolls: Boolean) {
            val shown = Rect()
            val empty = view.width == 0 || view.height == 0
            // what a list, pager or scroll view holds beyond the screen shows only as the user scrolls to it
            if (!view.isShown || scrolls && !(if (empty) view.parent as View else view).getGlobalVisibleRect(shown)) return
            val id = view.id.takeIf { it != View.NO_ID && it ushr 24 != 0 }?.let { " #" + view.resources.getResourceEntryName(it) }
            val name = view.javaClass.simpleName + id.orEmpty()
            val at = IntArray(2).also(view::getLocationOnScreen)
            val bounds = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
            val control = view.isClickable || view is EditText || (view as? TextView)?.text?.isNotEmpty() == true
            if (control && empty) faults += "$name is 0 px"
            else if (control && !scrolls && !screen.contains(bounds)) faults += "$name lies off the screen at $bounds"
            else if (view.isClickable && view.getGlobalVisibleRect(shown) && shown.contains(bounds.centerX(), bounds.centerY())) {
                val hit = hit(root, bounds.exactCenterX(), bounds.exactCenterY())
                if (hit != null && hit !== view && !inside(hit, view) && !inside(view, hit)) {
                    faults += "$name is covered by ${hit.javaClass.simpleName}"
                }
            }
            val list = scrolls || listOf(1, -1).any { view.canScrollVertically(it) || view.canScrollHorizontally(it) }
            if (view is ViewGroup) for (i in 0 until view.childCount) check(view.getChildAt(i), list)
        }
        check(root, false)
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    private fun animating(view: View): Boolean =
        (view as? RecyclerView)?.isAnimating == true || view is ViewGroup && (0 until view.childCount).any { animating(view.getChildAt(it)) }

    private fun inside(view: View, parent: View): Boolean = generateSequence(view.parent) { it.parent }.any { it === parent }

    /** The clickable view that a touch at x, y reaches: the last drawn one that holds the point, the innermost first. */
    private fun hit(view: View, x: Float, y: Float): View? {
        val at = IntArray(2).also(view::getLocationOnScreen)
        if (!view.isShown || x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) hit(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable }
    }

    companion object {
        /** A debug build, as the start command runs (which alone takes the developer dialog's endpoint). */
        @JvmStatic
        @BeforeClass
        fun debugBuild() {
            System.setProperty("zendemex.debug", "true")
        }
    }

    /**
     * The start of [className] that the app asked for, as the clock moves a frame at a time (the others, such as a
     * relaunch, pass).
     */
    private fun awaitStarted(className: String): Intent {
        val started = mutableListOf<String?>()
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component?.className == className) return next
            if (next != null) started += next.component?.className else Thread.sleep(50)
        }
        error("$className not started; started: $started")
    }
}
