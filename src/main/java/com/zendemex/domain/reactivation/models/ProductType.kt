/*
 * Converting to the older model keeps only specs and handle, not price or family.
 */
package com.zendemex.domain.reactivation.models

data class ProductType(val specs: Specs, val handle: String, val price: Int, val family: ProductFamily)
