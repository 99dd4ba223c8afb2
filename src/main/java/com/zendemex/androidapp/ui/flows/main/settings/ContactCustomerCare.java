/*
 * Holds four immutable visibility flags for the customer care, chat, WhatsUp chat and imprint
 * entries. Equality, hashing and the text form are all based on the four values.
 */
package com.zendemex.androidapp.ui.flows.main.settings;

public final class ContactCustomerCare
{
  private final boolean showCustomerCare;
  private final boolean showChat;
  private final boolean showWhatsUpChat;
  private final boolean showImprint;
  
  public ContactCustomerCare(boolean showCustomerCare, boolean showChat, boolean showWhatsUpChat, boolean showImprint)
  {
    this.showCustomerCare = showCustomerCare;this.showChat = showChat;this.showWhatsUpChat = showWhatsUpChat;this.showImprint = showImprint;
  }
  
  public final boolean getShowCustomerCare() {
    return this.showCustomerCare;
  }
  
  public final boolean getShowChat() { return this.showChat; }
  
  public final boolean getShowWhatsUpChat() {
    return this.showWhatsUpChat;
  }
  
  public final boolean getShowImprint() { return this.showImprint; }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    // instanceof also returns false for null, so equals(null) returns false without a separate
    // check.
    if (!(other instanceof ContactCustomerCare)) {
      return false;
    }
    ContactCustomerCare care = (ContactCustomerCare)other;
    if (showCustomerCare != care.showCustomerCare) {
      return false;
    }
    if (showChat != care.showChat) {
      return false;
    }
    if (showWhatsUpChat != care.showWhatsUpChat) {
      return false;
    }
    return showImprint == care.showImprint;
  }
  
  @Override
  public int hashCode()
  {
    // The hash folds the four flags as ((care*31+chat)*31+whatsUp)*31+imprint, with true counting
    // as 1. All true gives ((31+1)*31+1)*31+1 = 30784, and all false gives 0.
    int result = (showCustomerCare ? 1 : 0) * 31;
    
    result = (result + (showChat ? 1 : 0)) * 31;
    
    result = (result + (showWhatsUpChat ? 1 : 0)) * 31;
    
    return result + (showImprint ? 1 : 0);
  }
  
  @Override
  public String toString() { return "ContactCustomerCare(showCustomerCare=" + showCustomerCare + ", showChat=" + showChat + ", showWhatsUpChat=" + showWhatsUpChat + ", showImprint=" + showImprint + ")"; }
}
