/*
 * Holds an Errors object in the field named errors, read back through getErrors.
 */
package com.zendemex.androidapp.util.error.model;

public final class ErrorDto {

  private Errors errors;

  public final Errors getErrors() {
    return this.errors;
  }
}
