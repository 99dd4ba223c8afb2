/*
 * Holds three immutable visibility flags for country selection, language selection and developer
 * settings. Equality, hashing and the text form are all based on the three values.
 */
package com.zendemex.androidapp.ui.flows.main.settings;

public final class AppSettings
{
  private final boolean showSelectCountry;
  private final boolean showSelectLanguage;
  private final boolean showDevSettings;
  
  public AppSettings(boolean showSelectCountry, boolean showSelectLanguage, boolean showDevSettings)
  {
    this.showSelectCountry = showSelectCountry;this.showSelectLanguage = showSelectLanguage;this.showDevSettings = showDevSettings;
  }
  
  public final boolean getShowSelectCountry() {
    return this.showSelectCountry;
  }
  
  public final boolean getShowSelectLanguage() { return this.showSelectLanguage; }
  
  public final boolean getShowDevSettings() {
    return this.showDevSettings;
  }
  
  @Override
  public boolean equals(Object other) {
    // equals first checks identity, then rejects any other type, including null, and only then
    // compares the flags one by one.
    if (this == other) {
      return true;
    }
    if (!(other instanceof AppSettings)) {
      return false;
    }
    AppSettings settings = (AppSettings)other;
    if (showSelectCountry != settings.showSelectCountry) {
      return false;
    }
    if (showSelectLanguage != settings.showSelectLanguage) {
      return false;
    }
    return showDevSettings == settings.showDevSettings;
  }
  
  @Override
  public int hashCode()
  {
    // The hash combines the flags as ((country*31)+language)*31+dev, with each flag counting 1
    // when true. For example, true, false, true gives (31+0)*31+1 = 962.
    int result = (showSelectCountry ? 1 : 0) * 31;
    
    result = (result + (showSelectLanguage ? 1 : 0)) * 31;
    
    return result + (showDevSettings ? 1 : 0);
  }
  
  @Override
  public String toString() { return "AppSettings(showSelectCountry=" + showSelectCountry + ", showSelectLanguage=" + showSelectLanguage + ", showDevSettings=" + showDevSettings + ")"; }
}
