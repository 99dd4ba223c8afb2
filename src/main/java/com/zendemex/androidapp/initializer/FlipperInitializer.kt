/*
 * An initializer with no work and no dependencies, both inherited from EmptyInitializer.
 */
package com.zendemex.androidapp.initializer

class FlipperInitializer : EmptyInitializer()
