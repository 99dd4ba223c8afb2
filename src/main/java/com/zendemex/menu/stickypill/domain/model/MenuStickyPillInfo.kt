package com.zendemex.menu.stickypill.domain.model

/**
 * Container for an information message to be shown in the menu sticky pill.
 */
interface MenuStickyPillInfo
