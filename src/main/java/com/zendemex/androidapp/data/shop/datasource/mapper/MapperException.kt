package com.zendemex.androidapp.data.shop.datasource.mapper

/** Exception thrown by a mapper when cannot transform objects from one entity to the other. */
class MapperException(message: String) : RuntimeException(message)
