// Stands in for PremiumHelper's configuration (activities, ui modules, defaults map) that PhUtils.initialize builds
package com.zipoapps.premiumhelper.configuration.appconfig;

import android.os.Bundle;

import java.util.Map;

public class PremiumHelperConfiguration {
    public final Class<?> mainActivity;
    public final int[] uiModules;
    public final Map<String, Object> defaults;

    public PremiumHelperConfiguration(Class<?> mainActivity, Class<?> introActivity, Class<?> warmSplashActivity, Object unused,
            int[] uiModules, int[] a, int[] b, boolean c, boolean e, vg.n_2 rateDialogColors, Bundle testDeviceIds,
            Map<String, Object> defaults, Object unused2) {
        this.mainActivity = mainActivity;
        this.uiModules = uiModules;
        this.defaults = defaults;
    }
}
