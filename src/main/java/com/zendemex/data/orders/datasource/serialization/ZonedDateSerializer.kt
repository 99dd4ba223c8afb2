/*
 * Supplies GenericDateSerializer a date-time pattern ending in a numeric zone offset.
 */
package com.zendemex.data.orders.datasource.serialization

import com.zendemex.serialization.date.GenericDateSerializer

class ZonedDateSerializer : GenericDateSerializer("yyyy-MM-dd'T'HH:mm:ssZ")
