/*
 * Names the four placements an icon configuration can choose from.
 */
package com.zendemex.design.component.button

enum class IconAlignment {
  TextStart,
  TextEnd,
  Start,
  End,
}
