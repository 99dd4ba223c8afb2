/*
 * Reads an error code from a ServerException's JSON body with Gson and turns it into a message by
 * using the code as a StringProvider key. Caught parse failures are logged and, like a body
 * without a code, give null.
 */
package com.zendemex.features.legacy.util.error

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zendemex.errors.ServerException
import com.zendemex.features.legacy.util.error.model.YetAnotherError
import com.zendemex.localisation.StringProvider
import timber.log.Timber
import java.io.IOException

class ErrorParser(
        private val gson: Gson,
        private val stringProvider: StringProvider
) {

    fun parseGenericError(exception: ServerException): String? {
        try {
            val errorCode = gson.fromJson(exception.errorBody, YetAnotherError::class.java).errorCode
            if (errorCode != null) {
                return getDynamicSydalioString(errorCode)
            }
        } catch (e: IOException) {
            Timber.tag("ErrorParser").d(e)
        } catch (e: NullPointerException) {
            Timber.tag("ErrorParser").d(e)
        } catch (e: JsonParseException) {
            Timber.tag("ErrorParser").d(e)
        }
        return null
    }

    private fun getDynamicSydalioString(key: String): String {
        return stringProvider.getString(key)
    }

    companion object
}
