/*
 * Binds each page item to a slider view holder. It picks the drawable resource named after the
 * page number, applies the zoom setting given at construction and shows a page label.
 */
package com.dranonor.suratmuzammil.ui.view_surah

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dranonor.suratmuzammil.databinding.ItemSurahSliderBinding
import com.dranonor.suratmuzammil.domain.model.SurahSliderItem
import com.dranonor.suratmuzammil.utils.base.BaseAdapter
import com.dranonor.suratmuzammil.utils.base.BaseViewHolder
import com.dranonor.suratmuzammil.utils.getDrawableByName

class SurahSliderAdapter(
    private val isZoomAllowed: Boolean
) : BaseAdapter<ItemSurahSliderBinding, SurahSliderItem, BaseViewHolder<ItemSurahSliderBinding>>() {

    override fun getViewHolder(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BaseViewHolder<ItemSurahSliderBinding> {
        return BaseViewHolder(
            ItemSurahSliderBinding.inflate(
                inflater,
                container,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseViewHolder<ItemSurahSliderBinding>,
        pos: Int,
        item: SurahSliderItem
    ) {
        with(holder.viewBinding) {
            // Page 7 looks up a drawable named pg7, and when none is found the image isn't set.
            val drawable = root.context.getDrawableByName("pg${item.pageNo}")
            drawable?.let {
                iv.setImageDrawable(drawable)
            }
            iv.setZoomable(isZoomAllowed)
            // The label puts the page number, not the position, over the item count, so with 20
            // items page 20 reads 20/20.
            tv.text = "${item.pageNo}/${itemCount}"
        }
    }
}
