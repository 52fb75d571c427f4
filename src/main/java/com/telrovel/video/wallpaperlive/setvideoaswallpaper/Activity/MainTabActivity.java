/*
 * Hosts the main screen: a tabbed ViewPager inside a navigation drawer with a toolbar toggle.
 * onCreate builds the drawer, toolbar, insets, a Firebase Messaging topic subscription and the
 * pager with its tabs. Drawer taps are routed to PhUtils actions, and onResume updates two drawer
 * items from the purchase state. Selecting a page and finishing a relaunch both call the inherited
 * permission requester. The static pager is shared with selectFragment and cleared in onDestroy.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import botX.SessionTracker;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.i.a.k.update;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Tutorial.SectionsPagerAdapter;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils.PhUtils;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils.PremiumHelperUtils;

import theme.AppThemeHelper;

import relaunch.RelaunchEvent;
import relaunch.RelaunchListener;

public class MainTabActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, RelaunchListener {

    /**
     * Static so selectFragment can reach it without an instance; it holds the pager from the
     * latest onCreate and is null before any onCreate runs and once that activity is destroyed.
     */
    static ViewPager viewPager;
    private SectionsPagerAdapter sectionsPagerAdapter;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    /**
     * removeAdsMenu and customerSupportMenu are looked up once in onCreate and updated in
     * onResume, which depends on onCreate having set them.
     */
    private MenuItem removeAdsMenu;
    private MenuItem customerSupportMenu;

    /**
     * Animates to the given tab through the static pager, and ViewPager clamps the position to the
     * adapter's range. Calling this before any onCreate, or after onDestroy has cleared the pager,
     * throws NullPointerException.
     */
    public static void selectFragment(int position) {
        viewPager.setCurrentItem(position, true);
    }

    /**
     * When the start drawer is open, back closes it and the activity stays; otherwise default back
     * handling runs.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These three calls run before super.onCreate and setContentView, so the theme is in place
        // before the layout is inflated.
        SessionTracker.get(this);
        update.ok(this);
        AppThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_navigation);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Menu items can be found only after setContentView has inflated the navigation view.
        removeAdsMenu = navigationView.getMenu().findItem(R.id.nav_remove_ads);
        customerSupportMenu = navigationView.getMenu().findItem(R.id.nav_customer_support);
        drawerLayout = findViewById(R.id.drawer_layout);
        Toolbar toolbar = findViewById(R.id.toolbar_privacy);
        // The toolbar must be the action bar before the toggle is built, so the toggle can drive
        // the toolbar's navigation icon.
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Tint the drawer arrow and bring the toggle in line with the current drawer state
        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
        actionBarDrawerToggle.syncState();
        PremiumHelperUtils.handleInsets(this, toolbar, findViewById(R.id.ads_layout));
        PremiumHelperUtils.applyTopInset(navigationView);
        FirebaseApp.initializeApp(this);
        // The topic name is the package name, here
        // "com.telrovel.video.wallpaperlive.setvideoaswallpaper". The subscription is made again
        // on every onCreate.
        FirebaseMessaging.getInstance().subscribeToTopic(getPackageName());
        this.sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(this.sectionsPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This runs for every selected page, so each tab switch or swipe asks the
                // requester again.
                MainTabActivity.this.multiplePermissionsRequester.request();
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_privacy_policy) {
            PhUtils.showPrivacyPolicy(this);
        } else if (id == R.id.nav_rateus) {
            PhUtils.showRateDialog(getSupportFragmentManager());
        } else if (id == R.id.nav_share_app) {
            PhUtils.shareMyApp(this);
        } else if (id == R.id.nav_customer_support) {
            PhUtils.sendEmail(this);
        } else if (id == R.id.nav_remove_ads) {
            PhUtils.showPremiumOffering(this, "remove_ads_drawer");
        }
        // Returning false leaves the tapped item unselected in the drawer, and the drawer is not
        // closed here.
        return false;
    }

    @Override
    public void onRelaunchComplete(RelaunchEvent event) {
        // The check skips the permission request when the relaunch completes while the activity is
        // already finishing.
        if (!isFinishing()) {
            this.multiplePermissionsRequester.request();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With an active purchase, "remove ads" is hidden and the support item is titled
        // ph_feature_4; otherwise the item shows and the title is customer_support.
        this.removeAdsMenu.setVisible(!PhUtils.hasActivePurchase());
        this.customerSupportMenu.setTitle(PhUtils.hasActivePurchase() ? R.string.ph_feature_4 : R.string.customer_support);
    }

    @Override
    public void onDestroy() {
        // Only this activity's own pager is let go, so the destroyed activity is not kept alive.
        if (viewPager == findViewById(R.id.view_pager)) {
            viewPager = null;
        }
        super.onDestroy();
    }

    @Override
    public void surtic() {
    }
}
