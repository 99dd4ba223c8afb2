/*
 * Reads and writes the Data payload of RateProductMutation; it is reached through
 * RateProductMutation.adapter() and passes the nested rateProduct object to
 * RateProductMutation_ResponseAdapter_RateProduct.
 */
package com.zendemex.graphql.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zendemex.graphql.network.RateProductMutation

object RateProductMutation_ResponseAdapter_Data : Adapter<RateProductMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("rateProduct")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RateProductMutation.Data {
    var _rateProduct: RateProductMutation.RateProduct? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null for rateProduct come back as null instead of being parsed as
        // an object; if the field is absent, the value also stays null.
        0 -> _rateProduct =
            RateProductMutation_ResponseAdapter_RateProduct.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RateProductMutation.Data(
      rateProduct = _rateProduct
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RateProductMutation.Data
  ) {
    // The key is written even when rateProduct is null, in which case the nullable wrapper emits
    // JSON null.
    writer.name("rateProduct")
    RateProductMutation_ResponseAdapter_RateProduct.obj().nullable()
        .toJson(writer, customScalarAdapters, value.rateProduct)
  }
}
