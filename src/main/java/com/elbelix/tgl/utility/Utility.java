/*
 * Static helpers: two wrappers that display an image from a URL through the shared Universal Image
 * Loader instance with memory and disk caching, and a matcher that finds where an ordered
 * selection sits in a full list.
 */
package com.elbelix.tgl.utility;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Utility {

    public static void imageloader(Context context, String url, ImageView imageView) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    public static void imageloaderwithplaceholder(Context context, String url, ImageView imageView, int drawable) {
        // The one drawable covers loading, an empty URI and a failed load, so the view shows it in
        // all three cases.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(drawable)
                .showImageForEmptyUri(drawable)
                .showImageOnFail(drawable)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    /** The places in all of the picked names, which stand in all in the same order. */
    public static List<Integer> positionsOf(List<String> all, List<String> picked) {
        List<Integer> positions = new ArrayList<>();
        // Greedy scan: each entry of picked takes the first later match in all, and the loop stops
        // once every entry is found. Example: with all [a,b,c,b] and picked [b,b] the result is
        // [1,3]; if picked is not in all in that order, the list comes back shorter than picked.
        for (int i = 0; i < all.size() && positions.size() < picked.size(); i++) {
            if (all.get(i).equals(picked.get(positions.size()))) positions.add(i);
        }
        return positions;
    }
}
