/*
 * Builds the startup configuration for the PremiumHelper library and exposes static entry points
 * that forward to its shared instance. In initialize, values read from app resources are collected
 * into a key-to-value map. The activity classes are found through manifest intent filters, and
 * required entries are checked before anything is constructed. The map, the classes and the other
 * parts are then packed into a PremiumHelperConfiguration, and one instance is stored in d_2.N
 * under a lock. initialize is the only method here that assigns d_2.N; every other method starts
 * from d_2.a_2.a() and forwards to a member of its result.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity
import com.zipoapps.premiumhelper.ui.settings.a_2
import com.zipoapps.premiumhelper.ui.settings.b_2
import com.zipoapps.premiumhelper.ui.settings.c_2
import com.zipoapps.premiumhelper.ui.splash.WarmSplashActivity

import gh.a0_2
import gh.n_2

import sf.k_2

import yf.g_2
import yf.j_2

object PhUtils {

    /**
     * Initializes PremiumHelper with default settings
     */
    @JvmStatic
    fun initialize(application: Application) {
        // Keys are the .a values of g_2 entries, and values mix resource strings with results of
        // n_2 calls. The map is typed Any?, so every later read in this method casts the value
        // back to String or CharSequence.
        val defaultMap = HashMap<String, Any?>()
        // Some entries go through a0_2.d and others are assigned directly. The checks further down
        // read keys K, N, O, s0 and V back from this map, so whatever ends up stored under those
        // keys is what gets validated.
        a0_2.d(defaultMap, g_2.q0.a, application.getString(R.string.support_email))
        a0_2.d(defaultMap, g_2.r0.a, application.getString(R.string.support_mail))
        a0_2.d(defaultMap, g_2.K.a, application.getString(R.string.fallback_offer_name))
        a0_2.d(defaultMap, g_2.N.a, application.getString(R.string.fallback_onetime_price))
        a0_2.d(
            defaultMap, g_2.O.a,
            application.getString(R.string.fallback_onetime_strikethrough_price)
        )
        a0_2.d(defaultMap, g_2.S.a, application.getString(R.string.feature_ads))

        // n_2.d is always given an R.integer id and n_2.c an R.bool id, each along with the
        // application. Changing a resource value changes the default without touching this code.
        defaultMap[g_2.b.a] = n_2.d(application, R.integer.ph_int_02)
        // The AdMob unit ids go under keys c, d, e and f. The AppLovin ids go under g, i, h, j and
        // k; note that native is stored under i and interstitial under h. Only the group that
        // matches the provider chosen at 89 is checked later.
        defaultMap[g_2.c.a] = application.getString(R.string.admob_banner_id)
        defaultMap[g_2.d.a] = application.getString(R.string.admob_native_id)
        defaultMap[g_2.e.a] = application.getString(R.string.admob_interstitial_id)
        defaultMap[g_2.f.a] = application.getString(R.string.admob_rewarded_id)
        defaultMap[g_2.g.a] = application.getString(R.string.applovin_banner_id)
        defaultMap[g_2.i.a] = application.getString(R.string.applovin_native_id)
        defaultMap[g_2.h.a] = application.getString(R.string.applovin_interstitial_id)
        defaultMap[g_2.j.a] = application.getString(R.string.applovin_rewarded_id)
        defaultMap[g_2.k.a] =
            application.getString(R.string.applovin_rewarded_interstitial_id)
        defaultMap[g_2.i0.a] =
            n_2.c(application, R.bool.ph_bool_19)
        defaultMap[g_2.l0.a] =
            n_2.c(application, R.bool.ph_bool_1b)
        defaultMap[g_2.H.a] =
            n_2.c(application, R.bool.ph_bool_0e)
        defaultMap[g_2.n0.a] =
            n_2.c(application, R.bool.ph_bool_1d)
        defaultMap[g_2.v0.a] = n_2.c(application, R.bool.ph_bool_20)
        defaultMap[g_2.T.a] = n_2.c(application, R.bool.ph_bool_14)
        defaultMap[g_2.G.a] = n_2.c(application, R.bool.ph_bool_0f)
        defaultMap[g_2.t0.a] =
            n_2.c(application, R.bool.ph_bool_21)
        defaultMap[g_2.w0.a] =
            n_2.c(application, R.bool.ph_bool_22)
        defaultMap[g_2.o0.a] =
            n_2.c(application, R.bool.ph_bool_1e)

        // The terms value here and the privacy value at 83 are both required. If either is null or
        // empty, initialize throws IllegalArgumentException at 222 or 225.
        defaultMap[g_2.s0.a] = application.getString(R.string.terms)


        defaultMap[g_2.V.a] = application.getString(R.string.privacy_policy)
        a0_2.d(
            defaultMap, g_2.Q.a,
            application.getString(R.string.fallback_offer_start_like_pro_append)
        )

        // The when at 228 compares this string exactly against "APPLOVIN" and "ADMOB". Any other
        // value, including a different letter case, skips the ad unit checks entirely.
        defaultMap[g_2.a.a] = application.getString(R.string.ads_provider)
        defaultMap[g_2.y.a] = application.getString(R.string.ads_mediation)
        defaultMap[g_2.n.a] =
            application.getString(R.string.admob_default_test_device)

        defaultMap[g_2.P.a] =
            n_2.d(application, R.integer.ph_int_5f)
        defaultMap[g_2.g0.a] = n_2.d(application, R.integer.ph_int_6b)
        defaultMap[g_2.f0.a] = n_2.d(application, R.integer.ph_int_6a)
        defaultMap[g_2.U.a] =
            n_2.d(application, R.integer.ph_int_63)
        defaultMap[g_2.e0.a] =
            n_2.c(application, R.bool.ph_bool_16)
        defaultMap[g_2.t.a] =
            n_2.c(application, R.bool.ph_bool_06)
        defaultMap[g_2.q.a] = n_2.c(application, R.bool.ph_bool_03)
        defaultMap[g_2.o.a] = n_2.c(application, R.bool.ph_bool_02)
        defaultMap[g_2.p0.a] = n_2.c(application, R.bool.ph_bool_1f)
        defaultMap[g_2.z.a] = n_2.d(application, R.integer.ph_int_11)
        defaultMap[g_2.A.a] = application.getString(R.string.tag_green)
        defaultMap[g_2.B.a] = n_2.d(application, R.integer.ph_int_12)
        defaultMap[g_2.E.a] = n_2.d(application, R.integer.ph_int_15)
        defaultMap[g_2.F.a] = application.getString(R.string.tag_red)
        defaultMap[g_2.C.a] = n_2.d(application, R.integer.ph_int_14)
        defaultMap[g_2.u0.a] = n_2.d(application, R.integer.ph_int_6e)

        defaultMap[g_2.w.a] =
            n_2.c(application, R.bool.ph_bool_09)
        defaultMap[g_2.u.a] =
            n_2.c(application, R.bool.ph_bool_07)
        defaultMap[g_2.v.a] =
            n_2.c(application, R.bool.ph_bool_08)
        defaultMap[g_2.M.a] = n_2.d(application, R.integer.ph_int_5e)
        defaultMap[g_2.a0.a] = n_2.d(application, R.integer.ph_int_67)
        defaultMap[g_2.b0.a] = n_2.d(application, R.integer.ph_int_68)
        defaultMap[g_2.Z.a] = n_2.d(application, R.integer.ph_int_66)
        defaultMap[g_2.h0.a] = n_2.c(application, R.bool.ph_bool_17)
        defaultMap[g_2.L.a] = n_2.d(application, R.integer.ph_int_3a)
        a0_2.d(
            defaultMap, g_2.Y.a,
            application.getString(R.string.one_time_timer_font_family)
        )
        a0_2.d(defaultMap, g_2.W.a, n_2.d(application, R.integer.ph_int_65))
        defaultMap[g_2.R.a] = application.getString(R.string.product_color_secondary)
        defaultMap[g_2.d0.a] =
            n_2.c(application, R.bool.ph_bool_15)
        defaultMap[g_2.X.a] = n_2.d(application, R.integer.ph_int_64)
        defaultMap[g_2.l.a] = application.getString(R.string.text_on_secondary)
        defaultMap[g_2.c0.a] = n_2.d(application, R.integer.ph_int_69)
        defaultMap[g_2.m.a] = application.getString(R.string.text_on_tertiary)
        defaultMap[g_2.p.a] = n_2.d(application, R.integer.ph_int_08)
        defaultMap[g_2.D.a] =
            n_2.d(application, R.integer.ph_int_60)
        defaultMap[g_2.R.a] = application.getString(R.string.product_color_secondary)
        defaultMap[g_2.j0.a] = n_2.c(application, R.bool.ph_bool_18)
        defaultMap[g_2.x0.a] = n_2.d(application, R.integer.ph_int_6f)
        defaultMap[g_2.x.a] =
            n_2.c(application, R.bool.ph_bool_0a)
        defaultMap[g_2.r.a] = n_2.c(application, R.bool.ph_bool_04)
        defaultMap[g_2.s.a] = application.getString(R.string.ph_carousel_font_family)
        defaultMap[g_2.k0.a] =
            n_2.c(application, R.bool.ph_bool_1a)
        defaultMap[g_2.m0.a] =
            n_2.c(application, R.bool.ph_bool_1c)
        defaultMap[g_2.I.a] = n_2.c(application, R.bool.ph_bool_10)
        defaultMap[g_2.J.a] = n_2.c(application, R.bool.ph_bool_11)

        // Built from six color resource ids and passed as the tenth argument of
        // PremiumHelperConfiguration.
        val rateDialogColors = vg.n_2(
            R.color.ph_color_362, R.color.ph_color_364, R.color.ph_color_365,
            R.color.ph_color_361, R.color.ph_color_366, R.color.ph_color_363
        )

        // Bundle that carries the test device list as the eleventh constructor argument.
        val testDeviceIds = Bundle()
        val typedArray = application.resources.obtainTypedArray(R.array.test_device_ids)
        val advertisingIds = ArrayList<String?>()
        // TypedArray.getString returns null for items that are not strings. Those nulls are
        // collected here and dropped by filterNotNull at 168, so an array of three entries with
        // one non-string item yields two ids.
        for (i in 0 until typedArray.length()) {
            advertisingIds.add(typedArray.getString(i))
        }
        // The TypedArray must be recycled after the last read and before any further use. All
        // reads happen in the loop above, so the ids are already copied out.
        typedArray.recycle()
        // Stored under the key "test_advertising_ids". An empty resource array still stores an
        // empty String array rather than leaving the key absent.
        testDeviceIds.putStringArray("test_advertising_ids", advertisingIds.filterNotNull().toTypedArray())

        // Activities are resolved through the intent filters declared in the manifest
        val introActivities = application.packageManager.queryIntentActivities(
            Intent("com.premiumhelper.INTRO_ACTIVITY").setPackage(application.packageName),
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // Intro activity is optional. Zero matches gives null. More than one match throws
        // IllegalStateException. Exactly one is loaded by class name. Because of setPackage and
        // MATCH_DEFAULT_ONLY, only this app's activities whose filter also declares
        // CATEGORY_DEFAULT are counted.
        val introActivity: Class<*>? = if (introActivities.size == 0) {
            null
        } else {
            if (introActivities.size > 1) {
                throw IllegalStateException("PremiumHelper: Please configure only one activity class with filter action <com.premiumhelper.INTRO_ACTIVITY>")
            }
            Class.forName(introActivities.first().activityInfo.name)
        }
        val mainActivities = application.packageManager.queryIntentActivities(
            Intent("com.premiumhelper.MAIN_ACTIVITY").setPackage(application.packageName),
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // Main activity is mandatory: both zero and two or more matches throw the same
        // IllegalStateException. The app cannot initialize without exactly one such filter in the
        // manifest.
        if (mainActivities.size != 1) {
            throw IllegalStateException("PremiumHelper: Please configure only one activity class with filter action <com.premiumhelper.MAIN_ACTIVITY>")
        }
        val mainActivity: Class<*> = Class.forName(mainActivities.first().activityInfo.name)
        val warmSplashActivities = application.packageManager.queryIntentActivities(
            Intent("com.premiumhelper.WARM_SPLASH_ACTIVITY").setPackage(application.packageName),
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // With no declared warm splash activity, the library's own WarmSplashActivity is used. A
        // single declared one replaces it, and two or more throw.
        val warmSplashActivity: Class<*> = if (warmSplashActivities.size == 0) {
            WarmSplashActivity::class.java
        } else {
            if (warmSplashActivities.size > 1) {
                throw IllegalStateException("PremiumHelper: Please configure only one activity class with filter action <com.premiumhelper.WARM_SPLASH_ACTIVITY>")
            }
            Class.forName(warmSplashActivities.first().activityInfo.name)
        }

        // Passed as the fifth constructor argument; it holds a single layout.
        val uiModules = intArrayOf(
            R.layout.activity_start_like_pro
        )

        // Validation runs only after the map is complete. Each cast assumes the stored value is a
        // CharSequence, String or null; a value of another type would throw ClassCastException
        // instead of the message below.
        if ((defaultMap[g_2.K.a] as CharSequence?).isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.")
        }
        // Only an empty string fails here, because null?.length is null and never equals 0. For
        // example, N="" throws, while N=null with O=null passes both this check and the one at
        // 216.
        if ((defaultMap[g_2.N.a] as String?)?.length == 0 ||
            (defaultMap[g_2.O.a] as String?)?.length == 0
        ) {
            throw IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty")
        }
        // A non-empty N requires a non-empty O. For example, N="x" with O=null passes 211 but
        // throws at 219.
        val oneTimeSku = defaultMap[g_2.N.a] as String?
        if (oneTimeSku != null && oneTimeSku.length > 0) {
            if ((defaultMap[g_2.O.a] as CharSequence?).isNullOrEmpty()) {
                throw IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.")
            }
        }
        // Both legal links are mandatory regardless of the ads provider. An empty resource string
        // fails exactly like a missing one.
        if ((defaultMap[g_2.s0.a] as CharSequence?).isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url")
        }
        if ((defaultMap[g_2.V.a] as CharSequence?).isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Privacy url")
        }
        when (defaultMap[g_2.a.a] as String?) {
            "APPLOVIN" -> {
                // takeIf keeps a key only when its value is null or empty, and listOfNotNull drops
                // the rest. If only the native id is blank, the message lists just [g_2.i.a]. If
                // all ids are present, the list is empty and nothing is thrown.
                val missingAdUnits = listOfNotNull(
                        g_2.g.a.takeIf { (defaultMap[it] as CharSequence?).isNullOrEmpty() },
                        g_2.i.a.takeIf { (defaultMap[it] as CharSequence?).isNullOrEmpty() },
                        g_2.h.a.takeIf { (defaultMap[it] as CharSequence?).isNullOrEmpty() },
                        g_2.j.a.takeIf { (defaultMap[it] as CharSequence?).isNullOrEmpty() },
                        g_2.k.a.takeIf { (defaultMap[it] as CharSequence?).isNullOrEmpty() }
                )
                if (!missingAdUnits.isEmpty()) {
                    throw IllegalArgumentException("PremiumHelper: ads_provider is set to APPLOVIN but the following ad unit IDs are not defined locally: $missingAdUnits")
                }
            }
            "ADMOB" -> {
                // Same check for AdMob, over four keys. There is no rewarded-interstitial key in
                // this group, unlike the AppLovin group.
                val missingAdUnits = listOfNotNull(
                        g_2.c.a.takeIf { (defaultMap[it] as CharSequence?).isNullOrEmpty() },
                        g_2.d.a.takeIf { (defaultMap[it] as CharSequence?).isNullOrEmpty() },
                        g_2.e.a.takeIf { (defaultMap[it] as CharSequence?).isNullOrEmpty() },
                        g_2.f.a.takeIf { (defaultMap[it] as CharSequence?).isNullOrEmpty() }
                )
                if (!missingAdUnits.isEmpty()) {
                    throw IllegalArgumentException("PremiumHelper: ads_provider is set to ADMOB but the following ad unit IDs are not defined locally: $missingAdUnits")
                }
            }
        }

        // Arguments are positional, so their order must match the constructor exactly. defaultMap
        // is passed as the twelfth argument after all checks on it have passed.
        val premiumHelperConfiguration = PremiumHelperConfiguration(
            mainActivity,
            introActivity,
            warmSplashActivity,
            null,
            uiModules,
            intArrayOf(),
            intArrayOf(),
            false,
            false,
            rateDialogColors,
            testDeviceIds,
            defaultMap,
            null
        )

        // Double-checked creation of the shared instance. A set d_2.N returns without locking.
        // Inside synchronized(d_2.L), the second check ensures that two threads calling at once
        // create only one instance. All resource reads, manifest queries and validation above
        // still run on every call, so a bad configuration throws even when an instance already
        // exists.
        val companion = d_2.L
        if (d_2.N != null) {
            return
        }
        synchronized(companion) {
            if (d_2.N == null) {
                // The start timestamp is taken just before construction. The ?. call skips it when
                // a() returns an object whose a is null.
                StartupPerformanceTracker.a_2.a().a?.setPhStartTimestamp(System.currentTimeMillis())
                val premiumHelper = d_2(application, premiumHelperConfiguration)
                // d_2.N is assigned before d_2.d(premiumHelper) runs. The fast path at 271 and the
                // recheck at 275 both test this field.
                d_2.N = premiumHelper
                d_2.d(premiumHelper)
            }
        }
    }

    @JvmStatic
    fun buildDefaultSettingsConfig(context: Context): b_2 {
        // Each call creates a new builder and builds it without changing any setting, so every
        // result starts from the library's defaults.
        val builder = b_2.a_2()
        return builder.a()
    }

    /**
     * Returns A PremiumHelper settings fragment,
     * which you can use whenever you want instead
     */
    @JvmStatic
    fun getPhSettingsFragment(context: Context): a_2 = getPhSettingsFragment(
        buildDefaultSettingsConfig(
            context
        )
    )

    /**
     * Returns A PremiumHelper settings fragment,
     * which you can use whenever you want instead
     */
    @JvmStatic
    fun getPhSettingsFragment(defaultConfig: b_2): a_2 {
        // The result of this call is discarded. The fragment gets defaultConfig.a() as its
        // arguments, the same call that supplies the Intent extras in openPhSettings.
        d_2.a_2.a()
        val settingsFragment = a_2()
        settingsFragment.arguments = defaultConfig.a()
        return settingsFragment
    }

    /**
     * Opens PremiumHelper settings activity
     */
    @JvmStatic
    fun openPhSettings(
        activity: Activity
    ) = openPhSettings(activity, buildDefaultSettingsConfig(activity))

    /**
     * Opens PremiumHelper settings activity
     */
    @JvmStatic
    fun openPhSettings(
        activity: Activity,
        defaultConfig: b_2
    ) {
        // The result is discarded here as well. The settings screen is started as an explicit
        // Intent to PHSettingsActivity, with the config copied into its extras.
        d_2.a_2.a()
        val intent = Intent(activity, PHSettingsActivity::class.java)
        intent.putExtras(defaultConfig.a())
        activity.startActivity(intent)
    }

    /**
     * Returns true if user made a purchase and it's activated, otherwise false
     */
    @JvmStatic
    fun hasActivePurchase(): Boolean = d_2.a_2.a().d.h()

    /**
     * Ignores next application start
     */
    @JvmStatic
    fun ignoreNextAppStart() {
        // Forwards to f() on the result of d_2.a_2.a(); nothing is passed in or returned.
        d_2.a_2.a().f()
    }

    /**
     * Returns if consent is available.
     */
    @JvmStatic
    fun isConsentAvailable(): Boolean {
        // Returns c() from the o member of the shared object.
        return d_2.a_2.a().o.c()
    }

    /**
     * Returns if user has completed intro.
     *
     * @return true if user has completed intro
     */
    @JvmStatic
    fun isIntroComplete(): Boolean {
        // Returns g() from the shared object.
        return d_2.a_2.a().g()
    }

    /**
     * Handles a happy moment
     *
     * @param activity       calling activity
     * @param happyMomentId  happy moment id
     */
    @JvmStatic
    fun onHappyMoment(activity: AppCompatActivity, happyMomentId: Int) {
        val premiumHelper = d_2.a_2.a()
        // Passes the shared object, the activity, the caller's id and the constant 8 to the static
        // d_2.h.
        d_2.h(premiumHelper, activity, happyMomentId, 8)
    }

    /**
     * Sends custom event data to analytics services
     */
    @JvmStatic
    fun sendAnalyticsEvent(customEventName: String) {
        // The event name is passed through unchanged to r() on the m member.
        d_2.a_2.a().m.r(customEventName)
    }

    /**
     * Sends support email to developer
     */
    @JvmStatic
    fun sendEmail(activity: Activity) {
        // Both values are looked up with g_2.q0 and g_2.r0, whose .a keys were filled at 41 and 42
        // from the support_email and support_mail resources. Both are then handed to e() together
        // with the activity.
        val supportHelper = d_2.a_2.a().E
        val configuration = supportHelper.b
        val supportEmail: String = configuration.c(g_2.q0)
        supportHelper.e(activity, supportEmail, configuration.c(g_2.r0))
    }

    /**
     * Changes AppCompat theme to day mode
     */
    @JvmStatic
    fun setDayMode() {
        // The result of d_2.a_2.a() is discarded. AppCompatDelegate.setDefaultNightMode applies to
        // every AppCompat activity in the process and recreates started ones when the mode
        // actually changes.
        d_2.a_2.a()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * Sets if user has completed the initial process that includes intro and consent.
     */
    @JvmStatic
    fun setIntroComplete(isIntroComplete: Boolean) {
        // Calls m on the d member with the string key "intro_complete" and the given flag.
        d_2.a_2.a().d.m("intro_complete", isIntroComplete)
    }

    /**
     * Changes AppCompat theme to night mode
     */
    @JvmStatic
    fun setNightMode() {
        // Mirror of setDayMode with MODE_NIGHT_YES; it applies to all AppCompat activities in the
        // process in the same way.
        d_2.a_2.a()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }

    /**
     * Opens share intent for the app.
     */
    @JvmStatic
    fun shareMyApp(context: Context) {
        // Forwards the context to c() on the F member.
        d_2.a_2.a().F.c(context)
    }

    /**
     * Shows the consent dialog
     */
    @JvmStatic
    fun showConsent(context: Context) {
        // The result is discarded, and then the static c_2.a is called with the given context.
        d_2.a_2.a()
        c_2.a(context)
    }

    /**
     * Handles the happy moment when the next activity is shown
     *
     * @param activity            calling activity
     * @param happyMomentId       happy moment id
     */
    @JvmStatic
    fun showHappyMomentOnNextActivity(
        activity: AppCompatActivity,
        happyMomentId: Int
    ) {
        val premiumHelper = d_2.a_2.a()
        // The flag on s is set before the callback is registered. The callback then receives the
        // activity, its simple class name and a j_2 built from the shared object and the id.
        premiumHelper.s.h = true
        val happyMomentAction = j_2(premiumHelper, happyMomentId)
        val activityName = activity.javaClass.simpleName
        // Callbacks registered on the Application receive lifecycle events of every activity in
        // the app, not only this one. No unregistration happens in this method.
        activity.application.registerActivityLifecycleCallbacks(
            gh.c_2(activity, activityName, happyMomentAction)
        )
    }

    /**
     * Shows intersitial ad
     *
     */
    @JvmStatic
    fun showInterstitial(activity: Activity) {
        // Delegates to the overload below with a request built from xe.k_2(0L, 3).
        showInterstitial(activity, xe.k_2(0L, 3))
    }

    /**
     * Shows intersitial ad
     *
     * @param request ad request
     */
    @JvmStatic
    fun showInterstitial(activity: Activity, request: xe.k_2) {
        // Both showInterstitial overloads end in q() on D.a; the rewarded overloads use D.b
        // instead.
        d_2.a_2.a().D.a.q(activity, request)
    }

    /**
     * Shows a PremiumHelper premium offer
     */
    @JvmStatic
    fun showPremiumOffering(activity: Activity, source: String) {
        // Makes the same H.d call as showSettingsNoAds. The only difference is that this one takes
        // an Activity and that one a Context.
        d_2.a_2.a().H.d(activity, source)
    }

    /**
     * A callback for Privacy and Policy link
     */
    @JvmStatic
    fun showPrivacyPolicy(activity: Activity) {
        // Forwards the activity to i() on the shared object.
        d_2.a_2.a().i(activity)
    }

    /**
     * Shows Rate dialog
     */
    @JvmStatic
    fun showRateDialog(fm: FragmentManager) {
        val premiumHelper = d_2.a_2.a()
        // Passes the shared object, the fragment manager and the constant 14 to the static d_2.j.
        d_2.j(premiumHelper, fm, 14)
    }

    /**
     * Shows rewarded ad
     */
    @JvmStatic
    fun showRewardedAd(activity: Activity) {
        // Delegates to the overload below with a request from hf.b_2() with no arguments.
        showRewardedAd(activity, hf.b_2())
    }

    /**
     * Shows rewarded ad
     *
     * @param request ad request
     */
    @JvmStatic
    fun showRewardedAd(activity: Activity, request: hf.b_2) {
        // Forwards the activity and request to q() on D.b.
        d_2.a_2.a().D.b.q(activity, request)
    }

    /**
     * Shows a PremiumHelper premium offer from settings
     */
    @JvmStatic
    fun showSettingsNoAds(context: Context, source: String) {
        // Accepts any Context and forwards it with the source to the same H.d call as
        // showPremiumOffering.
        d_2.a_2.a().H.d(context, source)
    }

    /**
     * A callback for terms and conditions link
     */
    @JvmStatic
    fun showTermsAndConditions(activity: AppCompatActivity) {
        // Forwards the AppCompatActivity to k() on the shared object.
        d_2.a_2.a().k(activity)
    }

    /**
     * Requests permissions.
     *
     * @param activity
     * @param permissions  List of permissions
     * @param requestCode  Request code
     * @param listener     permission listener
     */
    @JvmStatic
    fun requestPermissions(
        activity: AppCompatActivity,
        permissions: List<String>,
        requestCode: Int,
        listener: k_2
    ) {
        // The caller's request code names the request, and the answer reaches the listener.
        sf.d_2(activity, requestCode).b(permissions, listener)
    }

    /**
     * Requests permissions.
     *
     * @param activity
     * @param permissions List of permissions
     * @param listener    permission listener
     */
    @JvmStatic
    fun requestPermissions(
        activity: AppCompatActivity,
        permissions: List<String>,
        listener: k_2
    ) {
        // Uses request code 0 for every call to this overload, so separate requests made through
        // it are not told apart by request code.
        sf.d_2(activity, 0).b(permissions, listener)
    }
}
