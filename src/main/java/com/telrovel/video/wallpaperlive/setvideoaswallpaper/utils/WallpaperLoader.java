/*
 * Fetches a JSON array over the network on the io scheduler and turns each object into an item
 * with the caller's function. On the main thread, it appends all items to the caller's list and
 * refreshes the adapter once. Any failure, whether network, parsing or the row function, goes to
 * the error consumer, which prints it and leaves the list untouched, because items are collected
 * locally first.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a JSON array from the wallpaper server off the main thread; a failed load adds nothing.
 */
public class WallpaperLoader {

    public static <T> void load(String url, CompositeDisposable compositeDisposable, ArrayList<T> list, RecyclerView.Adapter<?> adapter, Function<JSONObject, T> row) {
        compositeDisposable.add(Single.fromCallable(() -> {
            try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
                // The \A delimiter makes the whole stream one token; an empty response makes
                // next() throw.
                JSONArray rows = new JSONArray(scanner.useDelimiter("\\A").next());
                List<T> items = new ArrayList<>();
                for (int i = 0; i < rows.length(); i++) {
                    items.add(row.apply(rows.getJSONObject(i)));
                }
                return items;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(items -> {
            list.addAll(items);
            adapter.notifyDataSetChanged();
        }, Throwable::printStackTrace));
    }
}
