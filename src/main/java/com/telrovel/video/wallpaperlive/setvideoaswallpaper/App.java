/*
 * After the base application starts, this initializes PhUtils with the application and then
 * applies PhUtils' night-mode setting.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils.PhUtils;

import appbase.BaseApplication;

public class App extends BaseApplication {

    private void setDarkMode() {
        PhUtils.setNightMode();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PhUtils.initialize(this);
        setDarkMode();
    }

    public void surtic() {
    }
}
