/*
 * A RecyclerView view holder that keeps its ViewBinding and uses the binding's root as the item
 * view.
 */
package com.dranonor.suratmuzammil.utils.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<dataBinding : ViewBinding>(val viewBinding: dataBinding) :
    RecyclerView.ViewHolder(viewBinding.root)
