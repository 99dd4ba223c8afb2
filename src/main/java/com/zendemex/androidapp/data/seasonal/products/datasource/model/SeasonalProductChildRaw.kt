package com.zendemex.androidapp.data.seasonal.products.datasource.model

/**
 * One raw child entry with its handle, text price and nested specs.
 */
data class SeasonalProductChildRaw(
  val handle: String,
  val price: String,
  val specs: SeasonalProductSpecsRaw
)
