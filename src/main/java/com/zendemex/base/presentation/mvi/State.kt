/*
 * Marker interface bounding the state type parameters of the MVI classes.
 */
package com.zendemex.base.presentation.mvi

interface State
