package com.zendemex.presentation.delegates

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * Finds the view once, on first access.
 */
fun <T : View> Activity.findView(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { checkNotNull(findViewById<T>(id)) }

/**
 * Finds the view in the fragment's current view on every access, so a recreated view is never stale.
 */
fun <T : View> Fragment.findView(@IdRes id: Int): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ -> checkNotNull(thisRef.requireView().findViewById<T>(id)) }
