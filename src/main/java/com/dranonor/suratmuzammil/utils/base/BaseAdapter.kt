/*
 * Keeps its own copy of the items, and onBindViewHolder passes each position's item to the
 * subclass's bindView. onCreateViewHolder ignores viewType, so every row gets the same holder
 * kind.
 */
package com.dranonor.suratmuzammil.utils.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds the item list; subclasses make the view holder and bind one item to it.
 */
abstract class BaseAdapter<dataBinding : ViewBinding, T, VH : BaseViewHolder<dataBinding>> :
    RecyclerView.Adapter<VH>() {

    private val items = mutableListOf<T>()

    abstract fun getViewHolder(inflater: LayoutInflater, container: ViewGroup?): VH

    abstract fun bindView(holder: VH, pos: Int, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        getViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: VH, position: Int) = bindView(holder, position, items[position])

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<T>) {
        items.clear()
        // addAll copies the elements, so later changes to the caller's list reach the adapter only
        // through another updateList, which redraws every row.
        items.addAll(list)
        notifyDataSetChanged()
    }
}
