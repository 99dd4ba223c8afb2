package com.zendemex.androidapp.data.seasonal.products.datasource.model

/**
 * Raw specs of a child entry: a meals string and an integer size.
 */
data class SeasonalProductSpecsRaw(
  val meals: String,
  val size: Int
)
