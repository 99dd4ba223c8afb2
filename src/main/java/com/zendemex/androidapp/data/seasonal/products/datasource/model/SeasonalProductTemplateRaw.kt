package com.zendemex.androidapp.data.seasonal.products.datasource.model

/**
 * Raw template holding a list of integer sizes, mapped across unchanged.
 */
data class SeasonalProductTemplateRaw(
  val size: List<Int>
)
