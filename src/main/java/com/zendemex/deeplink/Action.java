/*
 * Runs a deep-link handler on a parsed URI, a string map and an environment.
 */
package com.zendemex.deeplink;

import com.zendemex.deeplink.parser.DeepLinkUri;

import java.util.Map;

public interface Action<T> {
    T run(DeepLinkUri deepLinkUri, Map<String, String> map, Environment environment);
}
