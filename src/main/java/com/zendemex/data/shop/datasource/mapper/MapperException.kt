/*
 * Unchecked exception thrown when raw shop data has no matching domain value.
 */
package com.zendemex.data.shop.datasource.mapper

class MapperException(message: String) : RuntimeException(message)
