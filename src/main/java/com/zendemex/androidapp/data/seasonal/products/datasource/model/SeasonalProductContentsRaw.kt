package com.zendemex.androidapp.data.seasonal.products.datasource.model

/**
 * Raw display contents of a product: image and description, both strings.
 */
data class SeasonalProductContentsRaw(
  val image: String,
  val description: String
)
