/*
 * Lists the recipe signaletic icons, pairing each constant with a string key and an int icon id,
 * both fixed at declaration and read back through the getters.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tags;

public enum SignaleticIcon
{
  CALORIE_SMART("caloriesmart", 2131231316),
  SPICY("spicy", 2131231321),
  VEGAN("vegan", 2131231322),
  VEGGIE("veggie", 2131231323),
  FAMILY("family-friendly", 2131231320),
  PLANT_BASED("plant-based", 2131231319),
  GLUTEN_FREE("gluten-free", 2131231318),
  EXTRA_SPICY("extra-spicy", 2131231315),
  WEIGHT_WATCHERS("weight-watchers", 2131231348);
  
  /**
   * Keys are lowercase text, and some contain hyphens.
   */
  private final String key;
  private final int iconId;
  
  private SignaleticIcon(String key, int iconId)
  {
    this.key = key;this.iconId = iconId;
  }
  
  public final int getIconId() {
    return this.iconId;
  }
  
  public final String getKey() { return this.key; }
}
