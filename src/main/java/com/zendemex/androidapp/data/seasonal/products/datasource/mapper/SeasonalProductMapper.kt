package com.zendemex.androidapp.data.seasonal.products.datasource.mapper

import com.zendemex.androidapp.data.seasonal.products.datasource.model.SeasonalProductChildRaw
import com.zendemex.androidapp.data.seasonal.products.datasource.model.SeasonalProductContentsRaw
import com.zendemex.androidapp.data.seasonal.products.datasource.model.SeasonalProductRaw
import com.zendemex.androidapp.data.seasonal.products.datasource.model.SeasonalProductSpecsRaw
import com.zendemex.androidapp.data.seasonal.products.datasource.model.SeasonalProductTemplateRaw
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.seasonal.model.SeasonalProductChild
import com.zendemex.domain.seasonal.model.SeasonalProductContents
import com.zendemex.domain.seasonal.model.SeasonalProductSpecs
import com.zendemex.domain.seasonal.model.SeasonalProductTemplate

class SeasonalProductMapper {

  /**
   * Keeps both order and size: an empty input gives an empty list.
   */
  fun toDomain(rawList: List<SeasonalProductRaw>): List<SeasonalProduct> = rawList.map {
    toDomain(it)
  }

  fun toDomain(raw: SeasonalProductRaw): SeasonalProduct =
    with(raw) {
      val contentsDomain = contentsToDomain(contents)
      val templateDomain = templateToDomain(template)
      // Children are converted in order, so three raw children give three domain children in the
      // same positions.
      val childrenDomain = children.map { childToDomain(it) }

      SeasonalProduct(
        familyHandle = familyHandle,
        contents = contentsDomain,
        template = templateDomain,
        children = childrenDomain
      )
    }

  private fun contentsToDomain(item: SeasonalProductContentsRaw): SeasonalProductContents =
    with(item) {
      SeasonalProductContents(
        image = image,
        description = description
      )
    }

  private fun templateToDomain(item: SeasonalProductTemplateRaw): SeasonalProductTemplate =
    with(item) {
      SeasonalProductTemplate(
        size = size
      )
    }

  /**
   * The price stays a String, moved across without parsing or formatting.
   */
  private fun childToDomain(item: SeasonalProductChildRaw): SeasonalProductChild =
    with(item) {
      val specsDomain = specsToDomain(specs)

      SeasonalProductChild(
        handle = handle,
        price = price,
        specs = specsDomain
      )
    }

  /**
   * meals and size move across unchanged; no range check is applied to size.
   */
  private fun specsToDomain(item: SeasonalProductSpecsRaw): SeasonalProductSpecs =
    with(item) {
      SeasonalProductSpecs(
        meals = meals,
        size = size
      )
    }
}
