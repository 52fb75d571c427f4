/*
 * Supplies the main pager's pages and tab titles. getCount and getPageTitle come from TAB_TITLES,
 * and getItem builds a new fragment for each position.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.Tutorial;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Fragment.MainFragment;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Fragment.OnlineWallpaperCategoryFragment;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Fragment.SavedWallpapersFragment;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;

/**
 * The main screen's three tabs: Home, Online and Saved.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Order matters: entry i titles the page that getItem returns for position i.
     */
    private static final int[] TAB_TITLES = {R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3};
    private final Context context;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        // With this behavior only the shown page reaches the resumed state; the other pages stop
        // at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new MainFragment();
        } else if (position == 1) {
            return new OnlineWallpaperCategoryFragment();
        }
        // Every position other than 0 and 1 falls through to the saved page; with three titles,
        // that is only position 2.
        return new SavedWallpapersFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
