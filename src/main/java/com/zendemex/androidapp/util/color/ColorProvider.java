package com.zendemex.androidapp.util.color;

/**
 * Contract that defines a provider of color values for color resources.
 */
public interface ColorProvider {

    /**
     * Get the color value for the color resource id passed in.
     *
     * @param colorRes Color resource id
     * @return resolved color value
     */
    int getColor(int colorRes);
}
