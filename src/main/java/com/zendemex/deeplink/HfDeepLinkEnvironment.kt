/*
 * Adapts the parser's Environment to the app by calling the two supplied lambdas on every access,
 * so configurations and auth state are read fresh each time.
 */
package com.zendemex.deeplink

import android.content.Context
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.deeplink.domain.model.Environment

internal class HfDeepLinkEnvironment(
    private val appContext: Context,
    private val authChecker: () -> Boolean,
    private val getConfigurations: () -> Configurations
) : Environment {

    override val configurations: Configurations
        get() = getConfigurations()

    override fun isAuthenticated(): Boolean {
        return authChecker()
    }
}
