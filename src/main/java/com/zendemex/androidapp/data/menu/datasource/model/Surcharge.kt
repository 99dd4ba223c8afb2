package com.zendemex.androidapp.data.menu.datasource.model

/**
 * Declares an empty class that carries no fields or behaviour.
 */
class Surcharge
