/*
 * Three constants with no fields; ordinal() follows declaration order, from OUTLINE_TEXT at 0 to
 * NONE at 2.
 */
package com.zendemex.domain.menu.modularity;

public enum RecipeModularityVersion {
    OUTLINE_TEXT(),
    BUTTON(),
    NONE()
}
