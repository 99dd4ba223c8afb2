/*
 * Contract for acting on one NavigationIntent subtype passed to navigate().
 */
package com.zendemex.base.navigation;

public interface Navigator<I extends NavigationIntent> {
    void navigate(I intent);
}
