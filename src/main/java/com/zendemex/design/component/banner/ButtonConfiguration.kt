package com.zendemex.design.component.banner

/**
 * Configuration for the banner's button.
 */
class ButtonConfiguration
