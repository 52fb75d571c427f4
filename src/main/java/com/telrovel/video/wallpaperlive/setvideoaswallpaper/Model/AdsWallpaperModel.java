/*
 * Plain data holder for two images, each with a link and a name, filled directly or by the
 * four-argument constructor.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.Model;

public class AdsWallpaperModel {

    // Image 1 Properties
    public String link;
    public String name;

    // Image 2 Properties
    public String link2;
    public String name2;

    public AdsWallpaperModel() {

    }

    public AdsWallpaperModel(String link, String name, String link2, String name2) {
        this.link = link;
        this.name = name;
        this.link2 = link2;
        this.name2 = name2;

    }

}
