/*
 * Returns the fixed layout id for any item and position.
 */
package com.landemex.ui

public class TwListInterfaceTypeFactory(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(item: Any, position: Int): Int {
      return layout
    }
  }
