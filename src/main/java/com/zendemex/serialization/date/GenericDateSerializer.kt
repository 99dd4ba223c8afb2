/*
 * Converts Date values to and from strings in a SimpleDateFormat pattern chosen per instance; the
 * class is open, so subclasses can fix a pattern.
 */
package com.zendemex.serialization.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes a [Date] as a string in the given [SimpleDateFormat] pattern.
 */
open class GenericDateSerializer(private val pattern: String) : KSerializer<Date> {

    /**
     * Putting the pattern in the name gives serializers with different patterns distinct
     * descriptors.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("${javaClass.name}:$pattern", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) {
        // A new US-locale formatter on each call shares no formatter state between calls and
        // ignores the device locale.
        encoder.encodeString(SimpleDateFormat(pattern, Locale.US).format(value))
    }

    /**
     * Text that does not match the pattern throws instead of yielding null.
     */
    override fun deserialize(decoder: Decoder): Date =
        requireNotNull(SimpleDateFormat(pattern, Locale.US).parse(decoder.decodeString()))
}
