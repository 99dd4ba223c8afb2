/*
 * Checks that the status and sub-status serializers decode an unrecognised string to null and
 * encode that null back as the JSON literal null. An unknown value therefore survives a round trip
 * without an exception.
 */
package com.zendemex.data.deliverydate.datasource.serializer

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class StatusSerializerTest {

    @Test
    fun `an unknown status, decoded as null, is written back as null`() {
        val status = Json.decodeFromString(StatusSerializer(), "\"NOT_A_STATUS\"")

        assertEquals("null", Json.encodeToString(StatusSerializer(), status))
    }

    @Test
    fun `an unknown sub-status, decoded as null, is written back as null`() {
        val subStatus = Json.decodeFromString(SubStatusSerializer(), "\"NOT_A_SUB_STATUS\"")

        assertEquals("null", Json.encodeToString(SubStatusSerializer(), subStatus))
    }
}
