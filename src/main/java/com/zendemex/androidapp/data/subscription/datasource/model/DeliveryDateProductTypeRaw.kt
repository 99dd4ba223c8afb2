/*
 * As a data class it gets generated equals, hashCode, toString, copy and componentN over all six
 * constructor properties, including family and specs.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

data class DeliveryDateProductTypeRaw(
  val family: DeliveryDateProductFamilyRaw,
  val handle: String,
  val price: Int,
  val productName: String,
  val shippingPrice: Int,
  val specs: Specs
)
