/*
 * Shows the passwordless login error fragment through its route navigator and checks that the back
 * stack undoes it. The activity is a Robolectric activity, and its Hilt plumbing is written by
 * hand. The application provides the entry point for the fragment context fix. The host activity's
 * component builder ignores the fragment and returns an Injector that sets the reducer and
 * middlewares as the real component would. After navigating over a plain fragment, popping the
 * back stack must bring that fragment back and remove the error fragment.
 */
package com.zendemex.features.passwordlesslogin.error.ui.navigation

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zendemex.features.passwordlesslogin.error.domain.PasswordlessLoginTrackingHelper
import com.zendemex.features.passwordlesslogin.error.ui.PasswordlessLoginErrorContract
import com.zendemex.features.passwordlesslogin.error.ui.middleware.PasswordlessLoginErrorAnalyticsMiddleware
import com.zendemex.features.passwordlesslogin.error.ui.middleware.PasswordlessLoginErrorLoadContentMiddleware
import com.zendemex.features.passwordlesslogin.error.ui.middleware.PasswordlessLoginErrorMiddlewareDelegate
import com.zendemex.features.passwordlesslogin.error.ui.reducer.PasswordlessLoginErrorReducer
import com.zendemex.features.passwordlesslogin.error.ui.screen.PasswordlessLoginErrorFragment
import com.zendemex.features.passwordlesslogin.error.ui.screen.PasswordlessLoginErrorFragment_GeneratedInjector
import com.zendemex.localisation.StringProvider
import com.zendemex.route.PasswordlessLoginErrorRoute
import com.zendemex.test.fake
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The passwordless login's error screen as its route's navigator shows it, in a host that injects the fragment as
 * the component does (reducer and middlewares; analytics faked). The login screen drops it again from the back stack
 * when a new link is asked for, so that the confirmation's back-stack clear does not bring it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PasswordlessLoginErrorNavigatorTest.App::class)
class PasswordlessLoginErrorNavigatorTest {

    /**
     * Acts as the application-level generated component, giving the fragment-context-fix entry
     * point an empty set for its disable flag.
     */
    class App : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
            override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()
        }
    }

    /**
     * The host implements the error screen's listener as a no-op, because the test never clicks.
     * It acts as the activity-level component, and its builder ignores the fragment it is given
     * and builds a new Injector.
     */
    class Host : FragmentActivity(), GeneratedComponentManager<Any>, PasswordlessLoginErrorContract.Listener {
        override fun onGetNewMagicLinkClick() {}
        override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Injector()
            }
        }
    }

    /**
     * Sets only the reducer and middleware delegate, and analytics goes to a fake that does
     * nothing.
     */
    class Injector : PasswordlessLoginErrorFragment_GeneratedInjector, FragmentComponent, GeneratedComponent {
        override fun injectPasswordlessLoginErrorFragment(fragment: PasswordlessLoginErrorFragment) {
            fragment.reducer = PasswordlessLoginErrorReducer()
            fragment.middlewareDelegate = PasswordlessLoginErrorMiddlewareDelegate(
                PasswordlessLoginErrorLoadContentMiddleware(StringProvider),
                PasswordlessLoginErrorAnalyticsMiddleware(PasswordlessLoginTrackingHelper(fake())),
            )
        }
    }

    @Test
    fun `the error screen is on the back stack, so dropping it brings back the screen it replaced`() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragments = host.supportFragmentManager
        val login = Fragment()
        // commitNow makes the plain fragment the current one in the content container before the
        // navigator replaces it.
        fragments.beginTransaction().add(android.R.id.content, login).commitNow()

        PasswordlessLoginErrorNavigator().navigate(PasswordlessLoginErrorRoute(android.R.id.content), fragments)
        // Runs the navigator's transaction, which is committed on the main looper, so the error
        // fragment is in place before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val error = fragments.findFragmentById(android.R.id.content) as PasswordlessLoginErrorFragment

        // popBackStackImmediate returns true only if there was an entry to pop, which shows the
        // navigator added its transaction to the back stack.
        assertTrue(fragments.popBackStackImmediate())
        assertSame(login, fragments.findFragmentById(android.R.id.content))
        assertFalse(error.isAdded)
    }
}
