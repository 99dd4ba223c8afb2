/*
 * Turns shop content records into UI models, choosing the model from the record type and copying
 * only the fields that type uses. Product boxes also get a name, headline and content description
 * from ProductUtil. toUiModels flattens one level of nesting by placing each record's children
 * right after it.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

import com.zendemex.androidapp.data.shop.datasource.model.Shop
import com.zendemex.androidapp.util.ProductUtil

class ShopMapper(private val productUtil: ProductUtil) {

    /**
     * Each branch asserts its fields with !!, so a record missing a field that its type uses
     * throws NullPointerException.
     */
    fun toUiModel(shop: Shop): ShopUiModel =
        when (shop.type) {
            Shop.Type.VIDEO -> ShopUiModel.Video(shop.text!!, shop.image!!, shop.video!!)
            Shop.Type.SHOP_TEXT_PANEL -> ShopUiModel.TextPanel(shop.title!!, shop.text!!)
            Shop.Type.SHOP_LIST_GROUP -> ShopUiModel.ListGroup(shop.title!!)
            Shop.Type.SHOP_LIST_ITEM -> ShopUiModel.ListItem(shop.text!!, shop.image!!)
            Shop.Type.SHOP_LIST_TITLED_ITEM -> ShopUiModel.TitledListItem(shop.title!!, shop.text!!)
            Shop.Type.SHOP_BOX_GROUP -> ShopUiModel.BoxGroup(shop.title!!, shop.headline!!)
            Shop.Type.SHOP_BOX -> ShopUiModel.Box(
                shop.product!!,
                productUtil.getProductName(shop.product!!),
                productUtil.getProductHeadline(shop.product!!),
                productUtil.getProductContentDescription(shop.product!!),
                shop.buttonLink!!
            )
            Shop.Type.SHOP_PLAIN_BUTTON -> ShopUiModel.PlainButton(shop.buttonLabel!!, shop.buttonLink!!)
            Shop.Type.LINE_SEPARATOR -> ShopUiModel.Separator
        }

    fun toUiModels(items: List<Shop>): List<ShopUiModel> =
        mutableListOf<ShopUiModel>().also { mutableList ->
            items.forEach {
                mutableList.add(toUiModel(it))
                // For example, A with children B and C, followed by D, yields A, B, C, D. A null
                // child list adds nothing.
                it.items.orEmpty().forEach { nestedItem ->
                    mutableList.add(toUiModel(nestedItem))
                }
            }
        }
}
