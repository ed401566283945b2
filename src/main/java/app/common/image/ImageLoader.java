/*
 * Static Glide helpers that load an image into an ImageView, all using the same default cover as
 * placeholder. Some take a relative path and prefix the "domain" value saved in SpUtils, others
 * take a finished URL or a drawable. Variants add a cross-fade, or a center-crop followed by
 * rounded corners given in dp.
 */
package app.common.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.UiUtils;

import org.dsq.library.R;

/**
 * Glide loads with the default cover as placeholder. Relative paths are joined to the "domain"
 * image host; a null path shows the placeholder.
 */
public class ImageLoader {

    /**
     * Joins the saved domain, the path and a fixed query string; a null path stays null rather
     * than becoming the text "null" inside the URL.
     */
    private static String fullPath(String path) {
        return path == null ? null : SpUtils.getInstance().getString("domain") + path + "?m=1&w=800";
    }

    /**
     * The view's own context is used as the Glide lifecycle owner.
     */
    public static void loadImage(ImageView imageView, String path) {
        loadImage(imageView.getContext(), imageView, path);
    }

    public static void loadImage(Context context, ImageView imageView, String path) {
        Glide.with(context).load(fullPath(path))
                .placeholder(R.drawable.base_ic_default_video_vertical).into(imageView);
    }

    /** The path is already a full URL (image mode 2). */
    public static void loadImageInModeTwo(ImageView imageView, String url) {
        loadImage(url, imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.drawable.base_ic_default_video_vertical).into(imageView);
    }

    /**
     * durationMs sets the length of the cross-fade from placeholder to image.
     */
    public static void loadImageFaded(String url, int n, ImageView imageView, int durationMs) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.drawable.base_ic_default_video_vertical)
                .transition(DrawableTransitionOptions.withCrossFade(durationMs)).into(imageView);
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image; the
     * radius is converted from dp to pixels first.
     */
    public static void loadRoundedImage(String url, int radiusDp, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.drawable.base_ic_default_video_vertical)
                .transform(new CenterCrop(), new RoundedCorners(UiUtils.dp2px(radiusDp))).into(imageView);
    }

    /**
     * Loads the placeholder drawable itself through the same crop and corner transform, so an
     * empty slot gets the same rounded shape as a loaded image.
     */
    public static void loadRoundedDefault(int radiusDp, ImageView imageView) {
        Glide.with(imageView.getContext()).load(R.drawable.base_ic_default_video_vertical)
                .transform(new CenterCrop(), new RoundedCorners(UiUtils.dp2px(radiusDp))).into(imageView);
    }

    /**
     * Prefixes the domain but not the query that fullPath adds, then loads the result as a rounded
     * image.
     */
    public static void loadHeadImage(String path, ImageView imageView, int radiusDp) {
        loadRoundedImage(SpUtils.getInstance().getString("domain") + path, radiusDp, imageView);
    }
}
