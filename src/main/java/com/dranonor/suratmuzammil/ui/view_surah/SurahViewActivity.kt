/*
 * Shows the surah pages in a swipeable pager, remembers the page the reader is on and shows an
 * interstitial ad on back press unless the ad-free flag is set. startSurahViewActivity writes the
 * launch mode and an optional resume position into the app preferences before starting the screen,
 * and setupViews then reads them. Every page change writes the adapter position back under
 * "resume", so a later launch in Resume mode returns to it. The preferences and their single
 * editor are only set up in setupViews, which must run before any other method here touches them.
 */
package com.dranonor.suratmuzammil.ui.view_surah

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dranonor.suratmuzammil.R
import com.dranonor.suratmuzammil.databinding.ActivitySurahViewBinding
import com.dranonor.suratmuzammil.domain.model.SurahSliderItem
import com.dranonor.suratmuzammil.utils.base.BaseActivity

class SurahViewActivity : BaseActivity<ActivitySurahViewBinding>(ActivitySurahViewBinding::inflate) {

    private lateinit var mSharedPreferences: SharedPreferences
    private lateinit var edit: SharedPreferences.Editor
    private var mInterstitialAd: InterstitialAd? = null
    private var mCurrentPage = 0
    fun isAdFree(): Boolean {
        return mSharedPreferences.getBoolean(resources.getString(R.string.pref_remove_ads_key), false)
    }

    fun setAdFree(isAdFree: Boolean) {
        // commit writes synchronously, so the flag is stored when this returns.
        edit.putBoolean(resources.getString(R.string.pref_remove_ads_key), isAdFree).commit()
    }
    override val navControllerViewId: Int? = null

    /**
     * Does nothing when the ad has not loaded or failed to load, because mInterstitialAd is then
     * null.
     */
    override fun backPressedCallback() {
        if (!isAdFree()) {
            if (mInterstitialAd != null) {
                runOnUiThread {
                    mInterstitialAd!!.show(this@SurahViewActivity)
                }
            }
        }
    }

    override fun setupViews() {
        mSharedPreferences = getSharedPreferences(getString(R.string.app_pref), MODE_PRIVATE)
        edit = mSharedPreferences.edit()
        initAds()
        setupPager()
    }
    private lateinit var surahSliderAdapter : SurahSliderAdapter
    private fun setupPager() {
        val isZoomEnabled = mSharedPreferences.getBoolean("allowZoom", false)
        surahSliderAdapter = SurahSliderAdapter(isZoomEnabled)
        binding.pager.adapter = surahSliderAdapter
        // Keeps one page on each side of the current one laid out.
        binding.pager.offscreenPageLimit = 1
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                displayPageNumber(position)
            }
        })
        val itemList = mutableListOf<SurahSliderItem>()
        // Items are added in descending order, so position 0 holds the highest page and the last
        // position holds page 1; with 20 pages, position 19 is page 1.
        for (i in getString(R.string.app_pages_count).toInt() downTo 1) {
            itemList.add(SurahSliderItem(i))
        }
        surahSliderAdapter.updateList(itemList)

        // The stored value is an adapter position, not a page number, so it goes straight to
        // setCurrentItem. The mode is cleared afterwards so a later setup starts at page 1 again.
        // If the value isn't an integer, nothing moves and the mode stays set.
        if (mSharedPreferences.getString("activityname", "") == "Resume") {
            val pageNo = mSharedPreferences.getString("resume", "")?.toIntOrNull()
            Log.e(TAG, "pageNo $pageNo")
            pageNo?.let {
                mCurrentPage = it
                binding.pager.setCurrentItem(mCurrentPage, false)
                edit.putString("activityname", "")
                edit.commit()
            }
        }else {
            // Opens on the last position, which holds page 1.
            binding.pager.setCurrentItem(surahSliderAdapter.itemCount-1, false)
        }
    }

    private fun initAds() {
        MobileAds.initialize(this@SurahViewActivity) {}
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this, getString(R.string.admob_inter_id), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    Log.i("ContentValues", "onAdLoaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.i("ContentValues", loadAdError.message)
                    mInterstitialAd = null
                }
            })

    }

    companion object {
        const val TAG = "Pager"

        /**
         * apply updates the in-memory preferences at once, so the started activity reads the new
         * mode. When resumePage is null, the last position saved by displayPageNumber is kept.
         */
        fun startSurahViewActivity(
            activity: Activity,
            mode: String,
            resumePage: String?
        ) {
            val sp = activity.getSharedPreferences(
                activity.getString(R.string.app_pref),
                Context.MODE_PRIVATE
            )
            val editPref = sp.edit()
            editPref.putString("activityname", mode)
            if (resumePage != null) {
                editPref.putString("resume", resumePage)
            }
            editPref.apply()
            val intent = Intent(activity, SurahViewActivity::class.java)
            activity.startActivity(intent)
        }
    }

    fun displayPageNumber(position: Int) {
        Log.e(TAG, "displayPageNumber: $position",)
        edit.putString("resume", position.toString())
        edit.commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        backPressedCallback()
    }
}
