/*
 * Holds the strings Gson maps from the JSON key CustomerStatus; getCustomerStatus returns null if
 * that key was absent.
 */
package com.zendemex.androidapp.util.error.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Errors {

  @SerializedName("CustomerStatus")
  private List<String> customerStatus;

  public final List<String> getCustomerStatus() {
    return this.customerStatus;
  }
}
