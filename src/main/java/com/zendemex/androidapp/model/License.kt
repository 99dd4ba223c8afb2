package com.zendemex.androidapp.model

// The Int argument is accepted but not stored.
class License(val name: String, id: Int, val license: String, val url: String?) {

  /**
   * No constants or factories are declared here. The object exists only as a companion slot.
   */
  companion object {
  }
}
