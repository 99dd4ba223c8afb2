/*
 * One charge on a calculated product; its id arrives under the snake_case key "entity_id".
 */
package com.zendemex.data.price.datasource.model

import com.google.gson.annotations.SerializedName

class ChargeRaw(
  @SerializedName("reason")
  val reason: String?,
  @SerializedName("amount")
  val amount: Int,
  @SerializedName("entity_id")
  val entityId: String?
)
