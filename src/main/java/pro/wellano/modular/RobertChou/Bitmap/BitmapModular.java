/*
 * Decodes images from app-private files or from resources, optionally downsampled by a power of
 * two, and scales bitmaps with a Matrix. Every file reader resolves its name through interalPath,
 * which passes the name through ModularFunction.TransferString and then looks it up in the app's
 * files directory. The sized readers decode twice: first only the bounds, then the pixels with the
 * inSampleSize that calculateInSampleSize picks.
 */
package pro.wellano.modular.RobertChou.Bitmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import pro.wellano.modular.RobertChou.funtions.ModularFunction;

/**
 * 讀取內部儲存(FileModular.downLoadFileToInteral 下載的檔案)及資源的圖片
 */
public class BitmapModular {

    private static String interalPath(Context context, String filename) {
        return context.getFileStreamPath(ModularFunction.TransferString(filename)).getAbsolutePath();
    }

    //可修改的圖片(畫在上面用)
    public static Bitmap getbitmapfromInteralBycopy(Context context, String filename) {
        Bitmap bitmap = BitmapFactory.decodeFile(interalPath(context, filename));
        // decodeFile gives null for a missing or undecodable file, and calling copy on null would
        // throw, so null is returned to the caller.
        if (bitmap == null) {
            return null;
        }
        // copy with isMutable true gives an ARGB_8888 bitmap that can be drawn on. The decoded
        // bitmap it came from is not recycled here.
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    //只讀尺寸
    public static BitmapFactory.Options getBitmapOptions(Context context, String filename) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth, outHeight and the MIME type are filled, and
        // no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(interalPath(context, filename), options);
        return options;
    }

    //縮小到指定尺寸以內的可修改圖片
    public static Bitmap getbitmapfromInteral(Context context, String filename, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = getBitmapOptions(context, filename);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // inMutable is set so the sampled bitmap can be drawn on without the extra copy used
        // above.
        options.inMutable = true;
        return BitmapFactory.decodeFile(interalPath(context, filename), options);
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    //按比例縮放
    public static Bitmap zoomBitmap(Bitmap bitmap, double scaleWidth, double scaleHeight) {
        Matrix matrix = new Matrix();
        // Scale factors of 0.5 and 0.5 halve each side. The filter flag passed to createBitmap
        // smooths the scaled pixels.
        matrix.postScale((float) scaleWidth, (float) scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Keeps doubling while one more halving would still leave both sides at or above the
        // request. For example, a 4000x3000 image with a request of 1000x700 goes to 2
        // (2000x1500), then to 4 (1000x750), and stops because 4000/8 = 500 is below 1000.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
