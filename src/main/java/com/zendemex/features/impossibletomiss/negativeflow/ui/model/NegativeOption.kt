/*
 * Lists three negative options, each pairing a tracking value with a tracking flow name.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.model

enum class NegativeOption(val trackingValue: String, val trackingFlow: String) {
    DELIVERY("Delivery", "deliveryIssues"),
    INGREDIENTS("Ingredient", "ingredientIssues"),
    OTHER("Other", "otherIssues")
}
