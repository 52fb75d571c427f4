/*
 * Drives each drawer entry of MainTabActivity through onNavigationItemSelected, and checks the
 * intent or dialog it produces before and after a purchase flag is written.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper;

import android.content.Intent;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity.MainTabActivity;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Each drawer item of the main screen starts what it should. */
public class DrawerTest extends AppTest {

    private MainTabActivity activity;

    /**
     * Calls the handler directly instead of tapping the drawer. It then takes the next started
     * activity from the shadow queue, or null when nothing was started.
     */
    private Intent select(int id) {
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        activity.onNavigationItemSelected(menu.findItem(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsStartTheirScreens() {
        activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        Intent privacy = select(R.id.nav_privacy_policy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.privacy_policy), privacy.getDataString());
        select(R.id.nav_rateus);
        // The rate dialog is a fragment added by a transaction, so pending transactions run before
        // the fragment is looked up by tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("rate_dialog"));
        Intent chooser = select(R.id.nav_share_app);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must carry a store link built from this app's package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + activity.getPackageName()));
        Intent mail = select(R.id.nav_customer_support);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + activity.getString(R.string.support_email), mail.getDataString());
        // commit() writes synchronously, so the next selection already sees the purchase and
        // switches the address from support_email to support_mail.
        activity.getSharedPreferences("premium_helper", 0).edit().putBoolean("has_active_purchase", true).commit();
        assertEquals("mailto:" + activity.getString(R.string.support_mail), select(R.id.nav_customer_support).getDataString());
        assertEquals(StartLikeProActivity.class.getName(), select(R.id.nav_remove_ads).getComponent().getClassName());
    }
}
