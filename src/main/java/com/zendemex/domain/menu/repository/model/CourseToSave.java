/*
 * Immutable pair of a course index and its quantity; equals and hashCode both use the two fields,
 * so it works as a key in sets and maps.
 */
package com.zendemex.domain.menu.repository.model;

public final class CourseToSave {
  private final int index;

  private final int quantity;

  public CourseToSave(int index, int quantity) {
    this.index = index;
    this.quantity = quantity;
  }

  public final int getIndex() {
    return this.index;
  }

  public final int getQuantity() {
    return this.quantity;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CourseToSave)) return false;
    CourseToSave courseToSave = (CourseToSave) other;
    if (index != courseToSave.index) return false;
    if (quantity != courseToSave.quantity) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Index 2 with quantity 3 hashes to 2*31+3 = 65, while index 3 with quantity 2 gives 3*31+2 =
    // 95, so field order matters.
    int result = Integer.hashCode(index);
    result = result * 31 + Integer.hashCode(quantity);
    return result;
  }

  @Override
  public String toString() {
    return "CourseToSave(index=" + index + ", quantity=" + quantity + ')';
  }
}
