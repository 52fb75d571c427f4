// Stands in for PremiumHelper (d_2) and its parts; purchase active = boolean "has_active_purchase" in SharedPreferences "premium_helper", written only by tests
package com.zipoapps.premiumhelper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

import relaunch.RelaunchEvent;
import relaunch.RelaunchListener;
import yf.g_2;

public class d_2 {
    static final String TAG = "PremiumHelper";
    public static final Object L = new Object();
    public static d_2 N;

    public final Application app;
    public final PremiumHelperConfiguration config;
    public final Prefs d = new Prefs();
    public final Consent o = new Consent();
    public final Analytics m = new Analytics();
    public final Support E = new Support();
    public final Share F = new Share();
    public final HappyMoment s = new HappyMoment();
    public final Ads D;
    public final Offer H = new Offer();
    boolean ignoreNextAppStart;

    public d_2(Application app, PremiumHelperConfiguration config) {
        this.app = app;
        this.config = config;
        D = new Ads(new com.zipoapps.ads.banner.a_2(app));
    }

    public static class a_2 {
        public static d_2 a() {
            if (N == null) throw new IllegalStateException("PremiumHelper is not initialized");
            return N;
        }
    }

    public static void d(d_2 ph) {
        ph.app.registerActivityLifecycleCallbacks(new Callbacks() {
            int started;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ > 0) return;
                if (ph.ignoreNextAppStart) {
                    ph.ignoreNextAppStart = false;
                } else if (activity instanceof RelaunchListener) {
                    ((RelaunchListener) activity).onRelaunchComplete(new RelaunchEvent());
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
            }
        });
    }

    public static void h(d_2 ph, AppCompatActivity activity, int happyMomentId, int flags) {
        j(ph, activity.getSupportFragmentManager(), happyMomentId);
    }

    public static void j(d_2 ph, FragmentManager fm, int source) {
        new RateDialog().show(fm, "rate_dialog");
    }

    public void f() {
        ignoreNextAppStart = true;
    }

    public boolean g() {
        return prefs().getBoolean("intro_complete", false);
    }

    public void i(Activity activity) {
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(E.b.c(g_2.V))));
    }

    public void k(Activity activity) {
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(E.b.c(g_2.s0))));
    }

    SharedPreferences prefs() {
        return app.getSharedPreferences("premium_helper", Context.MODE_PRIVATE);
    }

    static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public class Prefs {
        public boolean h() {
            return prefs().getBoolean("has_active_purchase", false);
        }

        public void m(String key, boolean value) {
            prefs().edit().putBoolean(key, value).apply();
        }
    }

    public static class Consent {
        public boolean c() {
            return false;
        }
    }

    public static class Analytics {
        public void r(String event) {
            Log.i(TAG, "Analytics event: " + event);
        }
    }

    public class Config {
        public String c(g_2.Key key) {
            return (String) config.defaults.get(key.a);
        }
    }

    public class Support {
        public final Config b = new Config();

        public void e(Activity activity, String email, String vipEmail) {
            start(activity, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (d.h() ? vipEmail : email))));
        }
    }

    public static class Share {
        public void c(Context context) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            start(context, Intent.createChooser(send, null));
        }
    }

    public static class HappyMoment {
        public boolean h;
    }

    public static class Ads {
        public final Ad a = new Ad("interstitial"), b = new Ad("rewarded");
        public final com.zipoapps.ads.banner.a_2 c;

        Ads(com.zipoapps.ads.banner.a_2 c) {
            this.c = c;
        }
    }

    public static class Ad {
        final String kind;

        Ad(String kind) {
            this.kind = kind;
        }

        public void q(Activity activity, Object request) {
            Log.i(TAG, "No ad network: no " + kind + " ad shown");
        }
    }

    public static class Offer {
        public void d(Context context, String source) {
            start(context, new Intent(context, StartLikeProActivity.class).putExtra("source", source));
        }
    }

    public static class RateDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Context context = requireContext();
            return new AlertDialog.Builder(context)
                    .setTitle("Rate this app")
                    .setMessage("Enjoying the app? Please rate it on Google Play.")
                    .setPositiveButton("Rate", (dialog, which) -> start(context,
                            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))))
                    .setNegativeButton("Later", null)
                    .create();
        }
    }

    public static class Callbacks implements Application.ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle state) {}
        public void onActivityStarted(Activity activity) {}
        public void onActivityResumed(Activity activity) {}
        public void onActivityPaused(Activity activity) {}
        public void onActivityStopped(Activity activity) {}
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        public void onActivityDestroyed(Activity activity) {}
    }
}
