/*
 * Keeps the default event parameters passed to FirebaseAnalyticsHelper set to the name of the
 * screen currently shown, under observability_screen_name. When an activity is created, one shared
 * fragment callback is registered on its support fragment manager, including nested fragments.
 * That callback is removed again just before the activity is destroyed. Starting an activity sets
 * its class name as the screen. Each resumed fragment pushes its class name onto a stack and
 * becomes the screen only if it is visible or is a dialog. Each pause pops the stack and restores
 * whatever is then on top.
 */
package com.zendemex.tracking.firebase

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.zendemex.tracking.firebase.FirebaseAnalyticsHelper

import kotlin.collections.ArrayDeque

import timber.log.Timber

class FirebaseLifecycleCallbacks(
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : Application.ActivityLifecycleCallbacks {
    /**
     * One stack is shared by every activity, because a single callback instance serves all
     * registrations.
     */
    private val fragmentStack: ArrayDeque<String> = ArrayDeque()

    /**
     * Created once and reused, so onActivityPreDestroyed unregisters the same object that
     * onActivityCreated registered.
     */
    private val fragmentManagerLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks by lazy {
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                // Pushed even when the fragment is hidden, so a hidden child still holds a slot
                // that its own pause will later pop.
                fragment::class.simpleName?.let(fragmentStack::add)
                /*
                 * We log the fragment if it is a DialogFragment (which can also be the child of another fragment)
                 * or the fragment is visible, which implies that it is the one being displayed
                 * (this is crucial incase we have fragments which hold multiple child fragments)
                 */
                if (fragment is DialogFragment || fragment.isVisible) {
                    setScreenNameParameter(fragment::class.simpleName)
                }
            }

            /**
             * The pop removes the last entry rather than this fragment's own entry. For example,
             * resume A gives [A], resume dialog B gives [A, B], and pausing B leaves [A], so the
             * screen becomes A.
             */
            override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentPaused(fm, fragment)
                // On an empty stack this does nothing. lastOrNull then yields null,
                // setScreenNameParameter only warns, and the previous screen name stays in place.
                fragmentStack.removeLastOrNull()
                setScreenNameParameter(fragmentStack.lastOrNull())
            }
        }
    }

    /**
     * Activities that are not FragmentActivity get no fragment tracking and report only their own
     * name on start.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? FragmentActivity)
            ?.supportFragmentManager
            ?.registerFragmentLifecycleCallbacks(fragmentManagerLifecycleCallbacks, true)
    }

    override fun onActivityStarted(activity: Activity) {
        // We assume the activity is the top level parent
        setScreenNameParameter(activity::class.simpleName)
    }

    override fun onActivityResumed(activity: Activity) {
        // No-op
    }

    override fun onActivityPaused(activity: Activity) {
        // No-op
    }

    override fun onActivityStopped(activity: Activity) {
        // No-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No-op
    }

    override fun onActivityPreDestroyed(activity: Activity) {
        super.onActivityPreDestroyed(activity)
        (activity as? FragmentActivity)
            ?.supportFragmentManager
            ?.unregisterFragmentLifecycleCallbacks(fragmentManagerLifecycleCallbacks)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // No-op
    }

    /**
     * A null name leaves the earlier parameter untouched. Each call otherwise passes a fresh
     * Bundle holding only this one key.
     */
    private fun setScreenNameParameter(screen: String?) {
        if (screen == null) {
            Timber.w("No screen name provided when setting firebase default event params")
            return
        }
        firebaseAnalyticsHelper.setDefaultEventParameters(
            Bundle().apply {
                putString(OBSERVABILITY_SCREEN_NAME, screen)
            }
        )
    }

    companion object {
        private const val OBSERVABILITY_SCREEN_NAME = "observability_screen_name"
    }
}
