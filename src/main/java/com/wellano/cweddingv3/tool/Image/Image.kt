/*
 * Gathers image helpers for an Android app: fetching images over HTTP as bitmaps, raw bytes or
 * header-only options, decoding local files with downsampling that grows after each failed decode,
 * cropping, flipping, saving bitmaps or bytes to files, reading EXIF rotation, Base64 conversion
 * and a few density-based size conversions. The class holds no state, so its methods can be called
 * in any order. The three file decoders share calculateInSampleSize, and the URL byte fetchers
 * share readBytes. Most failures are caught, printed and reported as a null result rather than
 * thrown.
 */
package com.wellano.cweddingv3.tool.Image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

class Image {

    /**
     * Opens an HTTP connection and decodes the response body straight from the stream. Returns
     * null if the URL is malformed, the connection fails, memory runs out or the data cannot be
     * decoded.
     */
    fun getBitmapURL(imgurl:String): Bitmap? {
         var myBitmap:Bitmap? = null
        try {
            var url = URL(imgurl);
            var conn = url.openConnection() as HttpURLConnection
            conn.setDoInput(true);
            conn.connect();
            var input = conn.getInputStream();
            var options=android.graphics.BitmapFactory.Options()
            // RGB_565 stores two bytes per pixel instead of four, with no alpha. A 1000x1000 image
            // takes about 2 MB instead of 4 MB.
            options.inPreferredConfig = Bitmap.Config.RGB_565
            options.inPurgeable=true
            options.inInputShareable=true
            try
            {
                // An OutOfMemoryError here is swallowed, which leaves myBitmap null, and the
                // stream is still closed below.
                myBitmap= BitmapFactory.decodeStream(input,null,options)
            }catch ( ex: OutOfMemoryError) {
                   ex.getStackTrace()
            }
            input.close();
        } catch ( e: MalformedURLException) {
            e.printStackTrace()
        } catch ( e: IOException) {
            e.printStackTrace()
        }

        return myBitmap;
    }

    /**
     * Downloads the whole response body into memory through readBytes without decoding it. Returns
     * null on a malformed URL or an I/O failure.
     */
    fun getBitmapURLBytes(imgurl:String): ByteArray? {
        var result:ByteArray? = null
        try {
            var url = URL(imgurl);
            var conn = url.openConnection() as HttpURLConnection
            conn.setDoInput(true);
            conn.connect();
            var input = conn.getInputStream();
            result=readBytes(input)
            input.close();
        } catch ( e: MalformedURLException) {
            e.printStackTrace()
        } catch ( e: IOException) {
            e.printStackTrace()
        }

        return result;
    }

    /**
     * Reads the stream to its end with Kotlin's readBytes extension. An IOException yields null
     * rather than a partial array, and closing the stream is left to the caller.
     */
    fun readBytes(input: InputStream): ByteArray? {
        var result:ByteArray? =null
        try {
            var buffer = ByteArrayOutputStream();
            result=input.readBytes()
        }catch (e:IOException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Downloads only as much as decodeStream needs to read the header. With inJustDecodeBounds
     * set, it fills outWidth, outHeight and outMimeType in the returned options without allocating
     * pixels. Returns null only when the URL or connection fails.
     */
    fun getBitmapURLOptions(imgurl:String): BitmapFactory.Options? {
        var myOptions:BitmapFactory.Options? = null
        try {
            var url = URL(imgurl);
            var conn = url.openConnection() as HttpURLConnection
            conn.setDoInput(true);
            conn.connect();
            var input = conn.getInputStream();
            myOptions=android.graphics.BitmapFactory.Options()
            myOptions!!.inPreferredConfig= Bitmap.Config.RGB_565
            myOptions!!.inPurgeable=true
            myOptions!!.inInputShareable=true
            myOptions!!.inJustDecodeBounds=true
            try
            {
                BitmapFactory.decodeStream(input,null,myOptions)
            }catch ( ex: OutOfMemoryError) {
                ex.getStackTrace()
            }

            input.close();
        } catch ( e: MalformedURLException) {
           e.printStackTrace()
        } catch ( e: IOException) {
            e.printStackTrace()
        }
        return myOptions
    }

    /**
     * Decodes a local file downsampled so its width lands near w*scale pixels. baseSample is the
     * integer ratio of real width to target width: a 4000 px file with w=500 and scale=2.0 gives
     * 4000/1000 = 4. A non-positive w or a ratio below 1 gives 1.
     */
    fun getFileOfBitmap(uri: String,w:Int,scale:Float): Bitmap? {

        var options = BitmapFactory.Options()

        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(uri, options)
        val outWidth = options.outWidth
        // The toInt truncates, so 4000/(500*1.5) = 5.33 becomes 5.
        var scale1 =(outWidth / (w.toFloat()*scale)).toInt()
        val baseSample = if (w > 0) maxOf(scale1, 1) else 1
        options = BitmapFactory.Options()

        var scale2 = 1
        // The loop ends only by returning a decode result. Each OutOfMemoryError or other
        // exception moves scale2 through 1, 3, 5 and so on, shrinking the square target
        // outWidth/scale2 so that calculateInSampleSize can return a larger factor.
        while (true) {
            options.inJustDecodeBounds = true;
            options.inSampleSize = 1
            // The header is re-read each pass so that outWidth and outHeight hold the file's
            // dimensions before they are compared with the target.
            BitmapFactory.decodeFile(uri, options)
            // Example: a 4000x3000 file with baseSample 4. The first target, 4000, is at least
            // both sides, so the factor is 1 and inSampleSize is 4. After a failure scale2 is 3
            // and the target is 1333; the half sizes 2000 and 1500 both exceed it, so the factor
            // is 2 and inSampleSize becomes 8.
            options.inSampleSize = baseSample * calculateInSampleSize(options,outWidth/scale2,outWidth/scale2);
            options.inJustDecodeBounds = false
            try {
                return BitmapFactory.decodeFile(uri, options)
            } catch (e: OutOfMemoryError) {
            } catch (e: Exception) {
            }
            // decoding failed: retry with a smaller target size
            scale2 += 2
        }
    }

    /**
     * Uses the same retry loop without a width target. The first pass always gets inSampleSize 1,
     * because half the width never exceeds the full width; later passes downsample as in the
     * three-argument overload.
     */
    fun getFileOfBitmap(uri: String): Bitmap? {

        var options = BitmapFactory.Options()

        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(uri, options)
        val outWidth = options.outWidth

        options = BitmapFactory.Options()

        var scale2 = 1
        while (true) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(uri, options)
            options.inSampleSize = calculateInSampleSize(options,outWidth/scale2,outWidth/scale2);
            options.inJustDecodeBounds = false
            try {
                    return  BitmapFactory.decodeFile(uri, options)
                } catch (e: OutOfMemoryError) {
                } catch (e: Exception) {
                }
            // decoding failed: retry with a smaller target size
            scale2 += 2
        }
    }

    /**
     * Works like the single-argument overload but decodes with the caller's options, so settings
     * such as inPreferredConfig carry through. inJustDecodeBounds and inSampleSize on opt are
     * overwritten and keep their last values after the method returns.
     */
    fun getFileOfBitmap(uri: String,opt: BitmapFactory.Options):Bitmap? {

        var options = BitmapFactory.Options()

        options.inJustDecodeBounds = true

        // A fresh options object measures the file, so the width target comes from default
        // settings rather than from opt.
        BitmapFactory.decodeFile(uri, options)

        var scale2 = 1
        while (true) {

            opt.inJustDecodeBounds=true;
            BitmapFactory.decodeFile(uri, opt)
            opt.inSampleSize = calculateInSampleSize(opt,options.outWidth/scale2,options.outWidth/scale2)
            opt.inJustDecodeBounds=false
            try {
                return  BitmapFactory.decodeFile(uri, opt)
            } catch (e: OutOfMemoryError) {
            } catch (e: Exception) {
            }

            // decoding failed: retry with a smaller target size
            scale2 += 2
        }
    }

    /**
     * Returns the largest power of two by which both half dimensions can be divided while each
     * stays above the request, or 1 if the image already fits. For 4000x3000 and a 500x500
     * request, the half sizes 2000 and 1500 allow a factor of 2, then 4, and stop there because
     * 1500/4 = 375, giving about 1000x750. The options must already hold outWidth and outHeight
     * from a bounds decode.
     */
    fun calculateInSampleSize(options:BitmapFactory.Options,reqWidth:Int,reqHeight:Int):Int {
        var height = options.outHeight
        var width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            var halfHeight = height / 2
            var halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Reads only the header of a local file. The returned options are never null and carry
     * outWidth, outHeight and outMimeType.
     */
    fun getBitmap_message(uriString:String): BitmapFactory.Options? {
        var opt=BitmapFactory.Options()
        opt.inJustDecodeBounds=true;
        BitmapFactory.decodeFile(uriString, opt)

        return opt
    }

    /**
     * Writes the bitmap into directory uri under filename and returns the joined path, or null on
     * any exception. The bitmap stays usable. uri is concatenated directly, so it needs its own
     * trailing separator: "/a/b/" plus "x.jpg" gives "/a/b/x.jpg".
     */
    fun ImageSaveNotRecycle(bit:Bitmap,uri:String,filename:String):String? {
        var file = File(uri)
        var file_path=uri+filename
        if (file.exists() == false) {
            file.mkdirs()
        }

        val file_save = File(file_path)
        var out: FileOutputStream? = null

        try {
            out = FileOutputStream(file_save)
            // PNG is chosen whenever the lower-cased name contains "png" anywhere, not only as its
            // extension; every other name becomes JPEG. PNG is lossless and ignores the quality of
            // 80.
            if (filename.lowercase(Locale.getDefault()).indexOf("png")> -1) {
                bit.compress(Bitmap.CompressFormat.PNG, 80, out)
            } else {
                bit.compress(Bitmap.CompressFormat.JPEG, 80, out)
            }
            out.flush()
            out.close()


            return file_path
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null;
    }

    /**
     * Works like ImageSaveNotRecycle, but first deletes any existing file and recycles the bitmap
     * after a successful write, so the caller must not draw or reuse it afterwards. If the write
     * throws, the bitmap is not recycled.
     */
    fun ImageSave(bit:Bitmap,uri:String,filename:String):String? {
        var file = File(uri)
        var file_path=uri+filename
        if (file.exists() == false) {
            file.mkdirs()
        }

        var file_save = File(file_path)
        if (file_save.exists())
        {
            file_save.delete()
            file_save= File(file_path)
        }
        var out: FileOutputStream? = null

        try {
            out = FileOutputStream(file_save)
            if (filename.lowercase(Locale.getDefault()).indexOf("png")> -1) {
                bit.compress(Bitmap.CompressFormat.PNG, 80, out)
            } else {
                bit.compress(Bitmap.CompressFormat.JPEG, 80, out)
            }
            out.flush()
            out.close()
            bit.recycle()


            return file_path
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null;
    }

    /**
     * Writes the bytes unchanged, so the file keeps the data's own format whatever the extension
     * of filename says. Returns the path, or null on failure.
     */
    fun ImageSave(data:ByteArray,uri:String,filename:String):String? {
        var file = File(uri)
        var file_path=uri+filename
        if (file.exists() == false) {
            file.mkdirs()
        }

        val file_save = File(file_path)
        var out: FileOutputStream? = null
        val options=BitmapFactory.Options()
        options.inJustDecodeBounds=true
        BitmapFactory.decodeByteArray(data,0,data.size,options)
        try {
            out = FileOutputStream(file_save)
            out.write(data)
            out.flush()
            out.close()

            return file_path
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null;
    }

    /**
     * Decodes the whole file at full size before cropping, and returns null when the file cannot
     * be decoded.
     */
    fun ImageCrop(uri:String,x:Int,y:Int,width:Int, height:Int): Bitmap? {
        var oldBitmap=BitmapFactory.decodeFile(uri) ?: return null
        var result=ImageCrop(oldBitmap,x,y,width,height)
        return result
    }

    fun ImageCrop(data:ByteArray,x:Int,y:Int,width:Int, height:Int): Bitmap? {
        var oldBitmap=BitmapFactory.decodeByteArray(data,0,data.size) ?: return null
        var result=ImageCrop(oldBitmap,x,y,width,height)

        return result
    }

   /**
    * Clamps the rectangle to the bitmap: a negative x or y becomes 0, and width or height is cut
    * back to the right or bottom edge. On an 800x600 bitmap, x=-10, y=100, width=900, height=600
    * becomes 0, 100, 800, 500.
    */
   fun ImageCrop(oldBitmap:Bitmap,x:Int,y:Int,width:Int, height:Int): Bitmap {
       var x_=x;if (x_ < 0) x_=0
       var y_ = y;   if (y_ < 0)	y_=0
       var width_=width ;   if ((oldBitmap.width - x_ - width_) < 0)	width_ = oldBitmap.width  - x_
       var height_=height ;if ((oldBitmap.height - y_- height_) < 0)	height_ = oldBitmap.height - y_

       // Bitmap.createBitmap may return the source object itself when the region is the whole
       // bitmap. Shifting the region keeps the result a separate bitmap, so recycling oldBitmap
       // below cannot recycle the one that is returned.
       if ((x_ == 0) && (y_ == 0) && (width_ ==  oldBitmap!!.width) &&  (height_ == oldBitmap!!.height))
       { // a crop covering the whole bitmap drops the first row and column
           x_ = 1; y_ = 1;
           width_ -= 1;
           height_ -= 1;
       }
       Log.v("","ImageCrop oldBitmap.getWidth() ${oldBitmap.width} oldBitmap.getHeight() ${oldBitmap.height}")
       Log.v("","ImageCrop x $x_ y $y_ width $width_ height $height_")
               var newBitmap= Bitmap.createBitmap(oldBitmap,x_,y_,width_,height_)
       // The source is always recycled, so callers passing a bitmap in must not use it after this
       // call.
       oldBitmap?.recycle()
     Log.v("","ImageCrop newBitmap.isRecycled() ${newBitmap.isRecycled}")
     Log.v("","ImageCrop oldBitmap.isRecycled() ${oldBitmap.isRecycled}")

           return newBitmap
       }

    /**
     * Mirrors through a 3x3 matrix: flag 0 negates x for a horizontal flip, flag 1 negates y for a
     * vertical flip, and any other flag returns null. createBitmap moves the mirrored image back
     * into place, so the output keeps the input's size.
     */
    fun reverseBitmap(bmp: Bitmap, flag: Int):Bitmap? {
       var matrix: FloatArray? = null
        when(flag){
            0-> { // 좌우반전
                matrix = floatArrayOf(-1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f) }
            1-> {// 상하반전
                matrix = floatArrayOf(1.0f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 1.0f) } }

        if (matrix != null) {
            var transform =  Matrix()
            transform.setValues(matrix);
            return  Bitmap.createBitmap(bmp, 0, 0,
                    bmp.width, bmp.height, transform, true);
        }
        else return  null
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap sized by its layout params, after laying it out
     * at the origin. Both params must be positive pixel sizes, because MATCH_PARENT and
     * WRAP_CONTENT are negative and createBitmap rejects them.
     */
    fun loadBitmapFromView(v:View): Bitmap {

        v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        var b= Bitmap.createBitmap(v.getLayoutParams().width, v.getLayoutParams().height, Bitmap.Config.ARGB_8888);
        var c:Canvas = Canvas(b);
        v.layout(0, 0, v.getLayoutParams().width, v.getLayoutParams().height);
        v.draw(c);

        return b;
    }

    /**
     * Only a BitmapDrawable works here; any other Drawable fails the cast with ClassCastException.
     * The result is the drawable's own bitmap.
     */
    fun  drawableToBitmap(drawable: Drawable):Bitmap {
        var bitmap = (drawable as BitmapDrawable).getBitmap()
        return bitmap
    }

    /**
     * Divides by display density: 300 at density 3.0 gives 100.
     */
    fun  dpToPx(px:Float,context: Context):Float {
     return (px / context.resources.displayMetrics.density)
 }

    /**
     * Multiplies by display density: 100 at density 3.0 gives 300.
     */
    fun  pxToDp(dp:Float,context: Context):Float {
        return (dp  * context.resources.displayMetrics.density)
    }

    /**
     * Scales sp by the screen width in dp relative to a 360 dp reference. On a 1440 px screen at
     * density 3.0 (480 dp), sp 16 gives 16*1440/3.0/360 = 21.33, which truncates to 21.
     */
    fun setTextViewRealSpSize (context:Context,textView:TextView,sp: Int):Unit {
        var displayMetrics =  context.resources.displayMetrics;
        var width=360.0f
        // 현재 DP화면 크기와 타겟 개바자 개발시 DP와 비율값을 곱해줍니다.
          var result =(((sp * displayMetrics.widthPixels / displayMetrics.density) / width).toInt()).toFloat();
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, result)

    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees. Mirrored orientations, a missing
     * tag and an unreadable file all give 0.
     */
    fun getImageFileDegree(uri:String):Int
    {
        var exif: ExifInterface
        var exifDegree:Int = 0
        try {
            exif = ExifInterface(uri)
            var exifOrientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED)
            when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> exifDegree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> exifDegree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> exifDegree = 270
            }

            Log.v("","digree ${exifDegree}")
        } catch (e: IOException) {
            e.printStackTrace()
        }


        return exifDegree;
    }


    /**
     * Reads a local file into an array sized by File.length. A missing file has length 0, so the
     * result is an empty array rather than null.
     */
    fun UriToByte(uri:String) : ByteArray {
        var file = File(uri)
        var saveImage= ByteArray(file.length().toInt())
        try {
            var buf = BufferedInputStream(FileInputStream(file))
            buf.read(saveImage,0,saveImage.size)
            buf.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return  saveImage
    }

    /**
     * Follows the same download steps as getBitmapURLBytes and returns the whole body, or null.
     */
    fun UrlToByte(imgurl:String): ByteArray? {
        var result:ByteArray? = null
        try {
            var url = URL(imgurl);
            var conn = url.openConnection() as HttpURLConnection
            conn.setDoInput(true);
            conn.connect();
            var input = conn.getInputStream();
            result=readBytes(input)
            input.close();
        } catch ( e: MalformedURLException) {
            e.printStackTrace()
        } catch ( e: IOException) {
            e.printStackTrace()
        }

        return result;
    }

    /**
     * Base64.DEFAULT wraps the output into lines of 76 characters and ends it with a newline.
     */
    fun ByteToBase64(input:ByteArray): String {
        return Base64.encodeToString(input, Base64.DEFAULT)
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed text, and this method does not
     * catch it.
     */
    fun Base64ToBitmap(base64:String):Bitmap {
        var decodedString = Base64.decode(base64, Base64.DEFAULT)
        var decodedByte =
                BitmapFactory.decodeByteArray(
                        decodedString,
                        0,
                        decodedString.size
                )

        return decodedByte;
    }




}
