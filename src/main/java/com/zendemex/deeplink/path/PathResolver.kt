/*
 * Contract that turns a parsed deep link, its parameters and its environment into a result.
 */
package com.zendemex.deeplink.path

import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri

interface PathResolver<T> {
    fun resolve(uri: DeepLinkUri, parameters: Map<String, String>, environment: Environment): T
}
