/*
 * Loads images from the application's assets, either as they are or scaled and centre-cropped to a
 * target size, and also offers small null, blank and empty checks plus a dimension-resource
 * lookup. Both loaders open the asset through the application singleton's AssetManager and decode
 * it with BitmapFactory. Either loader returns null when the asset cannot be opened or decoding
 * produces nothing.
 */
package abs.exercise.bellyfat.workout.female.helper;

import abs.exercise.bellyfat.workout.female.FitApplication;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

public final class BitmapUtils {
    public static long timestamp;

    /**
     * Returns the dimension resource converted to pixels for the current display, read through the
     * application singleton's Resources.
     */
    public static float getDimen(int id) {
        return FitApplication.getInstance().getResources().getDimension(id);
    }

    // Scales the asset to cover the target size and crops the centre.
    public static Bitmap loadCenteredBitmap(String fileName, int targetWidth, int targetHeight) {
        Bitmap bitmap = null;
        AssetManager assets = FitApplication.getInstance().getResources().getAssets();
        Bitmap result = null;
        try (InputStream stream = assets.open(fileName)) {
            // An IOException is printed and leaves bitmap null, so the method returns null instead
            // of throwing.
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            float widthRatio = width / targetWidth;
            float heightRatio = height / targetHeight;
            // Dividing by the smaller ratio makes one side equal its target and the other at least
            // its target, so the crop below always fits; e.g. a 400x200 image for a 100x100 target
            // gives ratios 4 and 2, min 2, scaled to 200x100.
            float min = Math.min(widthRatio, heightRatio);
            result = Bitmap.createScaledBitmap(bitmap, (int) (width / min), (int) (height / min), false);
            // A smaller height ratio means the height already matches, so the spare width is split
            // evenly left and right; otherwise the spare height is split top and bottom. In the
            // example above x = (200 - 100) / 2 = 50.
            result = heightRatio < widthRatio ? Bitmap.createBitmap(result, (result.getWidth() - targetWidth) / 2, 0, targetWidth, targetHeight) : Bitmap.createBitmap(result, 0, (result.getHeight() - targetHeight) / 2, targetWidth, targetHeight);
        }
        return result;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static boolean isNullOrBlank(String str) {
        // Whitespace-only strings count as blank because trim removes them before the length test.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNullOrEmptyCollection(Collection collection) {
        return collection == null || collection.size() == 0;
    }

    public static boolean allNotNull(Object... objects) {
        // With no arguments the loop never runs and the result is true.
        for (Object obj : objects) {
            if (obj == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(String str) {
        return !isNullOrBlank(str);
    }

    public static boolean isNotEmptyCollection(Collection collection) {
        return !isNullOrEmptyCollection(collection);
    }

    public static Bitmap loadAssetBitmap(String fileName) {
        AssetManager assets = FitApplication.getInstance().getResources().getAssets();
        Bitmap bitmap = null;
        try (InputStream stream = assets.open(fileName)) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
