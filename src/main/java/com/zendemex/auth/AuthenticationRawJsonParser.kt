/*
 * Turns a JSON string into AuthenticationRaw with the injected Gson. Malformed JSON surfaces as
 * the declared Gson exceptions, so callers must catch them.
 */
package com.zendemex.auth

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.zendemex.auth.model.raw.AuthenticationRaw

class AuthenticationRawJsonParser(private val gson: Gson) {

    @Throws(JsonParseException::class, JsonSyntaxException::class)
    fun parse(json: String): AuthenticationRaw {
        return gson.fromJson(json, AuthenticationRaw::class.java)
    }
}
