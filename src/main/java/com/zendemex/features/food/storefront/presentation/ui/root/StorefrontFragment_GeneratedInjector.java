/*
 * Declares the one method an injector component uses to fill a StorefrontFragment's fields.
 */
package com.zendemex.features.food.storefront.presentation.ui.root;

public interface StorefrontFragment_GeneratedInjector {
  void injectStorefrontFragment(StorefrontFragment storefrontFragment);
}
