/*
 * One charge on a priced product; Gson maps the JSON key "entity_id" onto entityId.
 */
package com.zendemex.androidapp.data.price.datasource.model

import com.google.gson.annotations.SerializedName

class Charge(
    val reason: String? = null,
    private val amount: Int = 0,

    @SerializedName("entity_id")
    val entityId: String? = null
)
