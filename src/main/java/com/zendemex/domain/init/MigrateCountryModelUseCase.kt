/*
 * Upgrades a stored country record that lacks a locale field by rebuilding it from its code and
 * language. Records that are empty or already carry a locale are left unchanged.
 */
package com.zendemex.domain.init

import com.zendemex.data.configuration.datasource.DiskConfigurationDataSource
import com.zendemex.data.configuration.model.Country
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import org.json.JSONObject

internal class MigrateCountryModelUseCase(
    private val diskConfigurationDataSource: DiskConfigurationDataSource
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable {
        val storedCountrySerialized = diskConfigurationDataSource.loadCountrySerialized()

        // The JSON is parsed when execute is called, not on subscription, so malformed JSON throws
        // here.
        return if (storedCountrySerialized.isNotEmpty() && !JSONObject(storedCountrySerialized).has("locale")) {
            val json = JSONObject(storedCountrySerialized)
            val code = json.getString("code")
            val language = json.getString("language")
            // Builds the locale as language-code, so language "en" with code "GB" gives "en-GB".
            diskConfigurationDataSource.storeCountry(
                Country(code, language, "$language-$code")
            )
        } else {
            Completable.complete()
        }
    }

    companion object
}
