/*
 * Holds a recipe id with a quantity, and equality uses both fields.
 */
package com.zendemex.androidapp.model

class SelectedMeal(val recipeId: String, val quantity: Int) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectedMeal) return false
    if (recipeId != other.recipeId) return false
    if (quantity != other.quantity) return false
    return true
  }

  override fun hashCode(): Int {
    var result = recipeId.hashCode()
    // Multiplying by 31 mixes quantity into the id hash, so meals that are equal under equals also
    // get equal hashes.
    result = 31 * result + quantity
    return result
  }

  override fun toString(): String {
    return "SelectedMeal(recipeId=$recipeId, quantity=$quantity)"
  }
}
