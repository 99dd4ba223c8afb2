/*
 * Stores an authentication received as a JSON string by parsing it into an AuthenticationRaw and
 * writing it to disk with isClient set to true.
 */
package com.zendemex.auth.repository

import com.zendemex.auth.AuthenticationRawJsonParser
import com.zendemex.auth.api.domain.repository.WebViewAuthenticationRepository
import com.zendemex.auth.model.raw.AuthenticationRaw
import com.zendemex.auth.repository.api.datasource.DiskAccessTokenDatasource

internal class DefaultWebViewAuthenticationRepository(
    private val diskDataSource: DiskAccessTokenDatasource,
    private val jsonParser: AuthenticationRawJsonParser
) : WebViewAuthenticationRepository {

    override fun saveAuthentication(authenticationJson: String) {
        // Nothing here catches a parse failure, so if parsing throws, it reaches the caller and
        // nothing is written.
        val authenticationRaw: AuthenticationRaw = jsonParser.parse(authenticationJson)
        diskDataSource.persistAuthenticationObject(authenticationRaw.copy(isClient = true))
    }
}
