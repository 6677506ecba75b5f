// Stand-in for Android-Image-Cropper's com.theartofdev.edmodo.cropper.CropImageView: shows an image with its
// crop window outlined and crops it. The crop window is the largest centred rectangle of the aspect ratio
// when the ratio is fixed, else the whole image (the stand-in has no dragging of the window).
// setImageUriAsync decodes through ContentResolver.openInputStream on a background thread, turns the image
// upright by its EXIF orientation, and shows it on the main thread.
package com.theartofdev.edmodo.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends FrameLayout {
    public enum Guidelines { OFF, ON_TOUCH, ON }

    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CropImageView-load");
        thread.setDaemon(true);
        return thread;
    });

    private final ImageView imageView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint windowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Nullable private Bitmap bitmap;
    private int loadCount; // a load finishing after a newer image was set is dropped
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixAspectRatio;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setColor(Color.WHITE);
        windowPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Shows {@code bitmap} (null clears the view) for cropping. */
    public void setImageBitmap(@Nullable Bitmap bitmap) {
        loadCount++;
        show(bitmap);
    }

    /** Loads the image at {@code uri} in the background and shows it; failures are logged. */
    public void setImageUriAsync(final Uri uri) {
        final int load = ++loadCount;
        final ContentResolver resolver = getContext().getContentResolver();
        LOADER.execute(() -> {
            try {
                final Bitmap loaded = decodeUpright(resolver, uri);
                mainHandler.post(() -> {
                    if (load == loadCount) show(loaded);
                });
            } catch (IOException | RuntimeException e) {
                Log.e("CropImageView", "cannot load " + uri, e);
            }
        });
    }

    /** Fixes the crop window to {@code aspectRatioX : aspectRatioY}. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("aspect ratio must be positive: " + aspectRatioX + ":" + aspectRatioY);
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixAspectRatio = true;
        invalidate();
    }

    /** true: the crop window has the aspect ratio; false: it is the whole image. */
    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        invalidate();
    }

    /** The stand-in draws no guidelines, whatever is set. */
    public void setGuidelines(Guidelines guidelines) {
    }

    /** A new bitmap of the crop window's part of the image, or null while there is no image. */
    @Nullable
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        Rect window = cropWindow(bitmap.getWidth(), bitmap.getHeight());
        Bitmap cropped = Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height());
        if (cropped != bitmap) return cropped;
        return bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (bitmap == null || imageView.getDrawable() == null) return;
        RectF window = new RectF(cropWindow(bitmap.getWidth(), bitmap.getHeight()));
        // image pixels -> drawable units (density scaling) -> view pixels (the ImageView's fit-centre matrix)
        Matrix toView = new Matrix();
        toView.setScale((float) imageView.getDrawable().getIntrinsicWidth() / bitmap.getWidth(),
                (float) imageView.getDrawable().getIntrinsicHeight() / bitmap.getHeight());
        toView.postConcat(imageView.getImageMatrix());
        toView.mapRect(window);
        window.offset(imageView.getLeft() + imageView.getPaddingLeft(), imageView.getTop() + imageView.getPaddingTop());
        canvas.drawRect(window, windowPaint);
    }

    private void show(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        invalidate();
    }

    /** In image pixels: the largest centred rectangle of the aspect ratio, or the whole image. */
    private Rect cropWindow(int width, int height) {
        if (!fixAspectRatio) return new Rect(0, 0, width, height);
        int windowWidth = width;
        int windowHeight = (int) Math.round((double) width * aspectRatioY / aspectRatioX);
        if (windowHeight > height) {
            windowHeight = height;
            windowWidth = (int) Math.round((double) height * aspectRatioX / aspectRatioY);
        }
        windowWidth = Math.max(1, Math.min(windowWidth, width));
        windowHeight = Math.max(1, Math.min(windowHeight, height));
        int left = (width - windowWidth) / 2;
        int top = (height - windowHeight) / 2;
        return new Rect(left, top, left + windowWidth, top + windowHeight);
    }

    private static Bitmap decodeUpright(ContentResolver resolver, Uri uri) throws IOException {
        Bitmap decoded;
        try (InputStream in = open(resolver, uri)) {
            decoded = BitmapFactory.decodeStream(in);
        }
        if (decoded == null) throw new IOException("not an image: " + uri);
        int degrees;
        try (InputStream in = open(resolver, uri)) {
            degrees = new ExifInterface(in).getRotationDegrees();
        } catch (IOException noExif) {
            degrees = 0;
        }
        if (degrees == 0) return decoded;
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotation, true);
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        return in;
    }
}
