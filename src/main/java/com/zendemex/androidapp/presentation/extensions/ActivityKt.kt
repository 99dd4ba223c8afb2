/*
 * Helpers on a FragmentActivity that hide the keyboard and put fragments into a container. The
 * replace helpers name each back-stack entry after the fragment's simple class name.
 * replaceFragmentImmediately also tags the fragment with that name, commits while allowing state
 * loss and runs the transaction at once. addFragment can first clear the back stack through
 * clearBackStack before adding.
 */
package com.zendemex.androidapp.presentation.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zendemex.androidapp.extension.clearBackStack

fun FragmentActivity.hideSoftInput() {
    val view = currentFocus
    // With no focused view there is no window token to hide from, so the call does nothing.
    if (view != null) {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun FragmentActivity.replaceFragment(
    @IdRes containerId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = true
) {
    supportFragmentManager.beginTransaction().apply {
        replace(
            containerId,
            fragment
        )
        if (addToBackStack) addToBackStack(fragment::class.java.simpleName)
        commit()
    }
}

fun FragmentActivity.replaceFragmentImmediately(
    @IdRes containerId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = true
) {
    supportFragmentManager.beginTransaction().apply {
        replace(
            containerId,
            fragment,
            fragment::class.java.simpleName
        )
        if (addToBackStack) addToBackStack(fragment::class.java.simpleName)
        commitAllowingStateLoss()
    }
    // Runs pending transactions now, so the new fragment is in place when this function returns.
    supportFragmentManager.executePendingTransactions()
}

fun FragmentActivity.addFragment(
    @IdRes containerId: Int,
    fragment: Fragment,
    add: Boolean = true,
    clearStack: Boolean = true
) {
    // The back stack is cleared before the new transaction begins.
    if (clearStack) supportFragmentManager.clearBackStack()
    supportFragmentManager.beginTransaction().apply {
        if (add) {
            add(
                containerId,
                fragment,
                fragment::class.java.simpleName
            )
        }
        commitAllowingStateLoss()
    }
}
