/*
 * Gives the deep-link library the application context and an auth check, and calls authChecker on
 * each isAuthenticated call.
 */
package com.zendemex.androidapp.deeplink

import android.content.Context
import com.zendemex.deeplink.Environment

class HfDeepLinkEnvironment(
    private val appContext: Context,
    private val authChecker: () -> Boolean
) : Environment {
    override fun getContext(): Context = appContext

    override fun isAuthenticated(): Boolean = authChecker()
}
