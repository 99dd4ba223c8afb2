/*
 * Writes the variables of GetPastDeliveriesQuery as name/value pairs on the given JsonWriter.
 * planId and locale are written as strings on every call, while after is written only when it is
 * Optional.Present. Reading is not supported: fromJson throws IllegalStateException, because these
 * variables are only sent and never parsed back.
 */
package com.zendemex.graphql.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.zendemex.graphql.network.GetPastDeliveriesQuery

/**
 * This adapter only writes variables, and key names must match the variables in
 * OPERATION_DOCUMENT.
 */
object GetPastDeliveriesQuery_VariablesAdapter : Adapter<GetPastDeliveriesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPastDeliveriesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPastDeliveriesQuery
  ) {
    writer.name("planId")
    StringAdapter.toJson(writer, customScalarAdapters, value.planId)
    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)
    // When after is absent its key is left out entirely rather than written as null.
    if (value.after is Optional.Present) {
      writer.name("after")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
