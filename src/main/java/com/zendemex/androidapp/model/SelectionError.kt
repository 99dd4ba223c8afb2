/*
 * Models the ways a meal or addon selection can be rejected as a sealed hierarchy, with each case
 * carrying the recipe id it concerns through the base recipeId property. Callers can branch
 * exhaustively with when. The sold-out cases sit under their own nested sealed parent, so both
 * kinds can be matched at once. Every class case compares by value over its own fields, while the
 * RequiredInfoNull object compares by identity.
 */
package com.zendemex.androidapp.model

/**
 * Each class subclass passes its id up, so recipeId and id hold the same string.
 */
sealed class SelectionError(val recipeId: String) {

  object RequiredInfoNull : SelectionError("")

  /**
   * Equality includes quantity, so two limits for the same id with different quantities are not
   * equal.
   */
  class AddonLimit(val id: String, val quantity: Int) : SelectionError(id) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AddonLimit) return false
      if (id != other.id) return false
      if (quantity != other.quantity) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + quantity
      return result
    }

    override fun toString(): String {
      return "AddonLimit(id=$id, quantity=$quantity)"
    }
  }

  class CourseLimit(val id: String) : SelectionError(id) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CourseLimit) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int {
      return id.hashCode()
    }

    override fun toString(): String {
      return "CourseLimit(id=$id)"
    }
  }

  /**
   * Takes id only to pass it to the base, and each subclass declares its own id property.
   */
  sealed class SoldOut(id: String) : SelectionError(id) {

    class AddOn(val id: String) : SoldOut(id) {

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddOn) return false
        if (id != other.id) return false
        return true
      }

      override fun hashCode(): Int = id.hashCode()

      override fun toString(): String = "AddOn(id=$id)"
    }

    /**
     * AddOn and Course never compare equal, even with the same id, because equals checks the exact
     * class.
     */
    class Course(val id: String) : SoldOut(id) {

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Course) return false
        if (id != other.id) return false
        return true
      }

      override fun hashCode(): Int = id.hashCode()

      override fun toString(): String = "Course(id=$id)"
    }
  }

  class AddonBoxLimit(val id: String) : SelectionError(id) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AddonBoxLimit) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
      return "AddonBoxLimit(id=$id)"
    }
  }

  class CourseBoxLimit(val id: String) : SelectionError(id) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CourseBoxLimit) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
      return "CourseBoxLimit(id=$id)"
    }
  }

  class AddonGroupTypeLimit(val id: String, val groupType: String) : SelectionError(id) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AddonGroupTypeLimit) return false
      if (id != other.id) return false
      if (groupType != other.groupType) return false
      return true
    }

    /**
     * Mixes id and groupType with a factor of 31, which stays consistent with equals over both
     * fields.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + groupType.hashCode()
      return result
    }

    override fun toString(): String {
      return "AddonGroupTypeLimit(id=$id, groupType=$groupType)"
    }
  }
}
