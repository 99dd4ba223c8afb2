/*
 * Represents an addon choice as either a chosen index or None, and index instances compare by
 * value.
 */
package com.zendemex.androidapp.model

sealed class SelectedAddon {

  class AddonIndex(val index: Int) : SelectedAddon() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AddonIndex) return false
      return index == other.index
    }

    override fun hashCode(): Int = index.hashCode()

    override fun toString(): String = "AddonIndex(index=$index)"
  }

  /**
   * None is a singleton, so it compares by identity.
   */
  object None : SelectedAddon()
}
