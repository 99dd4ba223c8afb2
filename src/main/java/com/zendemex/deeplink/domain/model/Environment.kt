/*
 * Lets the parser read app configurations and whether the user is signed in.
 */
package com.zendemex.deeplink.domain.model

import com.zendemex.data.configuration.model.Configurations

interface Environment {
    val configurations: Configurations
    fun isAuthenticated(): Boolean
}
