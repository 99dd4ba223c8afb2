/*
 * Turns a Retrofit HttpException's error body into localized text: the body is read as UTF-8,
 * parsed with Gson, and the extracted code is used as a StringProvider key. Read failures, missing
 * response or body, and malformed JSON are logged at debug level and give null.
 */
package com.zendemex.androidapp.util.error

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zendemex.androidapp.util.error.model.ErrorDto
import com.zendemex.androidapp.util.error.model.YetAnotherError
import com.zendemex.i18n.SydalioKeyLogger
import com.zendemex.i18n.StringProvider
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber

class ErrorParser(
    private val gson: Gson,
    private val sydalioKeyLogger: SydalioKeyLogger,
    private val stringProvider: StringProvider
) {

    /**
     * Uses the first entry of errors.customerStatus as the key, and returns null when any part of
     * that chain is null or the list is empty.
     */
    fun parse(exception: HttpException): String? {
        try {
            // The !! assertions turn a missing response or body into the NullPointerException
            // caught below, so the result is null.
            val errorBody = exception.response()!!.errorBody()
            val bodyString = errorBody!!.source().readUtf8()
            return gson.fromJson(bodyString, ErrorDto::class.java).errors?.customerStatus?.firstOrNull()
                ?.let { getDynamicSydalioString(it) }
        } catch (e: IOException) {
            Timber.d(e)
        } catch (e: NullPointerException) {
            Timber.d(e)
        } catch (e: JsonParseException) {
            Timber.d(e)
        }
        return null
    }

    fun parseNewError(exception: HttpException): String? {
        return try {
            val errorBody = exception.response()!!.errorBody()
            val bodyString = errorBody!!.source().readUtf8()
            // Takes the key from the top-level errorCode of the other error shape.
            return gson.fromJson(bodyString, YetAnotherError::class.java).errorCode
                ?.let { getDynamicSydalioString(it) }
        } catch (e: IOException) {
            Timber.d(e)
            null
        } catch (e: NullPointerException) {
            Timber.d(e)
            null
        } catch (e: JsonParseException) {
            Timber.d(e)
            null
        }
    }

    /**
     * Every resolved key is reported to the logger along with the text it produced.
     */
    private fun getDynamicSydalioString(key: String) =
        stringProvider.getString(key).also { sydalioKeyLogger.logDynamicKey(key, it) }

    companion object
}
