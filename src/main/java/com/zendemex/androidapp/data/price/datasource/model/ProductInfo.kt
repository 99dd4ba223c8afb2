/*
 * Describes one product to be priced: its identifiers, recipe indexes, delivery option and
 * per-course quantities; every field is private.
 */
package com.zendemex.androidapp.data.price.datasource.model

data class ProductInfo(
    private val handle: String? = null,
    private val boxSku: String? = null,
    private val recipeIndexes: List<String>? = null,
    private val hfWeek: String? = null,
    private val deliveryOption: String? = null,
    private val quantityPerCourse: List<QuantityPerCourse>? = null,
    private val unitPrice: Float? = null,
    private val quantity: Int = 0
) {
    /**
     * Pairs a course index with the quantity for that course.
     */
    data class QuantityPerCourse(
        private val index: Int = 0,
        private val quantity: Int = 0
    )
}
