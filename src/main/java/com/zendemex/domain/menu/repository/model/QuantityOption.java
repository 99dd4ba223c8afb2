/*
 * Immutable value made of a quantity, its total price and a people count; equality and hashing
 * cover all three ints.
 */
package com.zendemex.domain.menu.repository.model;

public final class QuantityOption {
  private final int quantity;

  /**
   * A plain int; this class attaches no currency or scale to it.
   */
  private final int totalPrice;

  private final int people;

  public QuantityOption(int quantity, int totalPrice, int people) {
    this.quantity = quantity;
    this.totalPrice = totalPrice;
    this.people = people;
  }

  public final int getQuantity() {
    return this.quantity;
  }

  public final int getTotalPrice() {
    return this.totalPrice;
  }

  public final int getPeople() {
    return this.people;
  }

  /**
   * Options that differ only in price are unequal, which keeps this method consistent with
   * hashCode.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof QuantityOption)) return false;
    QuantityOption quantityOption = (QuantityOption) other;
    if (quantity != quantityOption.quantity) return false;
    if (totalPrice != quantityOption.totalPrice) return false;
    if (people != quantityOption.people) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields with multiplier 31: quantity 2, totalPrice 100 and people 4 give
    // (2*31+100)*31+4 = 5026.
    int result = Integer.hashCode(quantity);
    result = result * 31 + Integer.hashCode(totalPrice);
    result = result * 31 + Integer.hashCode(people);
    return result;
  }

  @Override
  public String toString() {
    return "QuantityOption(quantity=" + quantity + ", totalPrice=" + totalPrice + ", people=" + people + ')';
  }
}
