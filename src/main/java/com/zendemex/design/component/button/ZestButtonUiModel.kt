package com.zendemex.design.component.button

/**
 * The UI representation of the buttons.
 * It can be used in Compose with the `ZestButton`
 * and in Views with the `ZestButtonView`.
 * @property textConfiguration Configuration of all the text for the button.
 * @property colorConfiguration Configuration of all the colors for the button.
 * @property appearanceConfiguration Configuration of how the button looks.
 * @property iconConfiguration Configuration for the optional icon.
 */
public data class ZestButtonUiModel(
    val textConfiguration: TextConfiguration = TextConfiguration.none,
    val colorConfiguration: ColorConfiguration = ColorConfiguration.primary,
    val appearanceConfiguration: AppearanceConfiguration = AppearanceConfiguration.primaryLarge,
    val iconConfiguration: IconConfiguration? = null,
    val testTags: ButtonTestTags = ButtonTestTags(),
    val state: ZestButtonState,
) {
    /**
     * EMPTY keeps every constructor default and only sets Loading, while primary() replaces the
     * color and appearance defaults with the brand presets from ZestButtonViewDefaults.
     */
    public companion object {

        /**
         * An empty button for an initial loading state.
         */
        public val EMPTY: ZestButtonUiModel = ZestButtonUiModel(state = ZestButtonState.Loading)

        /**
         * Create a new primary button.
         * @param text The text of the button.
         * @return New instance of a primary button.
         */
        public fun primary(text: String): ZestButtonUiModel = ZestButtonUiModel(
            textConfiguration = TextConfiguration(text),
            colorConfiguration = ZestButtonViewDefaults.ColorPresets.primaryBrand,
            appearanceConfiguration = ZestButtonViewDefaults.AppearancePresets.primaryBrandLarge,
            state = ZestButtonState.Enabled,
        )
    }
}
