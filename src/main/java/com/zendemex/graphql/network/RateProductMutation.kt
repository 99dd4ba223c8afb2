/*
 * Describes the RateProduct GraphQL mutation for the Apollo runtime: it holds the four variables
 * and the operation text, and points at the adapter objects that read and write JSON. The runtime
 * writes variables through serializeVariables, which hands this instance to
 * RateProductMutation_VariablesAdapter. It parses the reply through adapter(), whose object
 * wrapper feeds RateProductMutation_ResponseAdapter_Data, which in turn builds the nested
 * RateProduct. Data and RateProduct are plain value holders compared field by field.
 */
package com.zendemex.graphql.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zendemex.graphql.network.adapter.RateProductMutation_ResponseAdapter_Data
import com.zendemex.graphql.network.adapter.RateProductMutation_VariablesAdapter

/**
 * comment and weekId are Optional so that leaving a variable out (Absent) stays distinct from
 * sending an explicit null (Present(null)); both states take part in equals and hashCode.
 */
class RateProductMutation(
    val productId: String,
    val rating: Int,
    val comment: Optional<String?>,
    val weekId: Optional<Any?>
) : Mutation<RateProductMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RateProductMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = RateProductMutation_ResponseAdapter_Data.obj()

  override fun id(): String = "0a9f3b536101fb526f7da8758f2c1f9410e39ff4639faac12939ac9d0e277bb7"

  override fun name(): String = "RateProduct"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if(other !is RateProductMutation) return false
      if(productId != other.productId) return false
      if(rating != other.rating) return false
      if(comment != other .comment) return false
      if(weekId != other .weekId) return false
      return true
  }

  override fun hashCode(): Int {
    // Folds the four variables in declaration order with the usual 31 multiplier, so instances
    // that are equal under equals always get the same hash.
    return ((productId.hashCode()*31 + rating.hashCode())*31 + comment.hashCode())*31 + weekId.hashCode()
  }

  override fun toString(): String =
      "RateProductMutation(productId=$productId, rating=$rating, comment=$comment, weekId=$weekId)"

  class Data(
    val rateProduct: RateProduct?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if(other !is Data) return false
      if(rateProduct != other.rateProduct) return false
      return true
    }

    override fun hashCode(): Int {
     // rateProduct may be null; Kotlin's hashCode on a nullable value gives 0 then, which stays
     // consistent with equals treating two null results as equal.
     return rateProduct.hashCode()
    }

    override fun toString(): String = "Data(rateProduct=$rateProduct)"
  }

  class RateProduct(
    val rating: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RateProduct) return false
      if (rating != other.rating) return false
      return true
    }

    override fun hashCode(): Int {
      return rating.hashCode()
    }

    override fun toString(): String = "RateProduct(rating=$rating)"
  }

  companion object {
    /**
     * Declares productId as ID! and rating as Int!, while comment and weekId are nullable, which
     * is why only the last two are Optional in the constructor; the reply selects only rating.
     */
    val OPERATION_DOCUMENT: String =
        "mutation RateProduct(\$productId: ID!, \$rating: Int!, \$comment: String, \$weekId: WeekId) { rateProduct(rate: { productId: \$productId rating: \$rating comment: \$comment weekId: \$weekId } ) { rating } }"
  }
}
