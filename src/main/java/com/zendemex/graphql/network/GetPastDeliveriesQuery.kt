/*
 * Describes one GraphQL query for Apollo Kotlin. It asks for a page of past deliveries for a plan
 * and locale, with an optional cursor to continue from. To send the request, the client uses
 * document() or id() together with serializeVariables(). adapter() turns the JSON reply into a
 * tree of nested classes: Data leads to PastDeliveries, which holds PageInfo and Edges; each Edge
 * has a Node with a Delivery and SelectedProducts. Every nested class defines equals, hashCode and
 * toString by hand over all of its constructor fields, so the whole reply tree compares by value.
 */
package com.zendemex.graphql.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zendemex.graphql.network.adapter.GetPastDeliveriesQuery_ResponseAdapter
import com.zendemex.graphql.network.adapter.GetPastDeliveriesQuery_VariablesAdapter

/**
 * The three variables are the query's whole state. equals and hashCode use exactly these three, so
 * two instances with the same plan, locale and cursor count as equal and hash the same when used
 * as map keys.
 */
@Suppress("DEPRECATION", "UNUSED_PARAMETER", "ClassName", "REDUNDANT_PROJECTION")
class GetPastDeliveriesQuery(
  val planId: String,
  val locale: String,
  val after: Optional<String>
) : Query<GetPastDeliveriesQuery.Data> {
  /**
   * Returns the shared constant text, so every instance sends the same document; only the
   * serialized variables differ between instances.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetPastDeliveries"

  /**
   * Describes the root as a field named "data" of the GraphQL type Query. No sub-selections are
   * attached to it here.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  /**
   * The value is a constant, so it is the same for every instance, whatever its variables.
   */
  override fun id(): String = "d0a9ca82cb97cc4033288415acd5272718a5b7bf4aaa24cbf69594193811e16b"

  /**
   * Writes the variables from this instance through the generated variables adapter. The document
   * declares after without "!", so it is the only variable that may be left out.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetPastDeliveriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = GetPastDeliveriesQuery_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPastDeliveriesQuery) return false

    if (planId != other.planId) return false
    if (locale != other.locale) return false
    // Compares the Optional wrappers themselves, not just the strings inside them.
    if (after != other.after) return false

    return true
  }

  /**
   * Combines the field hashes like a Kotlin data class. For field hashes a, b, c the result is
   * (a*31 + b)*31 + c, and Int overflow simply wraps around.
   */
  override fun hashCode(): Int {
    var result = planId.hashCode()
    result = 31 * result + locale.hashCode()
    result = 31 * result + after.hashCode()
    return result
  }

  override fun toString(): String = "GetPastDeliveriesQuery(planId=$planId, locale=$locale, after=$after)"


  /**
   * Top of the parsed reply. pastDeliveries may be null, and in that case hashCode gives 0.
   */
  class Data(
    val pastDeliveries: PastDeliveries?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (pastDeliveries != other.pastDeliveries) return false

      return true
    }

    override fun hashCode(): Int {
      return pastDeliveries?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(pastDeliveries=$pastDeliveries)"

  }


  /**
   * One page of results. pageInfo may be null, but edges is always a list, though it may be empty.
   */
  class PastDeliveries(
    val pageInfo: PageInfo?,
    val edges: List<Edge>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PastDeliveries) return false

      if (pageInfo != other.pageInfo) return false
      if (edges != other.edges) return false

      return true
    }

    override fun hashCode(): Int {
      // A null pageInfo adds 0, so hashing a page with no pageInfo does not throw.
      var result = pageInfo?.hashCode() ?: 0
      result = 31 * result + edges.hashCode()
      return result
    }

    override fun toString(): String = "PastDeliveries(pageInfo=$pageInfo, edges=$edges)"

  }


  /**
   * Cursor details for the page. Both fields may be null, so hasNextPage has three states: true,
   * false or unknown.
   */
  class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false

      if (endCursor != other.endCursor) return false
      if (hasNextPage != other.hasNextPage) return false

      return true
    }

    override fun hashCode(): Int {
      var result = endCursor?.hashCode() ?: 0
      // The parentheses are needed because the elvis operator binds more loosely than +. Without
      // them, the whole sum would become the left side of ?:.
      result = 31 * result + (hasNextPage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage)"

  }


  /**
   * Wraps one Node. The node may be null, and then hashCode gives 0.
   */
  class Edge(
    val node: Node?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge) return false

      if (node != other.node) return false

      return true
    }

    override fun hashCode(): Int {
      return node?.hashCode() ?: 0
    }

    override fun toString(): String = "Edge(node=$node)"

  }


  /**
   * One past delivery together with the products chosen for it. The product list is never null.
   */
  class Node(
    val delivery: Delivery?,
    val selectedProducts: List<SelectedProduct>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false

      if (delivery != other.delivery) return false
      if (selectedProducts != other.selectedProducts) return false

      return true
    }

    override fun hashCode(): Int {
      var result = delivery?.hashCode() ?: 0
      result = 31 * result + selectedProducts.hashCode()
      return result
    }

    override fun toString(): String = "Node(delivery=$delivery, selectedProducts=$selectedProducts)"

  }


  /**
   * deliveryDate is kept as the raw string from the reply and is not parsed into a date.
   */
  class Delivery(
    val deliveryDate: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Delivery) return false

      if (deliveryDate != other.deliveryDate) return false

      return true
    }

    override fun hashCode(): Int {
      return deliveryDate.hashCode()
    }

    override fun toString(): String = "Delivery(deliveryDate=$deliveryDate)"

  }


  /**
   * One chosen product. __typename names its concrete GraphQL type. onAddon and onMealKit come
   * from the document's "... on Addon" and "... on MealKit" fragments, so each one is meant to
   * hold a value only when the type matches.
   */
  class SelectedProduct(
    val __typename: String,
    val id: String,
    val name: String,
    val headline: String,
    val image: String,
    val userFavorite: UserFavorite?,
    val userFeedback: UserFeedback?,
    val label: Label?,
    val onAddon: OnAddon?,
    val onMealKit: OnMealKit?
  ) {
    /**
     * Checks the fields in declaration order and returns false at the first difference. The nested
     * values are compared with their own equals methods.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SelectedProduct) return false

      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (headline != other.headline) return false
      if (image != other.image) return false
      if (userFavorite != other.userFavorite) return false
      if (userFeedback != other.userFeedback) return false
      if (label != other.label) return false
      if (onAddon != other.onAddon) return false
      if (onMealKit != other.onMealKit) return false

      return true
    }

    /**
     * Folds all ten field hashes in declaration order, and each null field adds 0. Reordering
     * these steps changes the hash values but not whether equal objects hash the same.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + headline.hashCode()
      result = 31 * result + image.hashCode()
      result = 31 * result + (userFavorite?.hashCode() ?: 0)
      result = 31 * result + (userFeedback?.hashCode() ?: 0)
      result = 31 * result + (label?.hashCode() ?: 0)
      result = 31 * result + (onAddon?.hashCode() ?: 0)
      result = 31 * result + (onMealKit?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "SelectedProduct(__typename=$__typename, id=$id, name=$name, headline=$headline, image=$image, userFavorite=$userFavorite, userFeedback=$userFeedback, label=$label, onAddon=$onAddon, onMealKit=$onMealKit)"

  }


  class UserFavorite(
    val isFavorite: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserFavorite) return false

      if (isFavorite != other.isFavorite) return false

      return true
    }

    override fun hashCode(): Int {
      // Gives 1 for true and 0 for false. This is not Boolean.hashCode(), but equal objects still
      // get equal hashes.
      return if (isFavorite) 1 else 0
    }

    override fun toString(): String = "UserFavorite(isFavorite=$isFavorite)"

  }


  class UserFeedback(
    val rating: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserFeedback) return false

      if (rating != other.rating) return false

      return true
    }

    override fun hashCode(): Int {
      // On the JVM, Int.hashCode() is the value itself, so a rating of 4 hashes to 4.
      return rating.hashCode()
    }

    override fun toString(): String = "UserFeedback(rating=$rating)"

  }


  /**
   * Display label with a handle and text. style may be null.
   */
  class Label(
    val handle: String,
    val text: String,
    val style: Style?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Label) return false

      if (handle != other.handle) return false
      if (text != other.text) return false
      if (style != other.style) return false

      return true
    }

    override fun hashCode(): Int {
      var result = handle.hashCode()
      result = 31 * result + text.hashCode()
      result = 31 * result + (style?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Label(handle=$handle, text=$text, style=$style)"

  }


  /**
   * Both colours may be null and are kept as the raw strings from the reply.
   */
  class Style(
    val foregroundColor: String?,
    val backgroundColor: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Style) return false

      if (foregroundColor != other.foregroundColor) return false
      if (backgroundColor != other.backgroundColor) return false

      return true
    }

    override fun hashCode(): Int {
      var result = foregroundColor?.hashCode() ?: 0
      result = 31 * result + (backgroundColor?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Style(foregroundColor=$foregroundColor, backgroundColor=$backgroundColor)"

  }


  /**
   * Holds only id, because the Addon fragment selects nothing else.
   */
  class OnAddon(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnAddon) return false

      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      return id.hashCode()
    }

    override fun toString(): String = "OnAddon(id=$id)"

  }


  /**
   * Holds only id, matching the MealKit fragment.
   */
  class OnMealKit(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnMealKit) return false

      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      return id.hashCode()
    }

    override fun toString(): String = "OnMealKit(id=$id)"

  }

  companion object {
    /**
     * The getter builds the string on each access. ${'$'} puts a literal dollar sign into the
     * string, so the text reads $planId, $locale and $after. The document fixes first: 10, so each
     * request asks for ten edges.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPastDeliveries(${'$'}planId: String!, ${'$'}locale: String!, ${'$'}after: String) { pastDeliveries(locale: ${'$'}locale, after: ${'$'}after, first: 10, planId: ${'$'}planId) { pageInfo { endCursor hasNextPage } edges { node { delivery { deliveryDate } selectedProducts { __typename id name headline image userFavorite { isFavorite } userFeedback { rating } label { handle text style { foregroundColor backgroundColor } } ... on Addon { id } ... on MealKit { id } } } } } }"
  }
}
