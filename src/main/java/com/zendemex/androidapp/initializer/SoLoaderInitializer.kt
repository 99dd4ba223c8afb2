/*
 * Declares a startup initializer that adds nothing to EmptyInitializer.
 */
package com.zendemex.androidapp.initializer

class SoLoaderInitializer : EmptyInitializer()
