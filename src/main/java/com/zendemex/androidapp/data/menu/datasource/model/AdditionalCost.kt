/*
 * Declares an empty class that carries no fields or behaviour.
 */
package com.zendemex.androidapp.data.menu.datasource.model

class AdditionalCost
