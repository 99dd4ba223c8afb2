/*
 * Deserialized child entry with a price and nested specs, converted into the domain model.
 */
package com.zendemex.features.hellofriends.data.model

import com.zendemex.features.hellofriends.domain.model.Child
import kotlinx.serialization.Serializable

@Serializable
data class ChildRaw(
    val price: Float,
    val specs: SpecsRaw,
) {
    fun toDomain(): Child {
        return Child(price = this.price, specs = this.specs.toDomain())
    }
}
