/*
 * Wraps Glide requests that load images into ImageViews, into callbacks, or synchronously as
 * Bitmaps or cached files. Three of the four ImageView loaders set the same placeholder and error
 * drawables from R.mipmap, and three add a cross-fade. Each call builds its own RequestOptions and
 * starts a new request scoped by Glide to the given Context. getBitmapFromURI and getBitmapSync
 * block on the returned future, so they belong on a background thread; loadBitmap hands its result
 * to a callback instead.
 */
package com.wellano.baselibrary.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.wellano.baselibrary.R
import java.util.concurrent.ExecutionException

object GlideUtils {


    fun loadUrlImage(context: Context, url: String, imageView: ImageView) {
        // No placeholder, error image or size override is set, so Glide sizes the load from the
        // ImageView.
        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }

    /**
     * 加载图片指定大小
     * @param context
     * @param url
     * @param imageView
     * @param width
     */
    fun loadUrlImageFitWidth(context: Context, url: String, imageView: ImageView, width: Int) {
        // The return values of these calls are discarded, so the code relies on RequestOptions
        // changing itself in place.
        var options: RequestOptions = RequestOptions()
        options.override(width, -1)
        options.placeholder(R.mipmap.imageloading)
        options.error(R.mipmap.networkinstability)

        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).apply(options).into(imageView)

    }

    fun loadUrlImageFitCenter(context: Context, url: String, imageView: ImageView) {
        var options: RequestOptions = RequestOptions()
        options.placeholder(R.mipmap.imageloading)
        options.error(R.mipmap.networkinstability)
        // centerInside scales the image down to fit inside the view without cropping; unlike its
        // neighbours, this path has no cross-fade.
        options.centerInside()

        Glide.with(context).load(url).apply(options).into(imageView)
    }


    fun loadUrlImageCorner(context: Context, url: String, imageView: ImageView) {

        // The transformations run in order: the image is center-cropped to the target size first,
        // then its corners are rounded with a 5-pixel radius, so the rounding falls on the visible
        // edges.
        val optionsRound: RequestOptions = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(5))

        optionsRound.placeholder(R.mipmap.imageloading)
        optionsRound.error(R.mipmap.networkinstability)

        Glide.with(context).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(optionsRound).into(imageView)


    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getBitmapFromURI(context: Context, uri: Uri): Bitmap {
        // Blocks until decoding succeeds or fails, with the bitmap bounded by 500×500; Glide
        // rejects get() on the main thread.
        return Glide.with(context).asBitmap().load(uri).submit(500, 500).get()

    }

    /**
     * 根据url缓存原始图片
     * @param context
     * @param uri
     */
    fun downLoadOriginalImg(context: Context, uri: Uri) {
        // DATA keeps the unmodified source bytes in the disk cache; the future from submit() is
        // not kept, so nothing waits for the download or reports its result.
        var options: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)

        Glide.with(context).asFile()
                .load(uri).apply(options).submit()
    }

    fun loadBitmap(context: Context,uri: Uri,width:Int,height:Int,meathod:(Bitmap)->(Unit)){
        // Only a successful load reaches meathod; failures are not forwarded, so the callback
        // never fires on error.
        val target: SimpleTarget<Bitmap> = object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                meathod(resource)
            }
        }

        // The override gives the SimpleTarget explicit dimensions, so the bitmap is decoded to fit
        // width×height.
        val options = RequestOptions().override(width, height)
        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(uri)
                .into(target)
    }


    /**
     * Same flow as the Uri overload, with a string model such as a URL.
     */
    fun loadBitmap(context: Context,url: String,width:Int,height:Int,meathod:(Bitmap)->(Unit)){
        val target: SimpleTarget<Bitmap> = object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                meathod(resource)
            }
        }

        val options = RequestOptions().override(width, height)
        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(url)
                .into(target)
    }


    @Throws(InterruptedException::class, ExecutionException::class)
    fun getBitmapSync(context:Context,uri:String,width:Int,height:Int):Bitmap{
        // The size comes from the override rather than submit() arguments; get() blocks the caller
        // until the load finishes or throws.
        val options = RequestOptions().override(width,height)
        return Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(uri)
                .submit().get()
    }


}
