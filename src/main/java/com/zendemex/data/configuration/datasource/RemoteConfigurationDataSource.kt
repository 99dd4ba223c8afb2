/*
 * Fetches the configuration over the network, reads the whole body as text and decodes it, then
 * returns the text and the decoded form together. A decoding failure from kotlinx serialization
 * reaches the Single's error channel as RCSSerializationException.
 */
package com.zendemex.data.configuration.datasource

import com.zendemex.data.configuration.deserializer.contextualToggleSerializers
import com.zendemex.data.configuration.model.Configurations

import io.reactivex.rxjava3.core.Single

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class RemoteConfigurationDataSource(
    private val configurationApi: ConfigurationApi,
    private val json: Json
) {
    fun fetchRawConfiguration(): Single<CompoundSourceConfiguration> {
        return configurationApi.fetchRawConfiguration().map { body ->
            val rawConfiguration = body.string()
            val configurationFile = decodeConfiguration(rawConfiguration)
            CompoundSourceConfiguration(
                deserialized = configurationFile,
                raw = rawConfiguration
            )
        }
    }

    private fun decodeConfiguration(rawConfiguration: String): Configurations {
        return try {
            // Builds a Json that keeps the injected settings but uses the contextual toggle
            // serializers, and it is built again on every call.
            Json(json) { serializersModule = contextualToggleSerializers }
                .decodeFromString(Configurations.serializer(), rawConfiguration)
        } catch (exception: SerializationException) {
            throw RCSSerializationException(exception)
        }
    }
}
