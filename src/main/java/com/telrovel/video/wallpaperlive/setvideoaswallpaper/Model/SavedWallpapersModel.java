/*
 * Holds a saved wallpaper's link and name as public fields, filled directly or by the two-argument
 * constructor.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.Model;

public class SavedWallpapersModel {

    // Image 1 Properties
    public String link;
    public String name;

    public SavedWallpapersModel() {

    }

    public SavedWallpapersModel(String link, String name) {
        this.link = link;
        this.name = name;

    }

}
