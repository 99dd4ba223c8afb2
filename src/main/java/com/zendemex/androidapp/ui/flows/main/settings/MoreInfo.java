/*
 * Wraps one immutable gift card visibility flag, with equality, hashing and the text form based on
 * it.
 */
package com.zendemex.androidapp.ui.flows.main.settings;

public final class MoreInfo
{
  private final boolean showGiftCards;
  
  public MoreInfo(boolean showGiftCards)
  {
    this.showGiftCards = showGiftCards;
  }
  
  public final boolean getShowGiftCards() {
    return this.showGiftCards;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MoreInfo)) {
      return false;
    }
    MoreInfo info = (MoreInfo)other;
    return showGiftCards == info.showGiftCards;
  }
  
  @Override
  public int hashCode()
  {
    // The hash is 1 for true and 0 for false, so objects that equals treats as equal, judged on
    // this one flag, always share a hash.
    return showGiftCards ? 1 : 0;
  }
  
  @Override
  public String toString() { return "MoreInfo(showGiftCards=" + showGiftCards + ")"; }
}
