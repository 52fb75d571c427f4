/*
 * Holds an int and a category string as public fields that the single constructor fills in.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.Model;

public class OnlineWallpaperCategoryModel {

    public int wallpaper1;
    public String wallpapercategory1;

    public OnlineWallpaperCategoryModel(int wallpaper1, String wallpapercategory1) {
        this.wallpaper1 = wallpaper1;
        this.wallpapercategory1 = wallpapercategory1;
    }
}
