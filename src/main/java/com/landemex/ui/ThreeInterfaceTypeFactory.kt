/*
 * Layout selector that ignores its arguments and returns the layout given at construction.
 */
package com.landemex.ui

public class ThreeInterfaceTypeFactory(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(item: Any, position: Int): Int {
      return layout
    }
  }
