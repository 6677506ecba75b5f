/*
 * Hosts a single SurfaceView child that shows an android.hardware.Camera preview, and captures
 * still pictures and videos from that camera. Constructors add the SurfaceView and register this
 * view as its surface callback and as its own touch listener. startCameraPreview runs
 * OpenCameraTask, which waits for the surface, opens the camera in the background and then calls
 * startCamera on the UI thread; startCamera chooses sizes through initCameraParam and starts the
 * preview. takePicture hands the camera's JPEG bytes to pictureCallback, which crops and rotates
 * them, and SavePictureTask writes the file and its EXIF data before reporting through
 * CameraActionCallback. The fields _camera, _cameraParams, isCameraRunning, isTakingPicture,
 * openCameraTask and savePicTask carry the state that gates each of these entry points.
 */
package com.ralravel.librarycameratool;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.CamcorderProfile;
import android.media.ExifInterface;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Child 0 is always the SurfaceView created in initSurfaceHolder, and onLayout positions only that
 * child; touch handling drives pinch zoom and tap autofocus.
 */
public class CameraControlView extends ViewGroup implements SurfaceHolder.Callback, View.OnTouchListener{

    /**
     * Receives camera events on the UI thread. The Bitmap variant of onPictureReceived fires
     * straight from pictureCallback and can get null when decoding failed. The Uri variant fires
     * later from SavePictureTask, once the file has been written.
     */
    public interface CameraActionCallback {
        void onCameraStarted(Camera camera);

        void onCameraStopped();

        void onCameraOpenError(Exception e);

        void onFinishVideoRecording(Uri uri);

        void onPictureReceived(Uri uri, HashMap<String, Object> pictureInfo);

        void onPictureReceived(Bitmap bitmap);

        void onZoomValueChanged(int zoomValue);
    }

    /**
     * Inclusive pixel-count bounds used by getOptimalPreviewSize; a 1280x720 preview has exactly
     * 921600 pixels and is still accepted.
     */
    private static final int MAX_PREVIEW_PIXELS = 921600;
    private static final int MIN_PREVIEW_PIXELS = 150400;

    public static final int ORIENTATION_0 = 0;
    public static final int ORIENTATION_90 = 90;
    public static final int ORIENTATION_180 = 180;
    public static final int ORIENTATION_270 = 270;
    /**
     * Value passed by onOrientationChanged's caller when the sensor cannot tell the device angle;
     * onOrientationChanged ignores it so the last known angle stays in effect.
     */
    public static final int ORIENTATION_DEVICE = -1;

    /**
     * Gravity modes read both by onLayout, to size the SurfaceView, and by pictureCallback, where
     * FILL adds a second crop that matches the visible part of the preview.
     */
    public static final int PREVIEW_GRAVITY_RESIZE = 0;
    public static final int PREVIEW_GRAVITY_RESIZE_ASPECT_FIT = 1;
    public static final int PREVIEW_GRAVITY_RESIZE_ASPECT_FILL = 2;

    /**
     * Keys of the map that SavePictureTask.onPostExecute passes to onPictureReceived(Uri,
     * HashMap).
     */
    public static final String PICTUREINFO_ORIGINAL_WIDTH = "original_width";
    public static final String PICTUREINFO_ORIGINAL_HEIGHT = "original_height";
    public static final String PICTUREINFO_CROP_REGION = "crop_region";
    public static final String PICTUREINFO_ROTATION = "rotation";
    public static final String PICTUREINFO_MIRRORED = "mirrored";

    /**
     * Values for setPictureMirrored; pictureCallback compares pictureMirrored against
     * MIRRORED_TRUE by reference.
     */
    public static final Boolean MIRRORED_TRUE = true;
    public static final Boolean MIRRORED_FALSE = false;

    /**
     * Filled when the camera opens. getOptimalPreviewSize sorts this list in place, largest area
     * first.
     */
    private List<Camera.Size> mSupportedPreviewSizes;
    /**
     * Preview size last chosen by initCameraParam, in the sensor's own orientation; it is null
     * until then, and onLayout falls back to the view's own size while it is null.
     */
    private Camera.Size mPreviewSize;

    /**
     * Non-null while an open is pending; onPostExecute and onCancelled set it back to null, and
     * startCameraPreview and setCameraFacing refuse to start a second one while it is running.
     */
    private OpenCameraTask openCameraTask = null;
    private Boolean isRecording;
    private Boolean isCameraRunning;
    private Boolean isTakingPicture;
    /**
     * Set by surfaceChanged; OpenCameraTask.doInBackground waits for it before attaching the
     * camera to the surface.
     */
    private Boolean isSurfaceCreated;

    private SurfaceHolder _surfaceHolder = null;
    private SurfaceView cameraSurfaceView;
    private MediaRecorder recorder;
    private Camera _camera = null;
    private Camera.Parameters _cameraParams = null;
    /**
     * No-op callback used for tap-to-focus, autoFocus() and the initial focus after opening; only
     * the focus itself matters, not its result.
     */
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean b, Camera camera) {

        }
    };

    /**
     * Runs on the UI thread with the camera's JPEG. It crops the picture to the preview's aspect
     * ratio (and, in FILL mode, to the view's ratio), mirrors and rotates it, starts a
     * SavePictureTask, restarts the preview and hands the bitmap to the callback.
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] bytes, Camera camera) {
            // A bounds-only decode reads the JPEG's width and height without allocating pixels;
            // outDimens is reused later for the real decode.
            BitmapFactory.Options outDimens = new BitmapFactory.Options();
            outDimens.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, outDimens);
            int cropWidth = outDimens.outWidth;
            int cropHeight = outDimens.outHeight;
            int ow = cropWidth;
            int oh = cropHeight;
            // Scales the preview aspect ratio to the picture and keeps whichever axis fits. For a
            // 4000x3000 picture and a 1280x720 preview, cropWidth = 1280*3000/720 = 5333 is not
            // below 4000, so oh becomes 720*4000/1280 = 2250 and the crop is the centred band (0,
            // 375, 4000, 2625).
            cropWidth = _cameraParams.getPreviewSize().width * oh / _cameraParams.getPreviewSize().height;
            cropHeight = _cameraParams.getPreviewSize().height * ow / _cameraParams.getPreviewSize().width;
            if (cropWidth < ow) {
                ow = cropWidth;
            } else {
                oh = cropHeight;
            }
            Rect crop = new Rect( (outDimens.outWidth - ow) / 2,
                (outDimens.outHeight - oh) / 2,
                (outDimens.outWidth + ow) / 2,
                (outDimens.outHeight + oh) / 2);
            // FILL mode crops further to the view's aspect ratio, measured in the upright frame.
            // Example with rotation 90 and the 4000x2250 region: upright size 2250x4000; for a
            // 1080x1800 view fitWidth = 2400 is not below 2250, so fitWidth = 2250 and fitHeight =
            // 3750. Rotated back, 3750x2250 trims 125 pixels from the left and right.
            if (previewGravity == PREVIEW_GRAVITY_RESIZE_ASPECT_FILL && !isOriginalPicture) {
                int previewRatioWidth, previewRatioHeight;
                if (bitmapRotation % 180 == 90) {
                    previewRatioWidth = oh;
                    previewRatioHeight = ow;
                } else {
                    previewRatioWidth = ow;
                    previewRatioHeight = oh;
                }
                int fitWidth, fitHeight;
                // Before the first layout the view has zero size, so the fit falls back to the
                // current region and leaves the crop unchanged.
                if (getWidth() > 0 && getHeight() > 0) {
                    fitWidth = getWidth() * previewRatioHeight / getHeight();
                    fitHeight = getHeight() * previewRatioWidth / getWidth();
                    if (fitWidth < previewRatioWidth) {
                        fitHeight = previewRatioHeight;
                    } else {
                        fitWidth = previewRatioWidth;
                    }
                } else {
                    fitWidth = ow;
                    fitHeight = oh;
                }
                if (bitmapRotation % 180 == 90) {
                    previewRatioHeight = fitWidth;
                    previewRatioWidth = fitHeight;
                }
                // The crop is only ever shrunk; if the fitted size exceeds the region on either
                // axis, the region is left as it is.
                if (ow-previewRatioWidth >= 0 && oh-previewRatioHeight >= 0) {
                    crop.left += (ow-previewRatioWidth)/2;
                    crop.top += (oh-previewRatioHeight)/2;
                    crop.right -= (ow-previewRatioWidth)/2;
                    crop.bottom -= (oh-previewRatioHeight)/2;
                }
            }
            boolean mirrored = pictureMirrored == MIRRORED_TRUE;

            Bitmap finalBitmap = null;
            Bitmap bmp = null;
            try {
                BitmapRegionDecoder decoder;
                outDimens.inJustDecodeBounds = false;
                outDimens.inMutable = true;
                outDimens.inSampleSize = 1;
                // Decodes just the crop rectangle at full resolution, so pixels outside the crop
                // are never allocated.
                decoder = BitmapRegionDecoder.newInstance(bytes, 0, bytes.length, true);
                bmp = decoder.decodeRegion(crop, outDimens);
                decoder.recycle();

                //rotate bitmap
                Matrix m = new Matrix();
                if (mirrored) {
                    m.preScale(1, -1);
                }
                m.postRotate(bitmapRotation);
                cropWidth = bmp.getWidth();
                cropHeight = bmp.getHeight();
                finalBitmap = Bitmap.createBitmap(bmp , (bmp.getWidth() - cropWidth) / 2, (bmp.getHeight() - cropHeight) / 2, cropWidth, cropHeight, m, true);
                // createBitmap can return its source unchanged when the matrix is identity (no
                // mirror, rotation 0); the source is recycled only when a new bitmap was made.
                if (bmp != finalBitmap) {
                    bmp.recycle();
                }
            } catch (OutOfMemoryError e) {
                try {
                    outDimens.inJustDecodeBounds = false;
                    outDimens.inMutable = true;
                    outDimens.inSampleSize = 2;
                    BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(bytes, 0, bytes.length, true);
                    bmp = decoder.decodeRegion(crop, outDimens);
                    decoder.recycle();
                } catch (IOException ee) {
                    ee.printStackTrace();
                }
                //rotate bitmap
                Matrix m = new Matrix();
                if (mirrored) {
                    m.preScale(1, -1);
                }
                m.postRotate(bitmapRotation);
                cropWidth = bmp.getWidth();
                cropHeight = bmp.getHeight();
                finalBitmap = Bitmap.createBitmap(bmp , (bmp.getWidth() - cropWidth) / 2, (bmp.getHeight() - cropHeight) / 2, cropWidth, cropHeight, m, true);
                if (bmp != finalBitmap) {
                    bmp.recycle();
                }
                e.printStackTrace();
                if (bmp != null) {
                    bmp.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (bmp != null) {
                    bmp.recycle();
                }
            }
            // With no processed bitmap, the original bytes are saved along with the crop, rotation
            // and mirror values, so only the EXIF tag carries the orientation. A new save starts
            // only when no earlier SavePictureTask is running.
            if (finalBitmap == null) {
                if (savePicTask == null || ((savePicTask != null) && (savePicTask.getStatus() != AsyncTask.Status.RUNNING))) {
                    savePicTask = new SavePictureTask(bytes, outDimens.outWidth, outDimens.outHeight, crop, bitmapRotation, mirrored);
                    savePicTask.execute((Void[]) null);
                }
            } else {
                if (savePicTask == null || ((savePicTask != null) && (savePicTask.getStatus() != AsyncTask.Status.RUNNING))) {
                    savePicTask = new SavePictureTask(finalBitmap);
                    savePicTask.execute((Void[]) null);
                }
            }

            // The camera stops its preview after a capture, so the preview is restarted here and
            // isTakingPicture is cleared to allow the next shot.
            isTakingPicture = false;
            if (_camera != null) {
                _camera.startPreview();
                isCameraRunning = true;
            }

            // With a callback set, the callback takes ownership of the bitmap. Without one, the
            // bitmap is recycled at once; SavePictureTask's constructor has already compressed it
            // to bytes.
            if (cameraActionCallback != null) {
                cameraActionCallback.onPictureReceived(finalBitmap);
            } else if (finalBitmap != null) {
                finalBitmap.recycle();
            }
        }
    };

    /**
     *  Private variables
     */
    private Boolean isFrontCamera = false;
    /**
     * -1 means no camera has been chosen yet; OpenCameraTask then opens the default camera and
     * records ID 0.
     */
    private int _currentCameraID = -1;
    /**
     * Last angle reported by the orientation sensor, 0 to 359; updateBitmapRotation and
     * updateCameraDisplayOrientation round it to a multiple of 90.
     */
    private int currentOrientation = 0;
    /**
     * Degrees by which pictureCallback rotates the picture and which SavePictureTask writes as
     * EXIF orientation. The front-camera paths add 180 to the display angle.
     */
    private int bitmapRotation = 0;
    /**
     * Angle passed to Camera.setDisplayOrientation, returned by getPreviewOrientation and used by
     * initCameraParam to swap the view's width and height.
     */
    private int cameraDisplayOrientation = 0;
    /**
     * Zero means no pinch baseline yet; ACTION_DOWN resets it and the first two-finger move only
     * records it.
     */
    private float previousPinchDistance;
    private Boolean autofocusBeforeShutter;
    /**
     * -1 means follow the display rotation; any other value is rounded down to a multiple of 90 by
     * setCameraDisplayOrientation.
     */
    private int previewOrientation;
    /**
     * -1 lets the sensor and display drive bitmapRotation; any other value replaces bitmapRotation
     * in setCameraDisplayOrientation.
     */
    private int pictureOrientation;
    private Boolean pictureMirrored;
    private Boolean isOriginalPicture;
    private String videopath;
    private int videoMaxTime;
    private int videoOutputDegree;
    private int previewGravity;
    private Boolean isOrientationLocked;

    /**
     * Requested picture size from setCameraDisplaySize; while either is 0, startCamera uses the
     * two-argument initCameraParam and the size is chosen automatically.
     */
    private int pictureWidth, pictureHeight;
    private boolean isTouchAutoFocus;

    private CameraActionCallback cameraActionCallback;
    /**
     * Set while a save is pending; takePicture refuses to start while it is non-null, and
     * SavePictureTask.onPostExecute clears it.
     */
    private SavePictureTask savePicTask;
    /**
     * Destination of the next picture; SavePictureTask reads this field on its background thread,
     * not a copy.
     */
    private String filePath;
    private int jpegQuality;
    private OrientationEventListener orientationChangedListener;

    /**
     * All three constructors set the same defaults and end with the same two init calls, so a new
     * field needs its default in each of them.
     */
    public CameraControlView(Context context) {
        super(context);
        videopath = "";
        videoMaxTime = 0;
        isRecording = false;
        previewGravity = PREVIEW_GRAVITY_RESIZE_ASPECT_FILL;
        isCameraRunning = false;

        cameraActionCallback = null;
        savePicTask = null;
        filePath = null;

        isTakingPicture = false;
        previousPinchDistance = 0;
        autofocusBeforeShutter = true;
        jpegQuality = 100;

        isOrientationLocked = false;
        previewOrientation = -1;
        pictureOrientation = -1;

        pictureMirrored = MIRRORED_FALSE;
        isOriginalPicture = false;

        _surfaceHolder = null;
        _camera = null;
        _cameraParams = null;
        isSurfaceCreated = false;

        openCameraTask = null;
        orientationChangedListener = null;

        pictureWidth = 0;
        pictureHeight = 0;
        isTouchAutoFocus = true;

        // The orientation listener must exist before any camera opens so that bitmapRotation
        // tracks the device; it is skipped in the layout editor.
        initOrientationChangedListener(context);
        initSurfaceHolder();
    }

    /**
     * Same defaults and init order as the one-argument constructor.
     */
    public CameraControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videopath = "";
        videoMaxTime = 0;
        isRecording = false;
        previewGravity = PREVIEW_GRAVITY_RESIZE_ASPECT_FILL;
        isCameraRunning = false;

        cameraActionCallback = null;
        savePicTask = null;
        filePath = null;

        isTakingPicture = false;
        previousPinchDistance = 0;
        autofocusBeforeShutter = true;
        jpegQuality = 100;

        isOrientationLocked = false;
        previewOrientation = -1;
        pictureOrientation = -1;

        pictureMirrored = MIRRORED_FALSE;
        isOriginalPicture = false;

        _surfaceHolder = null;
        _camera = null;
        _cameraParams = null;
        isSurfaceCreated = false;

        openCameraTask = null;
        orientationChangedListener = null;

        pictureWidth = 0;
        pictureHeight = 0;
        isTouchAutoFocus = true;

        initOrientationChangedListener(context);
        initSurfaceHolder();
    }

    /**
     * Same defaults and init order as the one-argument constructor.
     */
    public CameraControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videopath = "";
        videoMaxTime = 0;
        isRecording = false;
        previewGravity = PREVIEW_GRAVITY_RESIZE_ASPECT_FILL;
        isCameraRunning = false;

        cameraActionCallback = null;
        savePicTask = null;
        filePath = null;

        isTakingPicture = false;
        previousPinchDistance = 0;
        autofocusBeforeShutter = true;
        jpegQuality = 100;

        isOrientationLocked = false;
        previewOrientation = -1;
        pictureOrientation = -1;

        pictureMirrored = MIRRORED_FALSE;
        isOriginalPicture = false;

        _surfaceHolder = null;
        _camera = null;
        _cameraParams = null;
        isSurfaceCreated = false;

        openCameraTask = null;
        orientationChangedListener = null;

        pictureWidth = 0;
        pictureHeight = 0;
        isTouchAutoFocus = true;

        initOrientationChangedListener(context);
        initSurfaceHolder();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // ViewGroup's default measure sets only this view's size; the SurfaceView is sized only by
        // the view.layout call in onLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Configuration orientation seen on the last layout pass.
     */
    private int mLastOrientation;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int orienatation = getContext().getResources().getConfiguration().orientation;

        // The constructors always add the SurfaceView, so getChildCount() > 0 holds on every pass
        // and the child is laid out each time.
        if (getChildCount() > 0 || mLastOrientation != orienatation || changed) {
            mLastOrientation = orienatation;

            final View view = getChildAt(0);

            final int width = r - l;
            final int height = b - t;

            int previewWidth = width, previewHeight = height;

            // Preview sizes are in sensor orientation, so they are swapped to match the screen: in
            // portrait with automatic orientation, or when the preview is fixed at 90 or 270. A
            // 1280x720 preview becomes 720x1280.
            if (mPreviewSize != null) {
                previewWidth = mPreviewSize.width;
                previewHeight = mPreviewSize.height;

                if (orienatation == Configuration.ORIENTATION_PORTRAIT && previewOrientation == -1) {
                    previewWidth = mPreviewSize.height;
                    previewHeight = mPreviewSize.width;
                } else if (previewOrientation == 90 || previewOrientation == 270) {
                    previewWidth = mPreviewSize.height;
                    previewHeight = mPreviewSize.width;
                }
            }

            // RESIZE stretches the preview over the whole view; a zero preview dimension takes the
            // same path, which also avoids dividing by zero below.
            if (previewGravity == PREVIEW_GRAVITY_RESIZE || previewWidth == 0 || previewHeight == 0) {
                view.layout(0, 0, width, height);
            } else if (previewGravity == PREVIEW_GRAVITY_RESIZE_ASPECT_FIT) {
                int childWidth = previewWidth * height / previewHeight;
                int childHeight = previewHeight * width / previewWidth;
                if (childWidth < width) {
                    view.layout((width - childWidth) / 2, 0, (width + childWidth) / 2, height);
                } else {
                    view.layout(0, (height - childHeight) / 2, width, (height + childHeight) / 2);
                }

            } else if (previewGravity == PREVIEW_GRAVITY_RESIZE_ASPECT_FILL) {
                int childWidth = previewWidth * height / previewHeight;
                int childHeight = previewHeight * width / previewWidth;
                if (childWidth > width) {
                    view.layout((width - childWidth) / 2, 0, (width + childWidth) / 2, height);
                } else {
                    view.layout(0, (height - childHeight) / 2, width, (height + childHeight) / 2);
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder)
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    /**
     * This is where the surface is reported ready: setting the flag releases the wait in
     * OpenCameraTask, and a running camera gets its preview restarted on the resized surface.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        isSurfaceCreated = true;
        if (isCameraRunning) {
            _camera.startPreview();
        }
    }

    /**
     * The camera cannot keep drawing into a destroyed surface, so any pending open is cancelled
     * and the camera is released.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopThread();
        releaseCamera();
    }

    /**
     * Only a task that is still running is cancelled, with interruption; doInBackground checks
     * isCancelled after opening and releases what it opened.
     */
    private void stopThread() {
        if (openCameraTask != null) {
            if (openCameraTask.getStatus() == AsyncTask.Status.RUNNING) {
                openCameraTask.cancel(true);
            }
        }
    }

    /**
     * Initial the android.hardware.OrientationEventListener
     */
    private void initOrientationChangedListener(Context context) {
        // The layout editor has no sensors, so the listener is not created there.
        if (isInEditMode()) {
            return;
        }

        // Forwards sensor angles to the public onOrientationChanged.
        orientationChangedListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                CameraControlView.this.onOrientationChanged(orientation);
            }

        };

        if (orientationChangedListener.canDetectOrientation()) {
            orientationChangedListener.enable();
        }
    }

    /**
     * Program will call the method while OrientationEventListener::onOrientationChanged method is called.
     */
    public void onOrientationChanged(int orientation) {
        // Unknown angles are dropped so that the last valid angle keeps driving bitmapRotation.
        if (orientation == ORIENTATION_DEVICE) {
            return;
        }

        currentOrientation = orientation;
        // Only bitmapRotation follows the sensor, and only while orientation is unlocked and the
        // picture orientation is automatic; the preview's display angle is not changed here.
        if (!isOrientationLocked) {
            if (pictureOrientation == -1) {
                updateBitmapRotation();
            }
        }
    }

    /**
     * Initial surfaceholder.
     */
    private void initSurfaceHolder() {
        // The SurfaceView becomes child 0, which onLayout sizes; this view registers itself for
        // both surface events and touches.
        cameraSurfaceView = new SurfaceView(getContext());
        addView(cameraSurfaceView);
        setOnTouchListener(this);
        _surfaceHolder = cameraSurfaceView.getHolder();
        _surfaceHolder.setKeepScreenOn(true);
        _surfaceHolder.addCallback(this);
        _surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Start the camera with current camera id.
     */
    private void startCamera() {
        if (_camera == null) {
            return;
        }

        _cameraParams = _camera.getParameters();
        mSupportedPreviewSizes = _cameraParams.getSupportedPreviewSizes();
        if (_cameraParams != null) {
            if (_cameraParams.isZoomSupported()) {
                if (cameraActionCallback != null) {
                    cameraActionCallback.onZoomValueChanged(_cameraParams.getZoom());
                }
            } else {
                if (cameraActionCallback != null) {
                    cameraActionCallback.onZoomValueChanged(0);
                }
            }
        }

        // A picture size from setCameraDisplaySize selects the overload that first looks for that
        // exact size.
        if (pictureWidth != 0 && pictureHeight != 0) {
            initCameraParam(getWidth(), getHeight(), pictureWidth, pictureHeight);
        } else {
            initCameraParam(getWidth(), getHeight());
        }

        _camera.startPreview();
        isCameraRunning = true;

        if (cameraActionCallback != null) {
            cameraActionCallback.onCameraStarted(_camera);
        }
    }

    /**
     * Release the camera instance
     */
    private void releaseCamera() {
        isCameraRunning = false;
        isRecording = false;

        if (_camera == null) {
            return;
        }

        _camera.stopPreview();
        _camera.release();
        _camera = null;
        _cameraParams = null;

        isFrontCamera = false;
        isTakingPicture = false;
    }

    /**
     * Initial the recorder
     */
    private void initRecorder() {
        recorder = new MediaRecorder();

        if (_camera == null) {
            // Starts an open only if none is running; otherwise get() below waits on the task that
            // is already running.
            if (openCameraTask == null || ((openCameraTask != null) && (openCameraTask.getStatus() != AsyncTask.Status.RUNNING))) {
                openCameraTask = null;
                openCameraTask = new OpenCameraTask();
                openCameraTask.execute((Void[]) null);
            }
            try {
                openCameraTask.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // onPostExecute can't run while the UI thread waits here: start the camera now, as it would
            openCameraTask.cancel(false);
            startCamera();
        }

        // Step 1: Unlock and set camera to MediaRecorder
        _camera.unlock();
        // The camera must be unlocked before MediaRecorder can take it; stopVideoRecording and the
        // failure paths of startVideoRecording lock it again.
        recorder.setCamera(_camera);

        // Step 2: Set sources
        recorder.setPreviewDisplay(_surfaceHolder.getSurface());
        recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        recorder.setVideoSource(MediaRecorder.VideoSource.DEFAULT);
        // The degrees are stored in the output file as a playback rotation hint; the frames
        // themselves are not rotated.
        recorder.setOrientationHint(videoOutputDegree);

        // Step 3: Set CamcorderProfile
        CamcorderProfile cpHigh = null;
        // Profiles are tried in the order 480P, 720P, then HIGH for the current camera; if none is
        // available, no profile is applied.
        if(CamcorderProfile.hasProfile(_currentCameraID, CamcorderProfile.QUALITY_480P)) {
            cpHigh = CamcorderProfile.get(_currentCameraID, CamcorderProfile.QUALITY_480P);
        } else if (CamcorderProfile.hasProfile(_currentCameraID, CamcorderProfile.QUALITY_720P)) {
            cpHigh = CamcorderProfile.get(_currentCameraID, CamcorderProfile.QUALITY_720P);
        } else if (CamcorderProfile.hasProfile(_currentCameraID, CamcorderProfile.QUALITY_HIGH)) {
            cpHigh = CamcorderProfile.get(_currentCameraID, CamcorderProfile.QUALITY_HIGH);
        }
        if (cpHigh != null) {
            recorder.setProfile(cpHigh);
        }

        // Without a path set, videos go to a fixed file in the app's private files directory; an
        // existing file at the path is deleted first.
        if (videopath == null || videopath.length() == 0) {
            videopath = getContext().getFilesDir().toString() + "/" + "ccv_tempVideo.mp4";
        }

        File tempVideo = new File(videopath);
        if (tempVideo.exists()) {
            tempVideo.delete();
        }
        recorder.setOutputFile(videopath);

        // Step 4: Set a maximum time of video recording
        recorder.setMaxDuration(videoMaxTime * 1000);
        // Reaching either limit stops the recording through stopVideoRecording, which also fires
        // the finish callback as a manual stop would.
        recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mr, int what, int extra) {
                switch (what) {
                    case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                        if (isRecording) {
                            stopVideoRecording();
                        }
                        break;
                    case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
                        if (isRecording) {
                            stopVideoRecording();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Adjusts the preview display orientation to the current device orientation reported by the sensor.
     */
    private void updateCameraDisplayOrientation() {
        if (_camera == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(_currentCameraID, info);

        int displayOrientation = 0;
        int degrees = (currentOrientation + 45) / 90 * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // compensate the mirror
            displayOrientation = (info.orientation - degrees + 360) % 360;
            displayOrientation = 360 - displayOrientation;
            isFrontCamera = true;

            bitmapRotation = displayOrientation + 180;
        } else { // back-facing
            displayOrientation = (info.orientation + degrees) % 360;
            isFrontCamera = false;

            bitmapRotation = displayOrientation;
        }

        // The modulo folds a front-camera result of 360 (when the difference was 0) back to 0
        // before it reaches the camera.
        cameraDisplayOrientation = displayOrientation % 360;
        _camera.setDisplayOrientation(cameraDisplayOrientation);
    }

    /**
     * Sets the preview angle from either the fixed previewOrientation or the current display
     * rotation, and updates bitmapRotation to match. A fixed pictureOrientation then replaces
     * bitmapRotation. initCameraParam calls it before choosing sizes, because it reads the
     * resulting angle.
     */
    private void setCameraDisplayOrientation() {
        if (_camera == null) {
            return;
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(_currentCameraID, info);

        int displayOrientation = 0;
        if (previewOrientation != -1) {
            // Fixed angles are rounded down to a multiple of 90, so 135 becomes 90; the front
            // camera rotates pictures 180 further than it rotates the preview.
            int degrees = (previewOrientation) / 90 * 90;
            cameraDisplayOrientation = degrees;

            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                displayOrientation = cameraDisplayOrientation;
                displayOrientation += 180 ;
                isFrontCamera = true;
                bitmapRotation = displayOrientation;
            } else {
                isFrontCamera = false;
                bitmapRotation = cameraDisplayOrientation;
            }
        } else {

            int degrees = 0;
            WindowManager winManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            int rotation = winManager.getDefaultDisplay().getRotation();

            switch (rotation) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }

            // Front example: sensor 270 with display rotation 0 gives (270+0)%360 = 270, mirrored
            // to (360-270)%360 = 90 for the preview, and bitmapRotation = 270.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // compensate the mirror
                displayOrientation = (info.orientation + degrees) % 360;
                displayOrientation = (360 - displayOrientation) % 360;
                isFrontCamera = true;

                bitmapRotation = displayOrientation + 180;
            } else { // back-facing
                // Back example: sensor 90 with display rotation 90 gives (90-90+360)%360 = 0.
                displayOrientation = (info.orientation - degrees + 360) % 360;
                isFrontCamera = false;
                bitmapRotation = displayOrientation;
            }
            cameraDisplayOrientation = displayOrientation;
        }

        // An explicit picture orientation wins over every computed value.
        if (pictureOrientation != -1) {
            bitmapRotation = pictureOrientation;
        }

        _camera.setDisplayOrientation(cameraDisplayOrientation);
    }

    /**
     * Recomputes only bitmapRotation from the sensor angle, so a picture taken while the device is
     * turned comes out upright, while the preview's angle stays as it is. Back example: sensor 90
     * with a reading of 265 rounds to 270, giving (90+270)%360 = 0. Front example: sensor 270 with
     * reading 0 gives 270, then 90, plus 180 = 270.
     */
    private void updateBitmapRotation() {
        if (_camera == null) {
            return;
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(_currentCameraID, info);

        int degrees = (currentOrientation + 45) / 90 * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // compensate the mirror
            int displayOrientation = (info.orientation - degrees + 360) % 360;
            displayOrientation = 360 - displayOrientation;
            displayOrientation += 180 ;

            bitmapRotation = displayOrientation;
        } else { // back-facing
            int displayOrientation = (info.orientation + degrees) % 360;
            bitmapRotation = displayOrientation;
        }
    }

    /**
     * Picks the preview size within the pixel limits whose aspect ratio is closest to w/h,
     * or the exact match if there is one.
     */
    private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h, Camera.Size defaultSize) {
        if (sizes == null) {
            return null;
        }

        Collections.sort(sizes, new Comparator<Camera.Size>() {

            @Override
            public int compare(Camera.Size s1, Camera.Size s2) {
                int a1 = s1.height * s1.width;
                int a2 = s2.height * s2.width;
                if (a2 < a1) {
                    return -1;
                }
                if (a2 > a1) {
                    return 1;
                }
                return 0;
            }

        });

        // When h is 0 the ratio is infinite or NaN, no comparison below succeeds, and the camera's
        // current preview size comes back. Example: a 1920x1080 target rejects 1920x1080 itself
        // (over the pixel limit) and picks 1280x720 with a ratio difference of 0.
        double targetRatio = (double) w / h;

        Camera.Size optimalSize = null;
        double minRatioDifference = Double.MAX_VALUE;

        for (Camera.Size size : sizes) {
            final int m = MIN_PREVIEW_PIXELS;
            final int n = MAX_PREVIEW_PIXELS;
            final int px = size.width * size.height;
            double aspectRatio = (double) size.width / size.height;
            if (px >= m && px <= n) {
                if (size.width == w && size.height == h) {
                    optimalSize = size;
                    break;
                } else if (Math.abs(aspectRatio - targetRatio) < minRatioDifference) {
                    minRatioDifference = Math.abs(aspectRatio - targetRatio);
                    optimalSize = size;
                }
            } else {
                continue;
            }
        }

        if (optimalSize == null) {
            optimalSize = defaultSize;
        }

        return optimalSize;
    }

    /**
     * Picks a picture size whose aspect ratio does not exceed w/h.
     */
    private Camera.Size getOptimalPictureSize(List<Camera.Size> sizes, int w, int h, Camera.Size defaultSize) {
        if (sizes == null) {
            return null;
        }

        Collections.sort(sizes, new Comparator<Camera.Size>() {

            @Override
            public int compare(Camera.Size s1, Camera.Size s2) {
                int a1 = s1.height * s1.width;
                int a2 = s2.height * s2.width;
                if (a2 < a1) {
                    return -1;
                }
                if (a2 > a1) {
                    return 1;
                }
                return 0;
            }

        });

        // Use the same ratio as the preview size.
        double targetRatio = (double) w / h;

        Camera.Size optimalSize = null;

        // Pick the largest picture within the pixel limit.

        List<Camera.Size> sizeTmps = new ArrayList<>();

        for (Camera.Size size : sizes) {

            if (size.width * size.height > 3264 * 2448) {
                continue;
            }

            double aspectRatio = (double) size.width / size.height;

            if (aspectRatio == targetRatio && targetRatio == 1) {
                sizeTmps.add(size);
                optimalSize = size;
            } else if (aspectRatio <= targetRatio) {
                sizeTmps.add(size);
                optimalSize = size;
            }
        }

        if (sizeTmps.size() > 0) {
            optimalSize = sizeTmps.get(0);
        }

        if (optimalSize == null) {
            return defaultSize;
        }

        Log.e("", "PictureSize "+optimalSize.width+" , "+optimalSize.height);
        return optimalSize;
    }

    /**
     * Picks the video size whose aspect ratio matches h/w, closest in size.
     */
    private Camera.Size getOptimalVideoSize(List<Camera.Size> sizes, int w, int h) {
        // Use a very small tolerance because we want an exact match.
        final double ASPECT_TOLERANCE = 0;
        if (sizes == null) {
            return null;
        }

        Camera.Size optimalSize = null;

        // Start with max value and refine as we iterate over available video sizes. This is the
        // minimum difference between view and camera height.
        double minDiff = Double.MAX_VALUE;

        double removeMinAr = Double.MAX_VALUE;
        double removeMinWidthDiff = Double.MAX_VALUE;
        double removeMinHeightDiff = Double.MAX_VALUE;

        // Try to find a video size that matches aspect ratio and has the
        // smallest difference in height from view height
        double targetRatio = (double) h / w;

        for (Camera.Size size : sizes) {
            double ratio = (double) size.height / size.width;
            double diffRatio = ratio - targetRatio;
            if (Math.abs(diffRatio) == ASPECT_TOLERANCE) {
                if (removeMinAr == ASPECT_TOLERANCE) {
                    if (Math.abs(size.height - h) < removeMinHeightDiff) {
                        removeMinHeightDiff = Math.abs(size.height - h);
                        removeMinWidthDiff = Math.abs(size.width - w);
                        optimalSize = size;
                    } else if (Math.abs(size.width - w) < removeMinWidthDiff) {
                        removeMinHeightDiff = Math.abs(size.height - h);
                        removeMinWidthDiff = Math.abs(size.width - w);
                        optimalSize = size;
                    }
                } else {
                    removeMinHeightDiff = Math.abs(size.height - h);
                    removeMinWidthDiff = Math.abs(size.width - w);
                    optimalSize = size;
                }
                removeMinAr = Math.abs(diffRatio);
                continue;
            }
            if (Math.abs(diffRatio) < removeMinAr) {
                removeMinHeightDiff = Math.abs(size.height - h);
                removeMinWidthDiff = Math.abs(size.width - w);
                removeMinAr = Math.abs(diffRatio);
                optimalSize = size;
            }
        }

        // Cannot find video size that matches the aspect ratio, ignore the
        // requirement
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - h) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - h);
                } else if (Math.abs(size.width - w) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.width - w);
                }
            }
        }

        return optimalSize;
    }

    /**
     * @param w         width of the view
     * @param h         height of the view
     */
    private void initCameraParam(int w, int h) {
        Log.e("1", "initCameraParam "+w+" "+h);

        if (_cameraParams == null) {
            return;
        }

        setCameraDisplayOrientation();

        _cameraParams.setPreviewFormat(ImageFormat.NV21);
        _cameraParams.setPictureFormat(ImageFormat.JPEG);

        if (mSupportedPreviewSizes == null) {
            mSupportedPreviewSizes = _cameraParams.getSupportedPreviewSizes();
        }

        List<Camera.Size> ImageSizes = _cameraParams.getSupportedPictureSizes();

        int ww = w, hh = h;

        Log.e("orientation", "="+getPreviewOrientation());

        int o = getPreviewOrientation();
        if (o%180 == 90) {
            ww = h;
            hh = w;
        } else {
            ww = w;
            hh = h;
        }

        mPreviewSize = getOptimalPreviewSize(mSupportedPreviewSizes, ww, hh, _cameraParams.getPreviewSize());

        Log.e("ratio", "="+"("+w+","+h+")"+", "+ "="+(double) ww/hh);

        Camera.Size imagesize = getOptimalPictureSize(ImageSizes, mPreviewSize.width, mPreviewSize.height, _cameraParams.getPictureSize());

        for (Camera.Size size : mSupportedPreviewSizes) {
            int width = size.width;
            int height = size.height;
        }
        Log.e("preview", "size={"+mPreviewSize.width+","+mPreviewSize.height+"}");
        for (Camera.Size size : ImageSizes) {
            int width = size.width;
            int height = size.height;
        }
        Log.e("picture", "size={"+imagesize.width+","+imagesize.height+"}");

        if (mPreviewSize != null) {
            _cameraParams.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
            _cameraParams.setPictureSize(imagesize.width, imagesize.height);
        }

        // Lets onLayout re-fit the SurfaceView to the new mPreviewSize.
        requestLayout();

        // Each mode is applied only if the camera lists it; the white-balance lock and video
        // stabilization are likewise guarded by their support checks.
        List<String> focusModes = _cameraParams.getSupportedFocusModes();
        if ((focusModes != null) && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            _cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }

        List<String> whiteBalanceModes = _cameraParams.getSupportedWhiteBalance();
        if ((whiteBalanceModes != null) && whiteBalanceModes.contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
            _cameraParams.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
        }

        if (_cameraParams.isAutoWhiteBalanceLockSupported()) {
            _cameraParams.setAutoWhiteBalanceLock(false);
        }

        if (_cameraParams.isVideoStabilizationSupported()) {
            _cameraParams.setVideoStabilization(true);
        }

        _camera.setParameters(_cameraParams);
    }

    /**
     * @param w         width of the view
     * @param h         height of the view
     * @param pictureW  desired picture width
     * @param pictureH  desired picture height
     */
    private void initCameraParam(int w, int h, int pictureW, int pictureH) {
        Log.e("2", "initCameraParam "+w+" "+h+" "+pictureW+" "+pictureH);

        if (_cameraParams == null) {
            return;
        }

        setCameraDisplayOrientation();

        _cameraParams.setPreviewFormat(ImageFormat.NV21);
        _cameraParams.setPictureFormat(ImageFormat.JPEG);

        if (mSupportedPreviewSizes == null) {
            mSupportedPreviewSizes = _cameraParams.getSupportedPreviewSizes();
        }

        List<Camera.Size> ImageSizes = _cameraParams.getSupportedPictureSizes();

        int ww = w, hh = h;

        Log.e("orientation", "="+getPreviewOrientation());

        int o = getPreviewOrientation();
        if (o%180 == 90) {
            ww = h;
            hh = w;
        } else {
            ww = w;
            hh = h;
        }

        mPreviewSize = getOptimalPreviewSize(mSupportedPreviewSizes, ww, hh, _cameraParams.getPreviewSize());

        Log.e("ratio", "="+"("+w+","+h+")"+", "+ "="+(double) ww/hh);

        Camera.Size imagesize=null;
        for (int i=0 ; i<ImageSizes.size(); i++) {
            if (ImageSizes.get(i).width == pictureW && ImageSizes.get(i).height == pictureH) {
                imagesize = ImageSizes.get(i);
                break;
            }
        }
        if (imagesize == null) {
            imagesize = getOptimalPictureSize(ImageSizes, mPreviewSize.width, mPreviewSize.height, _cameraParams.getPictureSize());
        }

        for (Camera.Size size : mSupportedPreviewSizes) {
            int width = size.width;
            int height = size.height;
        }
        Log.e("preview", "size={"+mPreviewSize.width+","+mPreviewSize.height+"}");
        for (Camera.Size size : ImageSizes) {
            int width = size.width;
            int height = size.height;
        }
        Log.e("picture", "size={"+imagesize.width+","+imagesize.height+"}");

        if (mPreviewSize != null) {
            _cameraParams.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
            _cameraParams.setPictureSize(imagesize.width, imagesize.height);
        }

        requestLayout();

        List<String> focusModes = _cameraParams.getSupportedFocusModes();
        if ((focusModes != null) && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            _cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }

        List<String> whiteBalanceModes = _cameraParams.getSupportedWhiteBalance();
        if ((whiteBalanceModes != null) && whiteBalanceModes.contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
            _cameraParams.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
        }

        if (_cameraParams.isAutoWhiteBalanceLockSupported()) {
            _cameraParams.setAutoWhiteBalanceLock(false);
        }

        if (_cameraParams.isVideoStabilizationSupported()) {
            _cameraParams.setVideoStabilization(true);
        }

        _camera.setParameters(_cameraParams);
    }

    /* (non-Javadoc)
     * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (_cameraParams == null) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                previousPinchDistance = 0;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (event.getPointerCount() == 2 && _cameraParams.isZoomSupported()) {
                    PointF firstTouch = new PointF(event.getX(0), event.getY(0));
                    PointF secondTouch = new PointF(event.getX(1), event.getY(1));

                    // The first move of a pinch only records the baseline, so zoom never jumps on
                    // touch-down.
                    if (previousPinchDistance == 0.0f) {
                        previousPinchDistance = distanceBetweenPoints(firstTouch, secondTouch);
                        return true;
                    }

                    float currentDistance = distanceBetweenPoints(firstTouch, secondTouch);

                    try {
                        int newZoom = _cameraParams.getZoom();

                        // Each move adds the distance ratio, signed by the direction of the pinch,
                        // and truncates. Example: at zoom 10, spreading from 200 to 220 pixels
                        // gives (int)(10 + 1.1) = 11; pinching to 180 gives (int)(10 - 0.9) = 9.
                        // The result is then clamped to [0, max zoom].
                        if (Math.abs(currentDistance - previousPinchDistance) > 0.0f) {
                           newZoom = (int)(newZoom + (currentDistance / previousPinchDistance) * ((currentDistance - previousPinchDistance) / Math.abs(currentDistance - previousPinchDistance)));
                        }

                        if (newZoom > _cameraParams.getMaxZoom()) {
                            newZoom = _cameraParams.getMaxZoom();
                        } else if (newZoom < 0) {
                            newZoom = 0;
                        }
                        _cameraParams.setZoom(newZoom);
                        _camera.setParameters(_cameraParams);

                        if (cameraActionCallback != null) {
                            cameraActionCallback.onZoomValueChanged(newZoom);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The baseline moves with each event, so zoom tracks the change since the last
                    // move, not since the pinch began.
                    previousPinchDistance = currentDistance;
                }
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                try {
                    // Tap-to-focus runs only for single-finger gestures and only when
                    // isTouchAutoFocus is on; failures from the camera are logged and swallowed.
                    if (event.getPointerCount() == 1 && _camera != null) {
                        if (isTouchAutoFocus) {
                            _camera.autoFocus(autoFocusCallback);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }

        return true;
    }

    /**
     * Calculate the distance of two points.
     */
    private float distanceBetweenPoints(PointF pt1, PointF pt2) {
        // Euclidean distance in view pixels, used for the pinch ratio.
        return (float) Math.sqrt(Math.pow(pt1.x - pt2.x, 2) + Math.pow(pt1.y - pt2.y, 2));
    }

    /**
     * Check if the device has a camera device
     *
     * @return if there is a camera device
     */
    public static Boolean isCameraDeviceAvailable(Context context) {
        // FEATURE_CAMERA reports a camera facing away from the screen, so a device with only a
        // front camera returns false here.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Check if the camera is running.
     *
     * @return true if camera is running and preview is started.
     * false if camera is not ready.
     */
    public final Boolean isCameraRunning() {
        return isCameraRunning;
    }

    /**
     * Start to run the camera and establish a preview.
     */
    public final void startCameraPreview() {
        if (isRecording) {
            return;
        }

        if (openCameraTask != null && ((openCameraTask != null) && (openCameraTask.getStatus() == AsyncTask.Status.RUNNING))) {
            return;
        }

        if (_camera != null) {
            releaseCamera();
        }

        openCameraTask = null;
        openCameraTask = new OpenCameraTask();
        openCameraTask.execute((Void[]) null);
    }

    /**
     * Stop the camera preview.
     */
    public final void stopCameraPreview() {
        Boolean isStopped = false;
        if (_camera != null)
        {
            isStopped = true;
        }

        stopThread();
        releaseCamera();
        if (isStopped)
        {
            if (cameraActionCallback != null) {
                cameraActionCallback.onCameraStopped();
            }
        }
    }

    /**
     * Returns the number of physical cameras available on this device.
     *
     * @return total number of accessible camera devices,
     * or 0 if there are no cameras or an error was encountered enumerating them.
     */
    public static int getNumberOfCameras() {
        return Camera.getNumberOfCameras();
    }

    /**
     * Check if the camera facing is available. (front or back)
     *
     * @param cameraFacing  CAMERA_FACING_BACK or CAMERA_FACING_FRONT, defined in Camera.CameraInfo.facing
     * @return Boolean. True if facing is available.
     */
    public static Boolean isCameraFacingAvailable(int cameraFacing) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == cameraFacing) {
                return true;
            }
        }

        return false;
    }

    /**
     * Switch the camera facing.
     *
     * @param cameraFacing  CAMERA_FACING_BACK or CAMERA_FACING_FRONT, defined in Camera.CameraInfo.facing
     */
    public void setCameraFacing(int cameraFacing) {
        if (isCameraFacingAvailable(cameraFacing) == false) {
            return ;
        }

        if (isRecording) {
            return;
        }

        if (openCameraTask != null && ((openCameraTask != null) && (openCameraTask.getStatus() == AsyncTask.Status.RUNNING))) {
            return;
        }

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == cameraFacing) {
                _currentCameraID = i;
                startCameraPreview();
                break;
            }
        }
    }

    /**
     * Get the current camera facing.
     *
     * @return CAMERA_FACING_BACK or CAMERA_FACING_FRONT as estimated.
     */
    public int getCameraFacing() {
        if (isFrontCamera) {
            return Camera.CameraInfo.CAMERA_FACING_FRONT;
        }

        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /**
     * Check if the current camera has flash mode.
     *
     * @return Boolean. True if flash mode is available. False if flash mode is not available
     */
    public Boolean isFlashAvailableForCurrentCamera() {
        if (_cameraParams == null) {
            return false;
        }

        // A camera without flash reports a null list rather than an empty one.
        return _cameraParams.getSupportedFlashModes() != null;
    }

    /**
     * Get supported flash modes
     *
     * @return List<String> if there are supported flash modes. NULL if there is no supported flash mode.
     */
    public List<String> getSupportedFlashModes() {
        if (_cameraParams == null) {
            return null;
        }

        return _cameraParams.getSupportedFlashModes();
    }

    /**
     * Get the current using FlashMode string.
     *
     * @return String if there is supported flashmode
     */
    public String getFlashMode() {
        if (_cameraParams == null) {
            return null;
        }

        return _cameraParams.getFlashMode();
    }

    /**
     * Set flash mode for taking picture.
     *
     * @param flashMode     only accept Camera.Parameters.FLASH_MODE_xxx as parameters
     * @throws IOException  if flash is not available or the mode is not supported
     */
    public void setFlashMode(String flashMode) throws IOException {
        if (isFlashAvailableForCurrentCamera() == false) {
            throw new IOException("FlashMode is not available for current camera device.");
        }

        if (_cameraParams.getSupportedFlashModes().contains(flashMode) == false) {
            throw new IOException("FlashMode is not supported:" + flashMode + ".");
        }

        _cameraParams.setFlashMode(flashMode);
        _camera.setParameters(_cameraParams);
    }

    /**
     * Check if zoom mode is supported by camera.
     *
     * @return true if zoom mode is supported. false if zoom mode is not supported.
     */
    public Boolean isZoomSupported() {
        if (_cameraParams == null) {
            return false;
        }

        return _cameraParams.isZoomSupported();
    }

    /**
     * Get the maximum zoom value
     *
     * @return 0 if no zoom value offers. Integer if there is a zoom value
     */
    public int getMaximumZoomValue(){
        // Both zoom getters report 0 before the camera opens or when zoom is unsupported.
        if (!isZoomSupported()) {
            return 0;
        }

        return _cameraParams.getMaxZoom();
    }

    /**
     * Get the current zoom value
     *
     * @return 0 if no zoom value offers. Integer if there is a current zoom value
     */
    public int getCurrentZoomValue(){
        if (!isZoomSupported()) {
            return 0;
        }

        return _cameraParams.getZoom();
    }

    /**
     * Set the zoom value.
     *
     * @param zoomValue Integer. Set the zoom value.
     */
    public void setZoomValue(int zoomValue){
        if (!isZoomSupported()) {
            return;
        }

        if (zoomValue > _cameraParams.getMaxZoom()) {
            zoomValue = _cameraParams.getMaxZoom();
        } else if (zoomValue < 0) {
            zoomValue = 0;
        }

        _cameraParams.setZoom(zoomValue);
        _camera.setParameters(_cameraParams);
    }

    /**
     * Capture a picture and save to local device.
     */
    public final void takePicture() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");
        String file = sdf.format(date);
        file += ".jpg";
        file = getContext().getFilesDir().getAbsolutePath() + "/" + file;
        takePicture(file);
    }

    /**
     * Capture a picture and save to local device.
     *
     * @param filePath Using a file path to define the saved picture.
     */
    public final void takePicture(final String filePath) {
        takePicture(filePath, 100);
    }

    /**
     * Capture a picture and save to local device.
     *
     * @param filePath      Using a file path to define the saved picture.
     * @param jpegQuality   The quality of the JPEG image, 1~100.
     */
    public final void takePicture(final String filePath, int jpegQuality) {
        if (_cameraParams == null) {
            return;
        }

        if (isTakingPicture || savePicTask != null) {
            return;
        }

        if (isRecording) {
            return;
        }

        this.filePath = filePath;
        this.jpegQuality = jpegQuality;
        isTakingPicture = true;

        _cameraParams.setJpegQuality(this.jpegQuality);
        _camera.setParameters(_cameraParams);
        if (_cameraParams.getFocusMode() != null) {

            if ((_cameraParams.getFocusMode() == Camera.Parameters.FOCUS_MODE_AUTO || _cameraParams.getFocusMode() == Camera.Parameters.FOCUS_MODE_MACRO)
                    && autofocusBeforeShutter) {

                // On a failed focus the shot is dropped: only isTakingPicture is reset, and no
                // picture callback fires.
                _camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        if (success) {
                            _camera.takePicture(null, null, pictureCallback);
                        } else {
                            isTakingPicture = false;
                        }
                    }
                });

            } else {
                _camera.takePicture(null, null, pictureCallback);
            }
        } else {
            _camera.takePicture(null, null, pictureCallback);
        }
    }

    /**
     * Start video recording
     *
     * @return true if the video recording start is success. false if the video recording start is failed.
     */
    public Boolean startVideoRecording() {
        if (isRecording) {
            return false;
        }

        try {
            initRecorder();
            _camera.stopPreview();
            recorder.prepare();
            recorder.start();
            isRecording = true;
            return true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
            }
            _camera.lock();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
            }
            _camera.lock();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
            }
            _camera.lock();
            return false;
        }
    }

    /**
     * Stop video recording and callback OnFinishVideoRecording(Uri uri) to the calling program.
     */
    public void stopVideoRecording() {
        if (!isRecording) {
            return;
        }

        recorder.stop();
        recorder.reset(); // clear recorder configuration
        recorder.release(); // release the recorder object

        isRecording = false;

        // inform the media scanner
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, videopath);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        getContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                values);

        _camera.lock();

        if (cameraActionCallback != null) {
            Uri uri = Uri.fromFile(new File(videopath));
            cameraActionCallback.onFinishVideoRecording(uri);
        }
    }

    /**
     * Check if the current videorecording is running.
     *
     * @return true if current camera is recording video. false if current camera is not recording.
     */
    public Boolean isVideoRecording() {
        return isRecording;
    }

    /**
     * Get the maximum video recording duration.
     *
     * @return  0 if there is no max video duration. Integer if there is a max video duration.
     */
    public int getMaximumVideoDuration() {
        // Seconds; 0 means no limit, and the value is read only when a recording starts.
        return videoMaxTime;
    }

    /**
     * Set the maximum video recording time.
     *
     * @param seconds seconds of videorecording. 0 for unlimited video recording time.
     */
    public void setMaximumVideoDuration(int seconds) {
        videoMaxTime = seconds;
    }

    /**
     * Get preview gravity
     *
     * @return  PREVIEW_GRAVITY_RESIZE_ASPECT_FILL:         Filling the view, and cut the pixels out.
     *          PREVIEW_GRAVITY_RESIZE_ASPECT_FIT:          Fitting the view, with some black spaces.
     *          PREVIEW_GRAVITY_RESIZE:                     Fill and scale the view.
     */
    public int getPreviewGravity() {
        return previewGravity;
    }

    /**
     * Set the method used to resize the preview.
     *
     * @param previewGravity    Specific the arranged for the camera preview.
     *                          PREVIEW_GRAVITY_RESIZE_ASPECT_FILL:         Filling the view, and cut the pixels out.
     *                          PREVIEW_GRAVITY_RESIZE_ASPECT_FIT:          Fitting the view, with some black spaces.
     *                          PREVIEW_GRAVITY_RESIZE:                     Fill and scale the view.
     */
    public void setPreviewGravity(int previewGravity) {
        // requestLayout re-fits the preview now; the gravity also changes how the next picture is
        // cropped.
        this.previewGravity = previewGravity;
        requestLayout();
    }

    /**
     * Set the preview display orientation.
     *
     * @param orientation
     *  0~359, rounded down to a multiple of 90; -1 to follow the display rotation automatically.
     */
    public void setPreviewOrientation(int orientation) {
        // Applied immediately if the camera is running, otherwise at the next initCameraParam. A
        // value like 200 takes effect as 180.
        previewOrientation = orientation;
        if (isCameraRunning) {
            setCameraDisplayOrientation();
        }
    }

    /**
     * Get the angle of the camera display orientation.
     *
     * @return  0~359
     */
    public int getPreviewOrientation() {
        // Returns the angle actually applied to the camera, never the -1 setting.
        return cameraDisplayOrientation;
    }

    /**
     * Set the picture orientation.
     *
     * @param orientation
     *  -1 to support automatically, then check whether the camera is rotated again and again.
     *  0~359, any angle you want.
     */
    public void setPictureOrientation(int orientation) {
        // While this is not -1, sensor changes no longer update bitmapRotation; setting -1 gives
        // control back to the sensor at its next reading.
        pictureOrientation = orientation;
        if (isCameraRunning) {
            setCameraDisplayOrientation();
        }
    }

    /**
     * Get the angle the picture will be rotated by.
     *
     * @return  rotation in degrees
     */
    public int getPictureOrientation() {
        // Returns the rotation the next picture will get, which may be a computed value rather
        // than the one set.
        return bitmapRotation;
    }

    /**
     * Set the picture mirrored or not.
     *
     * @param mirrored MIRRORED_TRUE or MIRRORED_FALSE
     */
    public void setPictureMirrored(final Boolean mirrored) {
        pictureMirrored = mirrored;
    }

    /**
     * Get the mirrored effect of the picture.
     *
     * @return true if the picture will been mirrored. false while the switch is off.
     */
    public Boolean getPictureMirrored() {
        if (pictureMirrored == CameraControlView.MIRRORED_TRUE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Set if the taken picture keeps its original size instead of being cropped to the display size.
     *
     * @param resize true to keep the original picture. false to crop it to the display size.
     */
    public void setIsOriginalPicture(final Boolean resize) {
        // Even when true, pictureCallback still crops to the preview size's aspect ratio; only the
        // extra FILL crop to the view's ratio is skipped.
        isOriginalPicture = resize;
    }

    /**
     * Check if orientation is locked.
     *
     * @return true if orientation is locked. false if orientation is not locked.
     */
    public Boolean isOrientationLocked() {
        return isOrientationLocked;
    }

    /**
     * Set if the orientation is locked or not.
     *
     * @param lock true for locking orientation. false for unlock orientation.
     */
    public void setOrientationLocked(final Boolean lock) {
        // Locking recomputes the preview and picture angles from the display or fixed settings;
        // while locked, sensor readings leave bitmapRotation alone.
        isOrientationLocked = lock;
        if (lock) {
            setCameraDisplayOrientation();
        }
    }

    /**
     * Change the display size of the camera preview.
     * Call this method after onCreate() to avoid setCameraDisplaySize() not working.
     *
     * @param width  width of the desired size.
     * @param height height of the desired size.
     */
    public void setCameraDisplaySize(int width, int height) {
        Log.e("1", "setCameraDisplaySize "+width+" "+height);
        this.getLayoutParams().width = width;
        this.getLayoutParams().height = height;

        if (isCameraRunning) {
            _camera.stopPreview();
            initCameraParam(width, height);
        }
    }

    /**
     * Change the display size of the camera preview and the picture taken by camera.
     * Call this method after onCreate() to avoid setCameraDisplaySize() not working.
     *
     * @param width  width of the desired size.
     * @param height height of the desired size.
     * @param pictureWidth  width of the desired picture.
     * @param pictureHeight height of the desired picture.
     */
    public void setCameraDisplaySize(int width, int height, int pictureWidth, int pictureHeight) {
        Log.e("2", "setCameraDisplaySize "+width+" "+height+pictureWidth+" "+pictureHeight);
        this.getLayoutParams().width = width;
        this.getLayoutParams().height = height;
        this.pictureWidth = pictureWidth;
        this.pictureHeight = pictureHeight;

        if (isCameraRunning) {
            _camera.stopPreview();
            initCameraParam(width, height, pictureWidth, pictureHeight);
        }
    }

    /**
     * Autofocus callback after focused.
     */
    public void autoFocus() {
        // Requires an open camera.
        _camera.autoFocus(autoFocusCallback);
    }

    /**
     * Autofocus callback after focused.
     */
    public void autoFocus(android.hardware.Camera.AutoFocusCallback c) {
        _camera.autoFocus(c);
    }

    /**
     * Whether touching the view triggers autofocus.
     *
     * @return true if touch autofocus is on. false if it is off.
     */
    public Boolean getIsTouchAutoFocus() {
        return isTouchAutoFocus;
    }

    /**
     * Set whether touching the view triggers autofocus.
     * @param isTouchAutoFocus  true to turn touch autofocus on. false to turn it off.
     */
    public void setIsTouchAutoFocus(Boolean isTouchAutoFocus) {
        this.isTouchAutoFocus = isTouchAutoFocus;
    }

    /**
     * Whether autofocus runs before the shutter.
     *
     * @return  true if autofocus runs before the shutter. false if it does not.
     */
    public Boolean getAutofocusBeforeShutter() {
        return autofocusBeforeShutter;
    }

    /**
     * Set whether autofocus runs before the shutter.
     *
     * @param autofocusBeforeShutter  true to autofocus before the shutter. false to skip it.
     */
    public void setAutofocusBeforeShutter(Boolean autofocusBeforeShutter) {
        this.autofocusBeforeShutter = autofocusBeforeShutter;
    }

    /**
     * Get the current video path which will be saved while the recoder starts.
     *
     * @return String defined by setVideoPath.
     */
    public String getVideopath() {
        return videopath;
    }

    /**
     * Set the video path which will be saved while the recoder starts.
     */
    public void setVideopath(String videoPath) {
        videopath = videoPath;
    }

    /**
     * Get the callback instance for camera callback.
     *
     * @return null if it is not set.
     */
    public CameraActionCallback getCameraActionCallback() {
        return cameraActionCallback;
    }

    /**
     * Set the callback instance to be called while camera has any action.
     *
     * @param callback Set a callback for camera action.
     */
    public void setCameraActionCallback(CameraActionCallback callback) {
        cameraActionCallback = callback;
    }

    public void setVideoOutputDegree(int videoOutputDegree) {
        // Used as the orientation hint of the next recording only.
        this.videoOutputDegree = videoOutputDegree;
    }

    /**
     *
     * <p></p>
     * Asyncly opens a camera on the specific camera ID. And then start the preview.
     */
    private class OpenCameraTask extends AsyncTask<Void, Void, Void> {

        /**
         * Captured in the background and reported on the UI thread in onPostExecute.
         */
        Exception exception;

        /**
         * constructor
         */
        public OpenCameraTask() {
        }

        /**
         * Runs on the UI thread, so any previous camera is released before the background thread
         * opens a new one.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (_camera != null) {
                releaseCamera();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                // Blocks the background thread until surfaceChanged sets the flag, so
                // setPreviewDisplay below always gets a surface.
                while (!isSurfaceCreated) {}

                // A valid ID opens that camera; otherwise Camera.open() opens the default
                // back-facing camera and the ID is recorded as 0.
                if (_currentCameraID >= 0 && _currentCameraID < Camera.getNumberOfCameras()) {
                    _camera = Camera.open(_currentCameraID);
                } else {
                    _camera = Camera.open();
                    _currentCameraID = 0;
                }

                if (isCancelled()) {
                    if (_camera != null) {
                        _camera.release();
                        _camera = null;
                    }
                    return null;
                }

                // Camera.open() returns null when there is no back-facing camera, so camera 0 is
                // tried; with no cameras at all, an IOException reaches onCameraOpenError.
                int numberOfCameras = Camera.getNumberOfCameras();
                if (_camera == null) {
                    if (numberOfCameras > 0) {
                        _camera = Camera.open(0);
                        _currentCameraID = 0;
                    } else {
                        throw new IOException("No camera device available.");
                    }
                }

                // Check the status for cancelled again.
                if (isCancelled()) {
                    if (_camera != null) {
                        _camera.release();
                        _camera = null;
                    }
                    return null;
                }

                // The surface must be attached before startCamera starts the preview; an initial
                // autofocus runs when the default focus mode is auto or macro.
                if (_camera != null) {
                    _cameraParams = _camera.getParameters();
                    mSupportedPreviewSizes = _cameraParams.getSupportedPreviewSizes();
                    _camera.setPreviewDisplay(_surfaceHolder);

                    if (_cameraParams.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_AUTO) || _cameraParams.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_MACRO)) {
                        _camera.autoFocus(autoFocusCallback);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                exception = e;
            }

            return null;
        }

        /* (non-Javadoc)
         * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Skip if the task has been cancelled.
            if (isCancelled()) {
                return;
            }

            if (exception != null && cameraActionCallback != null) {
                cameraActionCallback.onCameraOpenError(exception);
            }

            startCamera();
            openCameraTask = null;
        }

        /* (non-Javadoc)
         * @see android.os.AsyncTask#onCancelled()
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            openCameraTask = null;
        }
    }

    /**
     *
     * <p></p>
     * Asyncly writes the picture to filePath with its EXIF orientation, then reports it to the callback.
     */
    private class SavePictureTask extends AsyncTask<Void, Void, Void> {

        private byte[] data = null;
        private Uri path = null;
        private int ow, oh;
        private Rect crop;
        private int rotation;
        private Boolean mirrored;

        /**
         * Compresses on the calling UI thread, before pictureCallback may recycle the bitmap.
         * Rotation 0 and no mirror are recorded because the pixels are already transformed, and
         * the crop is stored as (0, 0, ow-1, oh-1). If compression fails, data stays null and no
         * file is written.
         */
        public SavePictureTask(Bitmap pic) {
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                pic.compress(Bitmap.CompressFormat.JPEG, jpegQuality, stream);
                data = stream.toByteArray();
                stream = null;
                ow = pic.getWidth();
                oh = pic.getHeight();
                crop = new Rect(0, 0, ow-1, oh-1);
                rotation = 0;
                mirrored = false;
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }

        /**
         * Fallback for raw camera bytes: nothing is decoded, and the rotation and mirror values go
         * into EXIF while the crop is reported only in the info map.
         */
        public SavePictureTask(byte[] picData, int outWidth, int outHeight, Rect cropRegion, int bitmapRotation, Boolean isMirrored) {
            data = picData;
            ow = outWidth;
            oh = outHeight;
            crop = cropRegion;
            rotation = bitmapRotation;
            mirrored = isMirrored;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Without data, path stays null, so onPostExecute only clears savePicTask and fires no
            // callback.
            if (this.data == null || this.data.length <= 0) {
                return null;
            }

            //Add Exif info for the picture
            try {
                File file = new File(filePath);
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(data);
                fos.flush();
                fos.close();
                path = Uri.fromFile(file);
                Log.e("", "path"+path);
                Log.e("crop=", ""+crop);
                ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                Log.e("exif orientation=", ""+exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1));
                Log.e("exif image width=", ""+exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH));
                Log.e("exif image length=", ""+exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH));
                // Mirrored rotations 0, 180, 90 and 270 map to vertical flip, horizontal flip,
                // transpose and transverse; unmirrored ones map to the plain rotation tags. Any
                // other rotation value leaves the tag as written by the encoder.
                if (mirrored) {
                    switch (rotation) {
                        case 0:
                            exif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_FLIP_VERTICAL+"");
                            break;
                        case 180:
                            exif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_FLIP_HORIZONTAL+"");
                            break;
                        case 90:
                            exif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_TRANSPOSE+"");
                            break;
                        case 270:
                            exif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_TRANSVERSE+"");
                            break;
                    }
                } else {
                    switch (rotation) {
                        case 0:
                            exif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL+"");
                            break;
                        case 180:
                            exif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_180+"");
                            break;
                        case 90:
                            exif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90+"");
                            break;
                        case 270:
                            exif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_270+"");
                            break;
                    }
                }
                Log.e("exif orientation=", ""+exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1));
                // Rewrites the file with the new tag.
                exif.saveAttributes();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /* (non-Javadoc)
         * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            if (path != null) {
                HashMap<String, Object> info = new HashMap<String, Object>();
                info.put(CameraControlView.PICTUREINFO_ORIGINAL_WIDTH, ow);
                info.put(CameraControlView.PICTUREINFO_ORIGINAL_HEIGHT, oh);
                if (crop != null) {
                    info.put(CameraControlView.PICTUREINFO_CROP_REGION, crop);
                } else {
                    info.put(CameraControlView.PICTUREINFO_CROP_REGION, new Rect(0,0,ow,oh));
                }
                info.put(CameraControlView.PICTUREINFO_ROTATION, rotation);
                info.put(CameraControlView.PICTUREINFO_MIRRORED, mirrored);
                if (cameraActionCallback != null) {
                    cameraActionCallback.onPictureReceived(path, info);
                }
            }

            savePicTask = null;
        }
    }
}
