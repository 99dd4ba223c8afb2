/*
 * Reads the sub claim from a JWT-style access token by decoding its second dot-separated segment
 * and parsing it with Gson. Parse failures are logged with the decoded body and rethrown, and a
 * missing sub returns null.
 */
package com.zendemex.androidapp.util

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class CustomerUuidUtils(private val gson: Gson) {
    fun getUuid(accessToken: String): String? {
        val payload: JWTPayload
        // URL-safe base64 is mapped to standard characters first. A token without a '.' or with
        // invalid base64 throws here, before the logging try.
        val bodyString = String(Base64.decode(accessToken.split(".")[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT))
        try {
            payload = gson.fromJson(bodyString, object : TypeToken<JWTPayload>() {}.type)
        } catch (e: Exception) {
            Timber.e("Error while parsing $bodyString")
            throw e
        }
        return payload.sub
    }

    class JWTPayload {
        var sub: String? = null
            private set
    }
}
