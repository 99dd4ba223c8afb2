/*
 * Error body whose code Gson accepts under either error_code or unique_code, next to a message
 * field.
 */
package com.zendemex.androidapp.util.error.model;

import com.google.gson.annotations.SerializedName;

public final class YetAnotherError {

  @SerializedName(value = "error_code", alternate = {"unique_code"})
  private String errorCode;

  @SerializedName("message")
  private String message;

  public final String getErrorCode() {
    return this.errorCode;
  }
}
