/*
 * Records the latest list scroll offset. isScrolled is true for any nonzero offset, negative
 * values included, and false before any offset is set.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

public final class ListScrollHandler {

  private int offset;

  public final void setOffset(int offset) {
    this.offset = offset;
  }

  public final boolean isScrolled() {
    return offset != 0;
  }

}
