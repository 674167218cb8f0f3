/*
 * Hosts the app's main screen: a drawer and a bottom bar bound to one NavController, a toolbar
 * with share and remove-ads buttons, and a banner area whose content depends on purchases and on
 * ad consent. setupViews starts consent gathering and then subscribes to the billing repository's
 * purchases flow. Each emission sets the ad-free flag, after which queryPrefPurchases shows or
 * clears the banner and the subscription controls. Banner loading is gated by consent and by
 * whether the container already holds a view, and an atomic flag keeps SDK initialization to one
 * run. Back presses close the drawer, show an exit dialog on the home destination, or pop the back
 * stack.
 */
package com.dranonor.suratmuzammil.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.dranonor.suratmuzammil.CustomApp;
import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.databinding.ActivityMainBinding;
import com.dranonor.suratmuzammil.databinding.BannerLayoutBinding;
import com.dranonor.suratmuzammil.utils.AlertDialogCallback;
import com.dranonor.suratmuzammil.utils.BaseMainActivity;
import com.dranonor.suratmuzammil.utils.DialogUtilsKt;
import com.dranonor.suratmuzammil.utils.ads.NativeTemplateStyle;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends BaseMainActivity<ActivityMainBinding> {

    private static final String TAG = "MainActivity";
    /**
     * Set by the first initializeMobileAdsSdk call. That method is reached from the consent form
     * callback and from the direct check in requestConsentForm, and whichever caller comes second
     * returns early.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Assigned in requestConsentForm, which setupViews reaches through initMobileAds before it
     * registers the purchases observer, so showBannerAds finds it set when an emission arrives.
     */
    private ConsentInformation consentInformation;
    /**
     * Opened on the app_pref file in setupNavigation and opened again by the zoom switch listener
     * before each write.
     */
    private SharedPreferences prefs;

    private NavController navController;
    /**
     * Editor used only by the zoom switch listener to store allowZoom.
     */
    private SharedPreferences.Editor edit;

    @Override
    public ActivityMainBinding getActivityBinding(LayoutInflater layoutInflater) {
        return ActivityMainBinding.inflate(layoutInflater);
    }

    @Override
    public void setupViews() {
        initMobileAds();
        // asLiveData ties collection of the purchases flow to this activity's lifecycle, and
        // runOnUiThread keeps the view changes on the main thread. An empty list means no
        // purchase. The flag is set before queryPrefPurchases, which reads it back through
        // isAdFree.
        FlowLiveDataConversions.asLiveData(CustomApp.billingRepository.getPurchases()).observe(this, list -> runOnUiThread(() -> {
            setAdFree(!list.isEmpty());
            queryPrefPurchases();
        }));
    }

    @Override
    public void setupNavigation() {
        binding.navView.getMenu().findItem(R.id.nav_app_version).setTitle("App v2.03");


        //  sets up action bar with navcontroller
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main_nav);
        // Binding the drawer and the bottom bar to the same controller means selecting an item in
        // either one navigates and updates the checked item.
        NavigationUI.setupWithNavController(binding.navView, navController);
        NavigationUI.setupWithNavController(binding.appBarMainNav.bottomNavView, navController);

        // Runs on every navigation. It copies the destination label into the toolbar title, and
        // String.valueOf turns a missing label into the text "null".
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            String title = String.valueOf(destination.getLabel());
            binding.appBarMainNav.navToolbar.toolbar.setTitle(title);

            // The five top-level destinations keep the bottom bar visible, and any other
            // destination hides it.
            if (destination.getId() == R.id.homeFragment ||
                    destination.getId() == R.id.quranFragment ||
                    destination.getId() == R.id.audioFragment ||
                    destination.getId() == R.id.videoFragment ||
                    destination.getId() == R.id.subscriptionFragment) {
                binding.appBarMainNav.bottomNavView.setVisibility(View.VISIBLE);
            } else {
                binding.appBarMainNav.bottomNavView.setVisibility(View.GONE);
            }
            if (destination.getId() == R.id.homeFragment) {
                binding.appBarMainNav.navToolbar.btnWhatsappShare.setVisibility(View.VISIBLE);
                binding.appBarMainNav.navToolbar.btnShare.setVisibility(View.VISIBLE);
                // isAdFree is read when home is reached, so the button matches the purchase state
                // at that moment. Later purchase changes are applied by queryPrefPurchases.
                binding.appBarMainNav.navToolbar.btnRemoveAds.setVisibility(isAdFree() ? View.GONE : View.VISIBLE);
            } else {
                binding.appBarMainNav.navToolbar.btnWhatsappShare.setVisibility(View.GONE);
                binding.appBarMainNav.navToolbar.btnShare.setVisibility(View.GONE);
                binding.appBarMainNav.navToolbar.btnRemoveAds.setVisibility(View.GONE);
            }
        });

        prefs = this.getSharedPreferences(getString(R.string.app_pref), Context.MODE_PRIVATE);
        // Defaults to false when the key has never been written, so the switch starts unchecked on
        // first run.
        boolean isSettingOn = prefs.getBoolean("allowZoom", false);


        // The switch lives in the drawer item's action view, so it is reached through the menu
        // item rather than the binding.
        SwitchMaterial switchMaterial = binding.navView.getMenu().findItem(R.id.nav_allow_zoom).getActionView().findViewById(R.id.switchDrawer);
        switchMaterial.setChecked(isSettingOn);
    }

    @Override
    public void setupClickListeners() {
        binding.appBarMainNav.navToolbar.btnWhatsappShare.setOnClickListener(l -> share(true));
        binding.appBarMainNav.navToolbar.btnShare.setOnClickListener(l -> share(false));
        binding.appBarMainNav.navToolbar.btnRemoveAds.setOnClickListener(l -> {
            // Navigates as if the subscription item in the bottom bar had been selected, which
            // keeps the bottom bar's selection in step with the destination.
            NavigationUI.onNavDestinationSelected(binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.subscriptionFragment), navController);
        });
        // Only opens the drawer. It is closed by a back press or by the privacy item.
        binding.appBarMainNav.navToolbar.toolbar.setNavigationOnClickListener(l -> {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.open();
            }
        });

        // If the separate app is installed, its launcher activity starts; otherwise the in-app
        // destination is used. Returning true consumes the click, so the bottom bar does not also
        // navigate on its own.
        binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.quranFragment).setOnMenuItemClickListener((MenuItem menuItem) -> {
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.dranonor.qurankareem");
            if (intent != null) {
                startActivity(intent);
            } else {
                NavigationUI.onNavDestinationSelected(menuItem, navController);
            }
            return true;
        });
        binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.audioFragment).setOnMenuItemClickListener((MenuItem menuItem) -> {
            // The package name comes from a string resource. NEW_TASK starts the other app in its
            // own task.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getString(R.string.appAudio));
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                NavigationUI.onNavDestinationSelected(menuItem, navController);
            }
            return true;
        });
        binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.videoFragment).setOnMenuItemClickListener((MenuItem menuItem) -> {
            PackageManager pm = getPackageManager();
            // When the video app is installed, the intent is pinned to its package. Otherwise the
            // system picks any handler for the web link.
            if (pm.getLaunchIntentForPackage("com.google.android.youtube") != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.youtube.com/watch?v=R2KyAKh7uPM"));
                intent.setPackage("com.google.android.youtube");
                startActivity(intent);
            } else {
                Uri uri = Uri.parse("https://www.youtube.com/watch?v=R2KyAKh7uPM");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
            return true;
        });

        SwitchMaterial switchMaterial = binding.navView.getMenu().findItem(R.id.nav_allow_zoom)
                .getActionView().findViewById(R.id.switchDrawer);
        // Each toggle writes allowZoom at once. apply persists it asynchronously, and
        // setupNavigation reads it back to set the switch the next time the screen is built.
        switchMaterial.setOnCheckedChangeListener((buttonView, isChecked) -> {
            prefs = this.getSharedPreferences(getString(R.string.app_pref), Context.MODE_PRIVATE);
            edit = prefs.edit();
            edit.putBoolean("allowZoom", isChecked);
            edit.apply();
        });

        binding.navView.getMenu().findItem(R.id.setAlarmFragment).setOnMenuItemClickListener((MenuItem menuItem) -> {
            startActivity(new Intent(this, SetReminder.class));
            return true;
        });
        binding.navView.getMenu().findItem(R.id.nav_our_apps).setOnMenuItemClickListener((MenuItem menuItem) -> {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=SamplePublisher");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        });

        binding.navView.getMenu().findItem(R.id.nav_share).setOnMenuItemClickListener((MenuItem menuItem) -> {
            share(false);
            return true;
        });
        binding.navView.getMenu().findItem(R.id.nav_rate_us).setOnMenuItemClickListener((MenuItem menuItem) -> {
            rateApp();
            return true;
        });

        // Closes the drawer first. It catches ActivityNotFoundException when no app can open the
        // link, so the user sees a toast instead of a crash.
        binding.navView.getMenu().findItem(R.id.privacypolicy).setOnMenuItemClickListener((MenuItem menuItem) -> {
            try {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.close();
                }
                Uri uri = Uri.parse("https://www.sample-publisher.example/privacy.html");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException activityNotFoundException) {
                Toast.makeText(this, "Unable to find", Toast.LENGTH_LONG).show();
            }
            return true;
        });
    }

    private void rateApp() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dranonor.suratmuzammil");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Builds a plain-text send intent, limited to one package when isWhatsApp is true. The chooser
     * lets the user pick a target each time. The subject reuses the app_pref string.
     */
    private void share(boolean isWhatsApp) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (isWhatsApp) {
            intent.setPackage("com.whatsapp");
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_pref));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Starts consent gathering, then applies app-wide SDK settings: ads start muted and the
     * configured test device ID is registered.
     */
    private void initMobileAds() {
        requestConsentForm();
        MobileAds.setAppMuted(true);
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Collections.singletonList(getString(R.string.test_device_id)))
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
    }

    /**
     * Refreshes consent status. On success the form is shown only if required, and ads are then
     * initialized if allowed. The form callback logs any error but still checks canRequestAds,
     * because earlier consent can allow ads even when the form fails. Refresh errors are only
     * logged.
     */
    public void requestConsentForm() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, loadAndShowError -> {
                    if (loadAndShowError != null) {
                        // Consent gathering failed.
                        Log.w(TAG, String.format("%s: %s",
                                loadAndShowError.getErrorCode(),
                                loadAndShowError.getMessage()));
                    }

                    // Consent has been gathered.
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk();
                    }
                }),
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w(TAG, String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // with checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so the first caller sees false and continues while
        // every later call returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this);

        // A purchases emission that came before consent showed no banner, so it is shown now. The
        // consent callback may come after the activity is destroyed, when binding is null.
        if (binding != null && !isAdFree()) {
            showBannerAds();
        }
    }

    /**
     * This is called on every purchases emission. Each call with no purchase shows the banner (once
     * consent allows ads) and reveals the subscription tab, and each call with a purchase removes
     * every view from the ad container and hides those controls.
     */
    public void queryPrefPurchases() {
        if (!isAdFree()) {
            showBannerAds();
            binding.appBarMainNav.navToolbar.btnRemoveAds.setVisibility(View.VISIBLE);
            // The subscription tab's visibility is set here rather than in the destination
            // listener, so it follows purchase changes even while another destination is open.
            binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.subscriptionFragment).setVisible(true);
        } else {
            clearBannerAds();
            binding.appBarMainNav.navToolbar.btnRemoveAds.setVisibility(View.GONE);
            binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.subscriptionFragment).setVisible(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume, an ad-free user gets the banner container set to GONE, so it takes no
        // layout space. queryPrefPurchases has already removed its views.
        if (isAdFree()) {
            binding.appBarMainNav.adViewContainer.setVisibility(View.GONE);
        }
    }

    public void showBannerAds() {
        // No ad is requested before consent allows it, and a banner already shown is kept rather
        // than stacking another on every purchases emission.
        if (!consentInformation.canRequestAds() || binding.appBarMainNav.adViewContainer.getChildCount() > 0) {
            return;
        }
        //add adViews to adView container
        AdView adView = new AdView(this);
        // Sized to the current screen width by getAdSize.
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        binding.appBarMainNav.adViewContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void clearBannerAds() {
        binding.appBarMainNav.adViewContainer.removeAllViews();
    }

    /**
     * Converts the display width from pixels to density-independent units, which the adaptive
     * banner call expects. For example, a screen 1080 pixels wide at density 2.625 gives 1080 /
     * 2.625 = 411.4, and the int cast truncates it to 411.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public void showExitDialog() {
        FrameLayout adView = null;
        // Ad-free users get a null ad view in the dialog. Otherwise a native ad layout is inflated
        // and an ad starts loading into it. The dialog below opens right away, and the template is
        // filled in whenever the ad arrives.
        if (!isAdFree()) {
            BannerLayoutBinding bannerLayoutBinding = BannerLayoutBinding.inflate(getLayoutInflater());
            adView = bannerLayoutBinding.getRoot();
            AdRequest adRequest = new AdRequest.Builder().build();
            AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_ad_1));
            AdLoader adLoader = builder
                    .forNativeAd(
                            nativeAd -> {

                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                if (bannerLayoutBinding != null && bannerLayoutBinding.myTemplate != null) {
                                    bannerLayoutBinding.myTemplate.setStyles(styles);
                                    bannerLayoutBinding.myTemplate.setNativeAd(nativeAd);
                                }
                            })
                    .build();
            adLoader.loadAd(adRequest);
        }
        DialogUtilsKt.showExitDialog(this, adView, true, new AlertDialogCallback() {
            @Override
            public void onNeutralButtonClick(Integer dialogId) {
                rateApp();
            }

            @Override
            public void onNegativeButtonClick(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(Integer dialogId) {
                // Sends the task to the back and then finishes this activity.
                moveTaskToBack(true);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Checks run in order: an open drawer is closed first; on home the exit dialog is shown
        // instead of leaving; elsewhere the back stack is popped. If nothing could be popped, the
        // activity finishes, and on API 21 and above finishAffinity also finishes activities below
        // it in the task that share its affinity.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.close();
        } else if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.homeFragment) {
            showExitDialog();
        } else {
            if (!navController.popBackStack()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAffinity();
                } else {
                    finish();
                    System.exit(0);
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The controller handles Up first, and the default behaviour runs only if it cannot
        // navigate up.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }
}
