/*
 * Hosts a camera preview and a transparent face-box overlay in one view group, and connects them
 * to a CameraSession. The constructor creates the session, registers this view as its callback,
 * starts orientation tracking and adds the two children. The surface holder callbacks turn
 * orientation tracking on and off and stop the preview when the surface goes away. onLayout sizes
 * both children to the preview's aspect ratio according to the preview gravity. Touches drive
 * tap-to-focus and two-finger zoom, and session events are passed on to an optional
 * CameraViewCallback, with detected faces also drawn on the overlay.
 */
package com.ralravel.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.security.InvalidParameterException;

public class CameraView extends ViewGroup implements SurfaceHolder.Callback, View.OnTouchListener, View.OnLayoutChangeListener, CameraSession.CameraSessionCallback
{
	/**
	 * Optional listener; every relay below checks it for null, so leaving it unset is allowed.
	 */
	private CameraViewCallback _callback = null;
	private CameraSession _cameraSession = null;
	private SurfaceView _surfaceView = null;
	private OrientationEventListener _orientationChangedListener = null;
	/**
	 * When true, orientation readings are still stored but are not pushed to the session.
	 */
	private Boolean _isOrientationLocked = false;
	/**
	 * Last known device angle in degrees from the orientation listener, kept so that unlocking can
	 * apply it at once.
	 */
	private int _currentDeviceOrientation;
	// 0: stretch to the view, 1: fit inside the view, 2: fill the view
	private int _previewGravity = 2;
	private Boolean _touchAutoFocusEnabled = true;
	/**
	 * Zero means no pinch baseline yet; it is reset on each ACTION_DOWN.
	 */
	private float _previousPinchDistance = 0f;
	// 人臉辨識
	private CameraFaceDetectView _faceDetectView = null;
	
	public CameraView(Context context) 
	{
		this(context, null);
	}

	public CameraView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public CameraView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		// The session is built with this view and also gets it as its session callback, so its
		// events come back through the CameraSessionCallback methods below.
		_cameraSession = new CameraSession(context, this);
		_cameraSession.setSessionCallback(this);
		addOnLayoutChangeListener(this);
		// The listener is created before the surface holder callback is registered, so
		// surfaceCreated and surfaceDestroyed find it already set.
		initOrientationChangedListener(context);
		initSurfaceHolder();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		int screenOrientation = getContext().getResources().getConfiguration().orientation;
		
		// The constructor adds two children, so the child count alone normally makes this test
		// pass and the children are laid out on every pass.
		if(getChildCount() > 0 || _lastOrientation != screenOrientation || changed)
		{
			_lastOrientation = screenOrientation;
			
			for(int i=0;i<getChildCount();i++)
			{
				View v = getChildAt(i);
				
				int previewWidth = r - l;
				int previewHeight = b - t;
				
				int cameraPreviewWidth;
				int cameraPreviewHeight;
				
				Camera.Size previewSize = _cameraSession.getCameraPreviewSize();
				int cameraPreviewOrientation = _cameraSession.getCameraPreviewOrientation();
				
				if(previewSize != null)
				{
					cameraPreviewWidth = previewSize.width;
					cameraPreviewHeight = previewSize.height;
					
					// A preview displayed at 90 or 270 degrees is shown on its side, so width and
					// height are swapped; for example, 1920x1080 at 90 becomes 1080x1920.
					if(Math.abs(cameraPreviewOrientation) % 180 == 90)
					{
						cameraPreviewWidth = previewSize.height;
						cameraPreviewHeight = previewSize.width;
					}
				}
				else
				{
					// Before any preview size is known, the view's own size is used, which gives
					// the view's own ratio so every gravity fills it.
					cameraPreviewWidth = previewWidth;
					cameraPreviewHeight = previewHeight;
				}
				
				// The zero checks also keep the divisions below from dividing by zero.
				if(_previewGravity == 0 || cameraPreviewWidth == 0 || cameraPreviewHeight == 0)
					v.layout(0, 0, previewWidth, previewHeight);
				else if(_previewGravity == 1)
				{
					// Fit example: view 1080x1920 and camera 1080x1440 give scaleWidth 1440, which
					// is not narrower than 1080, so scaleHeight is 1440 and the child is placed at
					// (0,240,1080,1680), letterboxed top and bottom.
					int scaleWidth = cameraPreviewWidth * previewHeight / cameraPreviewHeight;
					int scaleHeight = cameraPreviewHeight * previewWidth / cameraPreviewWidth;
					
					if(scaleWidth < previewWidth)
						v.layout((previewWidth - scaleWidth)/2, 0, (previewWidth + scaleWidth)/2, previewHeight);
					else
						v.layout(0, (previewHeight - scaleHeight)/2, previewWidth, (previewHeight + scaleHeight)/2);
				}
				else if(_previewGravity == 2)
				{
					// Fill example with the same sizes: scaleWidth 1440 exceeds 1080, so the child
					// is placed at (-180,0,1260,1920) and its sides are cropped by this view's
					// bounds.
					int scaleWidth = cameraPreviewWidth * previewHeight / cameraPreviewHeight;
					int scaleHeight = cameraPreviewHeight * previewWidth / cameraPreviewWidth;
					
					if(scaleWidth > previewWidth)
						v.layout((previewWidth - scaleWidth)/2, 0, (previewWidth + scaleWidth)/2, previewHeight);
					else
						v.layout(0, (previewHeight - scaleHeight)/2, previewWidth, (previewHeight + scaleHeight)/2);
				}
			}
		}
	}
	
	private void initSurfaceHolder()
	{
		_surfaceView = new SurfaceView(getContext());
		// The surface view is added first and the overlay second, so the overlay draws on top with
		// the same bounds.
		addView(_surfaceView);
		
		_faceDetectView = new CameraFaceDetectView(getContext());
		// A non-clickable overlay does not consume touches, so they reach the OnTouchListener set
		// on this view.
		_faceDetectView.setClickable(false);
		_faceDetectView.setBackgroundColor(Color.TRANSPARENT);
		addView(_faceDetectView);
		
		setOnTouchListener(this);
		SurfaceHolder holder = _surfaceView.getHolder();
		holder.addCallback(this);
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}
	
	public void surfaceCreated(SurfaceHolder holder)
	{
		// Orientation tracking runs only while a surface exists.
		if(_orientationChangedListener.canDetectOrientation())
			_orientationChangedListener.enable();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// A destroyed surface cannot show the preview, so the preview is stopped here and has to
		// be started again through startCameraPreview.
		_cameraSession.stopCameraPreview();
		if(_orientationChangedListener.canDetectOrientation())
			_orientationChangedListener.disable();
	}
	
	private void initOrientationChangedListener(Context context)
	{
		// In the layout editor no sensor listener is created, and the field stays null.
		if(isInEditMode())
			return;
		
		_orientationChangedListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL)
		{
			public void onOrientationChanged(int orientation)
			{
				CameraView.this.onOrientationChanged(orientation);
			}
		};
		
		if(_orientationChangedListener.canDetectOrientation())
			_orientationChangedListener.enable();
	}
	
	private int _lastOrientation;
	public boolean onTouch(View v, MotionEvent event) 
	{
		// Returning false leaves the event unconsumed while no camera is running.
		if(_cameraSession.isCameraRunning() == false)
			return false;
		
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			_previousPinchDistance = 0;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// getAction is not masked, so secondary-pointer events do not match these cases; only
			// the last finger lifting, or a cancel, triggers autofocus, and the focus result is
			// ignored.
			if(event.getPointerCount() == 1 && _touchAutoFocusEnabled)
				_cameraSession.autoFocus(new Camera.AutoFocusCallback()
				{
					public void onAutoFocus(boolean success, Camera camera)
					{
						
					}
				});
			break;
		case MotionEvent.ACTION_MOVE:
			if(event.getPointerCount() == 2 && _cameraSession.isZoomSupported())
			{
				PointF pointF1 = new PointF(event.getX(0), event.getY(0));
				PointF pointF2 = new PointF(event.getX(1), event.getY(1));
				// The first two-finger move only records a baseline distance.
				if(_previousPinchDistance == 0)
					_previousPinchDistance = distanceBetweenPoints(pointF1, pointF2);
				else
				{
					float currentPinchDistance = distanceBetweenPoints(pointF1, pointF2);
					int currentZoomLevel = _cameraSession.getZoomValue();
					// A value of -1 from the session skips this step and leaves the baseline
					// unchanged.
					if(currentZoomLevel == -1)
						break;
					
					// Adds the distance ratio with the sign of the change, and the compound
					// assignment truncates to int: level 10, distance 200 to 220 gives 10+1.1 =
					// 11; 200 to 180 gives 10-0.9 = 9.
					if(Math.abs(currentPinchDistance - _previousPinchDistance) > 0.0f)
						currentZoomLevel += ((currentPinchDistance / _previousPinchDistance) *  ((currentPinchDistance - _previousPinchDistance)/Math.abs(currentPinchDistance - _previousPinchDistance)));
					
					int maxZoomLevel = _cameraSession.getMaxZoomValue();
					// Clamps the level to the range 0 to the session's maximum.
					if(currentZoomLevel > maxZoomLevel)
						currentZoomLevel = maxZoomLevel;
					else if(currentZoomLevel < 0)
						currentZoomLevel = 0;
					_cameraSession.setZoomValue(currentZoomLevel);
					// The baseline moves on each step, so zoom changes per move event rather than
					// relative to where the pinch started.
					_previousPinchDistance = currentPinchDistance;
				}
			}
			break;
		}
		// The callback sees every event that arrives while the camera is running.
		if(_callback != null)
			_callback.onViewTouch(event);

		return true;
	}
	
	private final float distanceBetweenPoints(PointF a, PointF b) 
	{
		return (float)Math.sqrt(Math.pow(a.x-b.x, 2) + Math.pow(a.y-b.y, 2));
	}

	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) 
	{
		// Only logs the bounds, at error level.
		Log.e("onLayoutChange", left + "," + top + "," + right + "," + bottom+"<-"+ oldLeft + "," + oldTop + "," + oldRight + "," + oldBottom);
	}
	
	public final CameraSession getCameraSession()
	{
		return _cameraSession;
	}
	
	public final void startCameraPreview()
	{
		SurfaceHolder holder = _surfaceView.getHolder();
		// Failures are caught and printed, not rethrown, so callers get no exception from either
		// start method.
		try {
			_cameraSession.startCameraPreview(holder);
		} catch (InvalidParameterException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public final void startCameraPreview(int cameraId)
	{
		SurfaceHolder holder = _surfaceView.getHolder();
		try {
			_cameraSession.startCameraPreview(cameraId, holder);
		} catch (InvalidParameterException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public final void stopCameraPreview()
	{
		_cameraSession.stopCameraPreview();
	}
	
	public final void takePicture()
	{
		_cameraSession.takePicture();
	}
	public final void takePicture(String path)
	{
		_cameraSession.takePicture(path);
	}
	public final void takePicture(String path, int quality)
	{
		_cameraSession.takePicture(path, quality);
	}
	public final void takePicture(String path, int quality, float cropRatio)
	{
		_cameraSession.takePicture(path, quality, cropRatio);
	}
	public final void takePicture(String path, int quality, Boolean cropPreviewSize)
	{
		// Cropping applies only to fill gravity, where the preview overflows the view; a 1080x1920
		// view passes a crop ratio of 0.5625.
		if(cropPreviewSize && _previewGravity == 2)
		{
			takePicture(path, quality, (float) getWidth() / getHeight());
		}
		else
		{
			takePicture(path, quality);
		}
	}
	public final Boolean startVideoRecording()
	{
		return _cameraSession.startVideoRecording();
	}
	
	public final Boolean startVideoRecording(String path)
	{
		return _cameraSession.startVideoRecording(path);
	}
	
	public final void stopVideoRecording()
	{
		_cameraSession.stopVideoRecording();
	}
	
	public int getPreviewGravity()
	{
		return _previewGravity;
	}
	
	public void setPreviewGravity(int gravity)
	{
		// onLayout handles only 0, 1 and 2, and the new value takes effect on the next layout
		// pass.
		_previewGravity = gravity;
	}
	
	public Boolean getTouchAutoFocusEnabled()
	{
		return _touchAutoFocusEnabled;
	}
	
	public void setTouchAutoFocusEnabled(Boolean enabled)
	{
		_touchAutoFocusEnabled = enabled;
	}
	
	public Boolean isOrientationLocked()
	{
		return _isOrientationLocked;
	}
	
	public void setOrientationLocked(Boolean locked)
	{
		_isOrientationLocked = locked;
		// Unlocking applies the most recent stored angle right away.
		if(!_isOrientationLocked)
			_cameraSession.updatePictureOrientationWithDeviceOrientation(_currentDeviceOrientation);
	}
	
	public CameraViewCallback getCameraViewCallback()
	{
		return _callback;
	}
	
	public void setCameraViewCallback(CameraViewCallback callback)
	{
		_callback = callback;
	}
	
	private void onOrientationChanged(int orientation)
	{
		// ORIENTATION_UNKNOWN is ignored, so the last known angle stays in use.
		if(orientation == OrientationEventListener.ORIENTATION_UNKNOWN)
			return;
		
		_currentDeviceOrientation = orientation;
		if(!_isOrientationLocked)
			_cameraSession.updatePictureOrientationWithDeviceOrientation(_currentDeviceOrientation);	
	}

	/**
	 * Receives relayed session events, plus onViewTouch from onTouch.
	 */
	public interface CameraViewCallback
	{
		void onPresetCameraParameters(Camera.Parameters parameters);
		void onCameraStarted();
		void onCameraStopped();
		void onZoomValueChanged(int zoomValue);
		void onViewTouch(MotionEvent event);
		
		void onFacesDetected(Camera.Face[] faces);
		void onPictureReceived(String path);
		void onVideoRecordingFinished(String path);
	}

	public void onPresetCameraParameters(Camera.Parameters parameters)
	{
		if(_callback != null)
			_callback.onPresetCameraParameters(parameters);
	}

	public void onCameraStarted()
	{
		if(_callback != null)
			_callback.onCameraStarted();
	}

	public void onCameraStopped()
	{
		if(_callback != null)
			_callback.onCameraStopped();
	}

	public void onZoomValueChanged(int zoomValue)
	{
		if(_callback != null)
			_callback.onZoomValueChanged(zoomValue);
	}
	
	private final class CameraFaceDetectView extends View
	{
		/**
		 * Latest faces from the session; null draws nothing.
		 */
		private Camera.Face[] _faces = null;
		public CameraFaceDetectView(Context context)
		{
			this(context, null);
		}

		public CameraFaceDetectView(Context context, AttributeSet attrs)
		{
			this(context, null, 0);
		}

		public CameraFaceDetectView(Context context, AttributeSet attrs, int defStyle)
		{
			super(context, attrs, defStyle);
		}
		
		@Override
		public void draw(Canvas canvas)
		{
			if(_faces != null)
			{
				// Locks on the current array object itself.
				synchronized (_faces)
				{
					int viewWidth = getWidth();
					int viewHeight = getHeight();
					
					Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
					paint.setARGB(255, 0, 255, 0);
					paint.setStyle(Paint.Style.STROKE);
					paint.setStrokeWidth(3);
					
					RectF faceRect;
					// Face coordinates range from -1000 to 1000; map them onto the view
					Matrix matrix = new Matrix();
					// Mirrors the front camera, rotates by the preview orientation, scales 2000
					// units to the view size and moves the origin to the centre; for a 1000x2000
					// view, face point (1000,1000) at rotation 0 maps to (1000,2000).
					if(_cameraSession.getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT)
						matrix.setScale(-1, 1);
					matrix.postRotate(_cameraSession.getCameraPreviewOrientation());
					matrix.postScale(viewWidth / 2000f, viewHeight / 2000f);
					matrix.postTranslate(viewWidth / 2f, viewHeight / 2f);
					
					for(int i=0;i<_faces.length;i++)
					{
						Camera.Face face = _faces[i];
						faceRect = new RectF(face.rect);
						matrix.mapRect(faceRect);
						canvas.drawRect(faceRect, paint);
					}
				}
			}
			
			// Rectangles are drawn before the default drawing, so they stay visible only because
			// the background is set transparent.
			super.draw(canvas);
		}
		public void setFaces(Camera.Face[] faces)
		{
			_faces = faces;
			// Requests a redraw; passing null clears the boxes on the next draw.
			invalidate();
		}
	}
	
	public void onFacesDetected(Camera.Face[] faces)
	{
		// The overlay is updated before the callback is told.
		_faceDetectView.setFaces(faces);
		if(_callback != null)
			_callback.onFacesDetected(faces);
	}
	
	public void onPictureReceived(String path)
	{
		if(_callback != null)
			_callback.onPictureReceived(path);
	}
	
	public void onVideoRecordingFinished(String path)
	{
		if(_callback != null)
			_callback.onVideoRecordingFinished(path);
	}
}
