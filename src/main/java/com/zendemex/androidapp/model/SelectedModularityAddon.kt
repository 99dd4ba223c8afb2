/*
 * Pairs a recipe id with its addon choice, and equality and hashing cover both fields. The addon
 * index can be read back only when an index was chosen.
 */
package com.zendemex.androidapp.model

class SelectedModularityAddon(
  val recipeId: String,
  val selectedAddon: SelectedAddon
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectedModularityAddon) return false
    if (recipeId != other.recipeId) return false
    if (selectedAddon != other.selectedAddon) return false
    return true
  }

  override fun hashCode(): Int {
    var result = recipeId.hashCode()
    result = 31 * result + selectedAddon.hashCode()
    return result
  }

  override fun toString(): String {
    return "SelectedModularityAddon(recipeId=$recipeId, selectedAddon=$selectedAddon)"
  }

  /**
   * Returns null when selectedAddon is None, because the safe cast fails for it.
   */
  fun getAddOnIndex(): Int? = (selectedAddon as? SelectedAddon.AddonIndex)?.index

}
