/*
 * Holds the page number of one page shown in the surah pager.
 */
package com.dranonor.suratmuzammil.domain.model

data class SurahSliderItem(val pageNo: Int)
