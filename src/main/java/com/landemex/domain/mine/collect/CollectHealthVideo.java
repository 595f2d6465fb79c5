/*
 * Empty class: it declares no fields or methods and carries no data.
 */
package com.landemex.domain.mine.collect;

public class CollectHealthVideo {

}
