/*
 * Layout selector that returns the same layout id for every item and position.
 */
package com.landemex.ui

public class Tab1InterfaceTypeFactory(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(item: Any, position: Int): Int {
      return layout
    }
  }
