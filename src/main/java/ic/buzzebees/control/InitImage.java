/*
 * Loads an image into an ImageView from a URL or a local file, using either Glide or Picasso. The
 * given drawable resource is shown both while loading and when loading fails. Each method does
 * nothing when the view is null.
 */
package ic.buzzebees.control;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

public class InitImage {

    /**
     * URL loads keep both original and resized images in Glide's disk cache and fade in when
     * ready.
     */
    public static void withGlide(Activity mActivity, ImageView imageView, String imageUrl
            , int imageResource) {
        if (imageView != null) {
            Glide.with(mActivity)
                    .load(imageUrl)
                    .crossFade()
                    .placeholder(imageResource)
                    .error(imageResource)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * File loads skip the memory and disk caches, so a file overwritten at the same path is
     * decoded again instead of shown from cache.
     */
    public static void withGlide(Activity mActivity, ImageView imageView, File file
            , int imageResource) {
        if (imageView != null) {
            Glide.with(mActivity)
                    .load(file)
                    .crossFade()
                    .skipMemoryCache(true)
                    .placeholder(imageResource)
                    .error(imageResource)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }
    }

    /**
     * Uses Picasso's default caching, unlike the file overload below.
     */
    public static void withPicasso(Activity mActivity, ImageView imageView, String imageUrl
            , int imageResource) {
        if (imageView != null) {
            Picasso.with(mActivity)
                    .load(imageUrl)
                    .placeholder(imageResource)
                    .error(imageResource)
                    .into(imageView);
        }
    }

    public static void withPicasso(Activity mActivity, ImageView imageView, File file
            , int imageResource) {
        if (imageView != null) {
            // Skips both Picasso caches for the same reason as the Glide file overload.
            Picasso.with(mActivity)
                    .load(file)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(imageResource)
                    .error(imageResource)
                    .into(imageView);
        }
    }
}
