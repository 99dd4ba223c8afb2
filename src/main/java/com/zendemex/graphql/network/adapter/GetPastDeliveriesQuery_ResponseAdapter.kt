/*
 * Converts the JSON response of the past-deliveries query into nested GetPastDeliveriesQuery
 * models and back. Parsing starts at Data, which hands pastDeliveries to PastDeliveries. That
 * adapter reads pageInfo and the edges list, each Edge reads a Node, and each Node reads its
 * delivery and its selected products. Products read favorite, feedback and label, and Label reads
 * Style. Every fromJson collects fields into local nullable variables in whatever order keys
 * arrive, stops when selectName returns an index outside its list, then builds the model, using !!
 * for required fields. Every toJson writes the keys in RESPONSE_NAMES order.
 */
package com.zendemex.graphql.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zendemex.graphql.network.GetPastDeliveriesQuery

/**
 * Reads and writes the response of GetPastDeliveriesQuery, one adapter per selection set.
 */
object GetPastDeliveriesQuery_ResponseAdapter {
  /**
   * Root adapter: pastDeliveries may be absent or null, and in either case Data holds null.
   */
  object Data : Adapter<GetPastDeliveriesQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("pastDeliveries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPastDeliveriesQuery.Data {
      var _pastDeliveries: GetPastDeliveriesQuery.PastDeliveries? = null
      // Keys are matched by their position in RESPONSE_NAMES, so index 0 means pastDeliveries;
      // reordering that list requires renumbering the when branches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so it reads the JSON object's braces, and nullable() turns a
          // JSON null into a Kotlin null.
          0 -> _pastDeliveries = PastDeliveries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPastDeliveriesQuery.Data(pastDeliveries = _pastDeliveries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetPastDeliveriesQuery.Data) {
      // The key is written even when pastDeliveries is null, with a JSON null as its value.
      writer.name("pastDeliveries")
      PastDeliveries.obj().nullable().toJson(writer, customScalarAdapters, value.pastDeliveries)
    }
  }

  /**
   * Reads one page of past deliveries: an optional pageInfo plus a required edges array.
   */
  object PastDeliveries : Adapter<GetPastDeliveriesQuery.PastDeliveries> {
    private val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPastDeliveriesQuery.PastDeliveries {
      // Locals start as null, so a key that never arrives can be detected when the model is built.
      var _pageInfo: GetPastDeliveriesQuery.PageInfo? = null
      var _edges: List<GetPastDeliveriesQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array; its items have no nullable() wrapper, so each element is
          // parsed as a non-null Edge object.
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // edges!! throws NullPointerException if the edges key never appeared, while a missing
      // pageInfo stays null.
      return GetPastDeliveriesQuery.PastDeliveries(pageInfo = _pageInfo, edges = _edges!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetPastDeliveriesQuery.PastDeliveries) {
      writer.name("pageInfo")
      // pageInfo is written before edges, matching the RESPONSE_NAMES order.
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Pagination data: both fields are nullable, so missing or null keys produce a PageInfo holding
   * nulls instead of an error.
   */
  object PageInfo : Adapter<GetPastDeliveriesQuery.PageInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPastDeliveriesQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for
          // required fields.
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPastDeliveriesQuery.PageInfo(endCursor = _endCursor, hasNextPage = _hasNextPage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetPastDeliveriesQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Wraps one Node; node is nullable, so an edge whose node is null or absent still parses.
   */
  object Edge : Adapter<GetPastDeliveriesQuery.Edge> {
    private val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPastDeliveriesQuery.Edge {
      var _node: GetPastDeliveriesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPastDeliveriesQuery.Edge(node = _node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetPastDeliveriesQuery.Edge) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * One past delivery: nullable delivery details plus the required list of products chosen for it.
   */
  object Node : Adapter<GetPastDeliveriesQuery.Node> {
    private val RESPONSE_NAMES: List<String> = listOf("delivery", "selectedProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPastDeliveriesQuery.Node {
      var _delivery: GetPastDeliveriesQuery.Delivery? = null
      var _selectedProducts: List<GetPastDeliveriesQuery.SelectedProduct>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _delivery = Delivery.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each product is read through SelectedProduct, which derives its fragment fields from
          // __typename.
          1 -> _selectedProducts = SelectedProduct.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only selectedProducts is forced with !!, so an empty array gives an empty list, whereas a
      // missing key throws.
      return GetPastDeliveriesQuery.Node(delivery = _delivery, selectedProducts = _selectedProducts!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetPastDeliveriesQuery.Node) {
      writer.name("delivery")
      Delivery.obj().nullable().toJson(writer, customScalarAdapters, value.delivery)
      writer.name("selectedProducts")
      SelectedProduct.obj().list().toJson(writer, customScalarAdapters, value.selectedProducts)
    }
  }

  /**
   * deliveryDate is kept as the raw String from the response; no date parsing happens here.
   */
  object Delivery : Adapter<GetPastDeliveriesQuery.Delivery> {
    private val RESPONSE_NAMES: List<String> = listOf("deliveryDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPastDeliveriesQuery.Delivery {
      var _deliveryDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null variant, so a JSON null value fails instead of becoming
          // null.
          0 -> _deliveryDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing deliveryDate throws NullPointerException through !!, and the exception
      // propagates out of every enclosing fromJson.
      return GetPastDeliveriesQuery.Delivery(deliveryDate = _deliveryDate!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetPastDeliveriesQuery.Delivery) {
      writer.name("deliveryDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.deliveryDate)
    }
  }

  /**
   * The "... on Addon" and "... on MealKit" fragments select only id, which the product itself
   * selects too, so they are filled from __typename and id once the product is read.
   */
  object SelectedProduct : Adapter<GetPastDeliveriesQuery.SelectedProduct> {
    /**
     * A name's position in this list is its when index below: __typename is 0 and label is 7.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "headline",
        "image", "userFavorite", "userFeedback", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPastDeliveriesQuery.SelectedProduct {
      var __typename: String? = null
      var _id: String? = null
      var _name: String? = null
      var _headline: String? = null
      var _image: String? = null
      var _userFavorite: GetPastDeliveriesQuery.UserFavorite? = null
      var _userFeedback: GetPastDeliveriesQuery.UserFeedback? = null
      var _label: GetPastDeliveriesQuery.Label? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _headline = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          // The three object fields use nullable(), so an explicit null leaves them null without
          // error.
          5 -> _userFavorite = UserFavorite.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _userFeedback = UserFeedback.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _label = Label.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first five fields are unwrapped with !! and throw NullPointerException when their key
      // never arrived. Arguments are evaluated in order, so a missing __typename fails before the
      // typename checks run. Worked case: __typename "MealKit" with id "42" gives onMealKit =
      // OnMealKit(id = "42") and onAddon = null, while a typename such as "Recipe" leaves both
      // null.
      return GetPastDeliveriesQuery.SelectedProduct(
        __typename = __typename!!,
        id = _id!!,
        name = _name!!,
        headline = _headline!!,
        image = _image!!,
        userFavorite = _userFavorite,
        userFeedback = _userFeedback,
        label = _label,
        onAddon = if (__typename == "Addon") GetPastDeliveriesQuery.OnAddon(id = _id) else null,
        onMealKit = if (__typename == "MealKit") GetPastDeliveriesQuery.OnMealKit(id = _id) else null
      )
    }

    /**
     * onAddon and onMealKit are never written, since fromJson rebuilds them from __typename and
     * id.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetPastDeliveriesQuery.SelectedProduct) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("headline")
      StringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("userFavorite")
      UserFavorite.obj().nullable().toJson(writer, customScalarAdapters, value.userFavorite)
      writer.name("userFeedback")
      UserFeedback.obj().nullable().toJson(writer, customScalarAdapters, value.userFeedback)
      writer.name("label")
      Label.obj().nullable().toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * The favorite object may be null on the product, but inside it isFavorite is required and
   * unwrapped with !!.
   */
  object UserFavorite : Adapter<GetPastDeliveriesQuery.UserFavorite> {
    private val RESPONSE_NAMES: List<String> = listOf("isFavorite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPastDeliveriesQuery.UserFavorite {
      var _isFavorite: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPastDeliveriesQuery.UserFavorite(isFavorite = _isFavorite!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetPastDeliveriesQuery.UserFavorite) {
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    }
  }

  /**
   * rating is a required Int, but the whole object is nullable on SelectedProduct, so a product
   * without feedback has userFeedback set to null.
   */
  object UserFeedback : Adapter<GetPastDeliveriesQuery.UserFeedback> {
    private val RESPONSE_NAMES: List<String> = listOf("rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPastDeliveriesQuery.UserFeedback {
      var _rating: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads the JSON number as an Int; no range check on rating is done here.
          0 -> _rating = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPastDeliveriesQuery.UserFeedback(rating = _rating!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetPastDeliveriesQuery.UserFeedback) {
      writer.name("rating")
      IntAdapter.toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * handle and text are required Strings, while style is an optional nested object read by Style.
   */
  object Label : Adapter<GetPastDeliveriesQuery.Label> {
    private val RESPONSE_NAMES: List<String> = listOf("handle", "text", "style")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPastDeliveriesQuery.Label {
      var _handle: String? = null
      var _text: String? = null
      var _style: GetPastDeliveriesQuery.Style? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _handle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _style = Style.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPastDeliveriesQuery.Label(handle = _handle!!, text = _text!!, style = _style)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetPastDeliveriesQuery.Label) {
      writer.name("handle")
      StringAdapter.toJson(writer, customScalarAdapters, value.handle)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("style")
      Style.obj().nullable().toJson(writer, customScalarAdapters, value.style)
    }
  }

  /**
   * Both colors are nullable Strings passed through unchanged; no color parsing or validation
   * happens here.
   */
  object Style : Adapter<GetPastDeliveriesQuery.Style> {
    private val RESPONSE_NAMES: List<String> = listOf("foregroundColor", "backgroundColor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPastDeliveriesQuery.Style {
      var _foregroundColor: String? = null
      var _backgroundColor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _foregroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPastDeliveriesQuery.Style(foregroundColor = _foregroundColor,
          backgroundColor = _backgroundColor)
    }

    /**
     * Null colors are still written, as JSON null, because writer.name runs before each value
     * unconditionally.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetPastDeliveriesQuery.Style) {
      writer.name("foregroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.foregroundColor)
      writer.name("backgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    }
  }
}
