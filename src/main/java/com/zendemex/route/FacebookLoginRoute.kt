/*
 * Bundles a weakly held fragment with the login outcome callbacks into a Route value.
 */
package com.zendemex.route

import androidx.fragment.app.Fragment
import com.zendemex.navigation.Route
import java.lang.ref.WeakReference

data class FacebookLoginRoute(
    val fragment: WeakReference<Fragment?>,
    val onSuccess: (String, String) -> Unit,
    val onCancel: () -> Unit,
    val onError: () -> Unit,
    val onPermissionDenied: (() -> Unit)? = null
) : Route
