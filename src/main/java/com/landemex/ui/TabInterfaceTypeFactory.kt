/*
 * Layout selector returning the constructor's layout id for any item at any position.
 */
package com.landemex.ui

public class TabInterfaceTypeFactory(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(item: Any, position: Int): Int {
      return layout
    }
  }
