/*
 * Loads a cover image, preferring a copy in the local image cache over the network. A file found
 * in the cache is shown in the view directly; otherwise the image is fetched with a target that
 * saves it under the cache name for next time.
 */
package com.dorvinor.newsstand.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.dorvinor.reader.util.FileUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Objects;

public final class PicassoUtil {
    public final void loadImage(Context context, String coverUrl, Drawable placeholder, ImageView imageView) {

        String imageUrl = coverUrl.replace("http://", "https://").replace("_small", "_large");
        String fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
        String cacheImageName = fileName.replace("_large", "");

        File image = getImageFromCache(context, cacheImageName);

        if (image != null){
            Picasso.get().load(image).placeholder(placeholder).into(imageView, null);
            return;
        }
        else if(image == null) {
            PicassoUtil$loadImage$2$target$1 picasso = new PicassoUtil$loadImage$2$target$1(cacheImageName, context);
            Picasso.get().load(imageUrl).placeholder(placeholder).into(picasso);
            // Picasso holds targets only weakly, so the tag keeps this one reachable until the
            // download finishes.
            imageView.setTag(picasso);
            return;
        }
    }

    /**
     * Linear scan of the cache folder for an exact name; returns null when the folder is missing,
     * nothing matches, or listing fails.
     */
    private File getImageFromCache(Context context, String cacheImageName) {
        File file = new File(new FileUtil().getImgCacheDir(context));
        try {
            if (!file.exists()) {
                return null;
            }
            File[] listFiles = file.listFiles();
            Objects.requireNonNull(listFiles);
            for (File image : listFiles) {
                if (Objects.equals(image.getName(), cacheImageName)) {
                    return image;
                }
            }
        } catch (Exception e) {
            String localizedMessage = Objects.toString(e.getLocalizedMessage(), e.toString());
            Objects.requireNonNull(localizedMessage);
            Log.e("Exception_2", localizedMessage);
        }
        return null;


    }

}
