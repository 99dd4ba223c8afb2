package com.zendemex.experimentation

/**
 * Marker type for experiment variants; carries no members.
 */
interface Variant
