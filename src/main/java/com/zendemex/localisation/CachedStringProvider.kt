package com.zendemex.localisation

/**
 * The intention of this interface is to add the possibility to get the cached strings
 * and some related method
 */
interface CachedStringProvider : StringProvider {

    /**
     * Removes all strings which are stored in the memory
     */
    fun cleanCache()
}
