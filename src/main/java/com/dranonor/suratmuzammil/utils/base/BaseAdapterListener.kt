/*
 * Click callback for adapter items that receives the item's position and the item.
 */
package com.dranonor.suratmuzammil.utils.base

fun interface BaseAdapterListener<T> {
    fun onItemClick(pos: Int, item: T)
}
