/*
 * Registered subtypes sit in two mirrored maps, label to class and class to label. When Gson asks
 * for exactly the base type, create fetches one delegate per registered subtype and returns an
 * adapter that writes by runtime class and reads by label. Register subtypes before Gson first
 * requests the adapter, because create copies the current registrations into its own maps.
 */
package com.zendemex.storage.cache

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Gson factory for a class hierarchy: each registered subtype is written with its simple name
 * under [typeFieldName], and read back as that subtype.
 */
class RuntimeTypeAdapter<T> private constructor(
    private val baseType: Class<*>,
    private val typeFieldName: String
) : TypeAdapterFactory {

    private val labelToSubtype = LinkedHashMap<String, Class<*>>()
    private val subtypeToLabel = LinkedHashMap<Class<*>, String>()

    /**
     * The label is the simple name, so two subtypes with the same simple name in different
     * packages share one label, and reading resolves it to the later registration.
     */
    fun registerSubtype(type: Class<out T>): RuntimeTypeAdapter<T> {
        val label = type.simpleName
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        return this
    }

    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only an exact raw-type match is handled; a request for a subtype itself returns null, so
        // Gson moves on to other factories.
        if (type.rawType != baseType) return null
        val jsonElementAdapter = gson.getAdapter(com.google.gson.JsonElement::class.java)
        val labelToDelegate = LinkedHashMap<String, TypeAdapter<*>>()
        val subtypeToDelegate = LinkedHashMap<Class<*>, TypeAdapter<*>>()
        labelToSubtype.forEach { (label, subtype) ->
            val delegate = gson.getDelegateAdapter(this, TypeToken.get(subtype))
            labelToDelegate[label] = delegate
            subtypeToDelegate[subtype] = delegate
        }

        return object : TypeAdapter<R>() {
            override fun write(out: JsonWriter, value: R?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                // Lookup uses the exact runtime class, so an instance of an unregistered subclass
                // of a registered type fails here.
                val srcType = (value as Any).javaClass
                val label = subtypeToLabel[srcType]
                @Suppress("UNCHECKED_CAST")
                val delegate = subtypeToDelegate[srcType] as TypeAdapter<R>?
                if (label == null || delegate == null) {
                    throw JsonParseException("cannot serialize ${srcType.name}; did you forget to register a subtype?")
                }
                val jsonObject = delegate.toJsonTree(value).asJsonObject
                // Copying into a new object puts the type field first, for example a subtype
                // Circle with field r becomes {"type":"Circle","r":1}.
                val clone = JsonObject()
                clone.add(typeFieldName, JsonPrimitive(label))
                jsonObject.entrySet().forEach { (key, element) -> clone.add(key, element) }
                Streams.write(clone, out)
            }

            override fun read(reader: JsonReader): R? {
                val jsonElement = jsonElementAdapter.read(reader)
                if (jsonElement == null || jsonElement.isJsonNull) return null
                // remove also strips the label, so the delegate sees only the subtype's own
                // fields.
                val labelElement = jsonElement.asJsonObject.remove(typeFieldName)
                    ?: throw JsonParseException("cannot deserialize $baseType because it does not define a field named $typeFieldName")
                val label = labelElement.asString
                @Suppress("UNCHECKED_CAST")
                val delegate = labelToDelegate[label] as TypeAdapter<R>?
                    ?: throw JsonParseException("cannot deserialize $baseType subtype named $label; did you forget to register a subtype?")
                return delegate.fromJsonTree(jsonElement)
            }
        }.nullSafe()
    }

    companion object {
        fun <T> of(baseType: Class<T>, typeFieldName: String = "type"): RuntimeTypeAdapter<T> =
            RuntimeTypeAdapter(baseType, typeFieldName)
    }
}
