/*
 * Contract for views that can stop showing a loading state.
 */
package com.zendemex.design.state

interface LoadingState {
    fun hideLoading()
}
