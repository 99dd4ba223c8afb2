/*
 * Apollo mutation that sets a product's favorite flag and reads back the resulting flag. To send
 * the operation, Apollo uses document() or id(). serializeVariables writes recipeId and isFavorite
 * through the variables adapter, and adapter() parses the response into Data holding a nullable
 * FavoriteProduct. equals and hashCode compare only the two variables, so instances built from the
 * same inputs count as equal.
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
import com.zendemex.graphql.network.adapter.FavoriteProductMutation_ResponseAdapter_Data
import com.zendemex.graphql.network.adapter.FavoriteProductMutation_VariablesAdapter

/**
 * Favorite product
 */
class FavoriteProductMutation(
  val recipeId: String,
  val isFavorite: Optional<Boolean>
) : Mutation<FavoriteProductMutation.Data> {
  /**
   * Fixed operation id string, which Apollo may send in place of the document() text.
   */
  override fun id(): String = "f06630967ef6ac4dbcc5488a1774d41f87ffa77ae39957e5015a4aa25d1e6172"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "FavoriteProduct"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FavoriteProductMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FavoriteProductMutation_ResponseAdapter_Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FavoriteProductMutation) return false
    if (recipeId != other.recipeId) return false
    if (isFavorite != other.isFavorite) return false
    return true
  }

  override fun hashCode(): Int {
    var result = recipeId.hashCode()
    // Standard 31-multiplier combination over the same two fields that equals compares.
    result = 31 * result + isFavorite.hashCode()
    return result
  }

  override fun toString(): String = "FavoriteProductMutation(recipeId=$recipeId, isFavorite=$isFavorite)"

  companion object {
    /**
     * recipeId fills the productId input field. isFavorite is declared as a nullable Boolean, so
     * the operation accepts it null or left out.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation FavoriteProduct(\$recipeId: ID!, \$isFavorite: Boolean) { favoriteProduct(favorite: { productId: \$recipeId isFavorite: \$isFavorite } ) { isFavorite } }"
  }

  /**
   * favoriteProduct is null when the server returns null for that field.
   */
  class Data(val favoriteProduct: FavoriteProduct?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (favoriteProduct != other.favoriteProduct) return false
      return true
    }

    override fun hashCode(): Int = favoriteProduct.hashCode()

    override fun toString(): String = "Data(favoriteProduct=$favoriteProduct)"
  }

  class FavoriteProduct(val isFavorite: Boolean) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FavoriteProduct) return false
      if (isFavorite != other.isFavorite) return false
      return true
    }

    override fun hashCode(): Int = if (isFavorite) 1 else 0

    override fun toString(): String = "FavoriteProduct(isFavorite=$isFavorite)"
  }
}
