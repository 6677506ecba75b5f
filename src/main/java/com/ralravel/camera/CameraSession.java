/*
 * Wraps the legacy android.hardware.Camera API in one session object that opens a camera, runs its
 * preview, takes still pictures and records video through MediaRecorder. startCameraPreview opens
 * the camera on a background OpenCameraTask, and only after that task's onPostExecute configures
 * parameters and starts preview do the picture, zoom and recording calls act, since each returns
 * early while _camera is null. The flags _isCameraRunning, _isTakingPicture and _isRecording are
 * shared by all methods and block setters and new actions while a capture or recording is in
 * progress. A JPEG capture is cropped, rotated and mirrored in jpegPictureCallback and written by
 * SavePictureTask, and events go out through CameraSessionCallback.
 */
package com.ralravel.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.ExifInterface;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public final class CameraSession implements Camera.FaceDetectionListener
{
	/**
	 * Selects the capture path in takePicture: true grabs the next preview frame into
	 * oneShotCallback, false takes a full JPEG through jpegPictureCallback.
	 */
	private static final Boolean takeOneShotPicture = false;
	
	//CameraSession's listener
	private CameraSessionCallback _sessionCallback = null;
	
	/**
	 * Context used for the window service, the app files directory and private file output.
	 */
	private Context _context = null;
	/**
	 * View whose size picks the preview size; it is asked to re-layout after a preview size
	 * change.
	 */
	private View _baseView = null;
	/**
	 * Holder kept so setCameraFacing can restart on the same surface and MediaRecorder can show
	 * its preview; cleared by stopCameraPreview.
	 */
	private SurfaceHolder _surfaceHolder = null;
	
	/**
	 * Non-null only while a recording is set up or running; it owns the unlocked camera until
	 * released.
	 */
	private MediaRecorder _videoRecorder = null;
	private Camera _camera = null;
	/**
	 * Index of the opened camera for CameraInfo and CamcorderProfile lookups; -1 when no camera is
	 * open.
	 */
	private int _currentCameraID = -1;
	/**
	 * Pending open task; set back to null in onPostExecute or onCancelled.
	 */
	private OpenCameraTask openCameraTask = null;
	
	//Camera Propertys
	private Boolean _isCameraRunning = false;
	/**
	 * Whether face detection is started with each preview; applied only on cameras reporting more
	 * than zero detectable faces.
	 */
	private Boolean _isFaceDetectedEnabled = true;
	/**
	 * Set in OpenCameraTask from CameraInfo; convertedYUVImageByteArray uses it to add 180 degrees
	 * for front frames.
	 */
	private Boolean _isFrontCamera = false;
	
	//fields for camera preview display
	private int _cameraPreviewOrientation = 0;
	/**
	 * Rotation in degrees 0 to 359 applied to saved pictures, the video orientation hint and the
	 * EXIF tag.
	 */
	private int _cameraPictureOrientation = 0;
	/**
	 * Caller override for the preview rotation; -1 means it is derived from the display rotation.
	 */
	private int _previewOrientation = -1;
	/**
	 * Caller override for the picture rotation; -1 means derived, and also allows
	 * updatePictureOrientationWithDeviceOrientation to change it.
	 */
	private int _pictureOrientation = -1;
	/**
	 * Only the value 1 turns mirroring on; any other value leaves pictures unmirrored.
	 */
	private int _pictureMirrored = 0;
	
	//camera resolution setup (preview & picture)
	private Camera.Size _previewSize = null;
	/**
	 * Requested sizes are kept even while the camera is closed, so initCameraParamter applies them
	 * on the next open when the device supports them.
	 */
	private Camera.Size _pictureSize = null;
	
	//camera effect setup
	private String _cameraFlashMode = Camera.Parameters.FLASH_MODE_AUTO;
	/**
	 * When true and the focus mode is auto or macro, takePicture runs an autofocus pass before the
	 * shutter.
	 */
	private Boolean _autofocusBeforeShutter = true;
	
	//fields for take picture
	private String _pictureFilePath = null;
	/**
	 * Always within 0 to 100 after takePicture clamps it; used for both camera-side and re-encoded
	 * JPEGs.
	 */
	private int _jpegCompressQuality = 100;
	/**
	 * Width to height ratio for a centred crop; 0, NaN or infinity means no ratio crop.
	 */
	private float _pictureRatio = 0.0f;
	/**
	 * Set by takePicture before the capture starts and cleared by whichever picture callback runs.
	 */
	private Boolean _isTakingPicture = false;
	/**
	 * Only one save task runs at a time; a new one starts only when this is null or finished.
	 */
	private SavePictureTask savePicTask = null;
	
	//fields for record video
	private String _videoFilePath = null;
	private int _videoQuality = CamcorderProfile.QUALITY_HIGH;
	/**
	 * Seconds, turned into milliseconds for MediaRecorder.setMaxDuration; the default 0 passes no
	 * positive limit.
	 */
	private int _maxVideoDuration = 0;
	private Boolean _isRecording = false;
	
	/**********************************************************/
	/**************************Methods*************************/
	
	public CameraSession(Context context, View baseView)
	{
		_context = context;
		_baseView = baseView;
	}
	
	/**
	 * Callbacks are looked up at each event, so replacing or clearing the listener takes effect on
	 * the next event.
	 */
	public void setSessionCallback(CameraSessionCallback callback)
	{
		_sessionCallback = callback;
	}
	
	public Camera getCamera()
	{
		return _camera;
	}
	
	public Boolean isCameraRunning()
	{
		return _isCameraRunning;
	}
	
	public void startCameraPreview(SurfaceHolder holder) throws IOException, InvalidParameterException
	{
		startCameraPreview(-1, holder);
	}
	
	/**
	 * cameraFacing is matched against CameraInfo.facing; a value matching no camera, such as -1,
	 * makes OpenCameraTask fall back to the default camera. The call returns at once and the
	 * camera is ready only when onCameraStarted fires.
	 */
	public void startCameraPreview(int cameraFacing, SurfaceHolder holder) throws IOException, InvalidParameterException
	{
		if(Camera.getNumberOfCameras() == 0)
		{
			throw new IOException("No Camera Device Available.");
		}
		
		if(holder == null)
		{
			throw new InvalidParameterException("surfaceHolder must not be null.");
		}
		
		if(_isCameraRunning == true)
		{
			return;
		}
		
		// The flag is raised before the asynchronous open so a second call returns early;
		// onPostExecute lowers it again if no camera could be opened.
		_isCameraRunning = true;
		// While an earlier open is still running, this call keeps only the flag and does not
		// replace the holder or start another task.
		if(openCameraTask != null && openCameraTask.getStatus() == AsyncTask.Status.RUNNING) {
			// wait while task is running.
			return;
		}
		
		_surfaceHolder = holder;
		openCameraTask = new OpenCameraTask(cameraFacing);
		openCameraTask.execute();
	}
	
	/**
	 * Tears down in a fixed order: cancel a pending open, stop and release any recorder, lock the
	 * camera back, stop face detection and preview, then release the camera. State flags are reset
	 * even when no camera was open.
	 */
	public void stopCameraPreview()
	{
		if(openCameraTask != null && openCameraTask.getStatus() == AsyncTask.Status.RUNNING)
			openCameraTask.cancel(true);
		
		// Nothing is held when the session never started and no camera exists, so there is nothing
		// to release.
		if(_isCameraRunning == false && _camera == null)
		{
			return;
		}
		
		if(_videoRecorder != null)
		{
			//stop video recording
			_videoRecorder.setOnErrorListener(null);
			
			// The error listener and preview surface are detached before stop so the recorder no
			// longer reports into this session while it is torn down.
			_videoRecorder.setPreviewDisplay(null);
			
			try
			{
				_videoRecorder.stop();
				_videoRecorder.reset();
				_videoRecorder.release();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			_videoRecorder = null;
			
			//re-lock camera for next use
			if(_camera != null)
			{
				// initVideoRecorder unlocked the camera for the recorder; locking returns it to
				// this process before release.
				_camera.lock();
			}
		}
		
		if(_camera != null)
		{
			try
			{
				// Face detection is only ever started on cameras reporting more than zero
				// detectable faces, so it is stopped under the same test.
				if(_camera.getParameters().getMaxNumDetectedFaces() > 0)
				{
					_camera.stopFaceDetection();
			
					_camera.setFaceDetectionListener(null);
				}
				
				_camera.stopPreview();
				_camera.setPreviewDisplay(null);
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
			
			_camera.release();
			_camera = null;
			
			_currentCameraID = -1;
			_surfaceHolder = null;
			
			// onCameraStopped fires only when a camera was actually released, not when only a
			// pending open was cancelled.
			if(_sessionCallback != null)
			{
				_sessionCallback.onCameraStopped();
			}
		}
		
		//just make sure
		_isRecording = false;
		_isTakingPicture = false;
		_isCameraRunning = false;
		
		_isFrontCamera = false;
	}
	
	/**************************  Getters & Setters  ************************** **/
	
	public int getCameraFacing()
	{
		// Returns a CameraInfo facing constant for the open camera, or -1 when none is open or the
		// index is out of range.
		if(_camera == null || _currentCameraID < 0 || _currentCameraID >= Camera.getNumberOfCameras())
		{
			return -1;
		}
		
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(_currentCameraID, info);
		
		return info.facing;
	}
	
	/**
	 * Switches cameras by a full stop and restart on the same surface; it is ignored when no
	 * camera has that facing or a capture or recording is running.
	 */
	public void setCameraFacing(int cameraFacing)
	{
		if(isCameraFacingAvailable(cameraFacing) == false) return;
		
		if(_isRecording == true || _isTakingPicture == true)
			return;
		
		// Copied first because stopCameraPreview clears _surfaceHolder.
		SurfaceHolder holder = _surfaceHolder;
		stopCameraPreview();
		if(holder != null)
		{
			try
			{
				startCameraPreview(cameraFacing, holder);
			}
			catch(InvalidParameterException e)
			{
				e.printStackTrace();
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	public int getCameraPreviewOrientation()
	{
		return _cameraPreviewOrientation;
	}
	
	/**
	 * An unchanged value is skipped; any other value, including -1 to return to display-derived
	 * rotation, recomputes both rotations at once.
	 */
	public void setCameraPreviewOrientation(int displayOrientation) {
		if(_isRecording == true || _isTakingPicture == true) 
			return;
		
		if(_previewOrientation == displayOrientation) 
			return;
		
		_previewOrientation = displayOrientation;
		
		setCameraDisplayOrientation();
	}
	
	public int getCameraPictureOrientation()
	{
		return _cameraPictureOrientation;
	}
	
	/**
	 * The override replaces only the picture rotation; setCameraDisplayOrientation still
	 * recomputes the preview rotation with it.
	 */
	public void setCameraPictureOrientation(int pictureOrientation) {
		if(_isRecording == true || _isTakingPicture == true) 
			return;
		
		if(_pictureOrientation == pictureOrientation) 
			return;
		
		_pictureOrientation = pictureOrientation;
		
		setCameraDisplayOrientation();
	}
	
	/**
	 * Expects a device orientation in degrees, such as from an orientation sensor, and is ignored
	 * once a fixed picture orientation was set.
	 */
	public void updatePictureOrientationWithDeviceOrientation(int deviceOrientation)
	{
		if(_camera == null) return;
		
		if(_isRecording == true || _isTakingPicture == true)
			return;
		
		if(_pictureOrientation != -1) return;
		
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(_currentCameraID, info);
		
		// Rounds to the nearest right angle: 44 becomes 0, 100 becomes 90, and 350 becomes 360,
		// which the final modulo turns into 0.
		deviceOrientation = (deviceOrientation + 45) / 90 * 90;
		
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
		{
			// Front example: sensor 270 and device 90 give (270 - 90 + 360) % 360 = 180, then 360
			// - 180 + 180 = 360, which ends as 0.
			_cameraPictureOrientation = (info.orientation - deviceOrientation + 360) % 360;
			_cameraPictureOrientation = 360 - _cameraPictureOrientation + 180;
		} else {
			// Back example: sensor 90 and device 90 give 180.
			_cameraPictureOrientation = (info.orientation + deviceOrientation) % 360;
		}
		
		_cameraPictureOrientation %= 360;
	}
	
	public Boolean getCameraPictureMirrored() {
		if(_pictureMirrored == 1) 
			return true; 
		else
			return false;
	}
	
	public void setCameraPictureMirrored(int cameraPictureMirrored) {
		_pictureMirrored = cameraPictureMirrored;
	}
	
	/**
	 * Returns a new list the caller may change; it is empty when no camera is open.
	 */
	public List<Camera.Size> getCameraSupportedPreviewSizes()
	{
		final List<Camera.Size> supportedSizes = new ArrayList<Camera.Size>();
		
		if(_camera == null) return supportedSizes;
		
		final Camera.Parameters parms = _camera.getParameters();
		if(parms == null) return supportedSizes;
		
		supportedSizes.addAll(parms.getSupportedPreviewSizes());
		
		return supportedSizes;
	}
	
	/**
	 * Reads the live camera parameters, so it reflects the size actually applied; null when no
	 * camera is open.
	 */
	public Camera.Size getCameraPreviewSize()
	{
		if(_camera != null)
		{
			final Camera.Parameters parms = _camera.getParameters();
			if(parms != null)
			{
				return parms.getPreviewSize();
			}
		}
		
		return null;
	}
	
	/**
	 * The request is stored before any check so it still applies on the next open. It takes effect
	 * now only on an idle open camera and only if the device lists that size; the preview is
	 * stopped around the change and restarted.
	 */
	public void setCameraPreviewSize(Camera.Size _size) {
		_previewSize = _size;
		if(_size == null) return;
		
		if(_isRecording == true || _isTakingPicture == true) return;
		
		if(_camera == null) return;
		
		final Camera.Parameters parms = _camera.getParameters();
		if(parms == null) return;
		
		final List<Camera.Size> supportedSizes = parms.getSupportedPreviewSizes();
		if(supportedSizes != null && supportedSizes.contains(_size) == true)
		{
			_camera.stopPreview();
			
			parms.setPreviewSize(_size.width, _size.height);
			
			_camera.setParameters(parms);
			
			// Asks the base view to lay out again, since the preview's aspect may have changed.
			if(_baseView != null && _baseView.isLayoutRequested() == false)
			{
				_baseView.requestLayout();
			}
			
			_camera.startPreview();
		}
	}
	
	public List<Camera.Size> getCameraSupportedPictureSizes()
	{
		final List<Camera.Size> supportedSizes = new ArrayList<Camera.Size>();
		
		if(_camera == null) return supportedSizes;
		
		final Camera.Parameters parms = _camera.getParameters();
		if(parms == null) return supportedSizes;
		
		supportedSizes.addAll(parms.getSupportedPictureSizes());
		
		return supportedSizes;
	}
	
	public Camera.Size getCameraPictureSize()
	{
		if(_camera != null)
		{
			final Camera.Parameters parms = _camera.getParameters();
			if(parms != null)
			{
				return parms.getPictureSize();
			}
		}
		
		return null;
	}
	
	/**
	 * Same storage rule as the preview size, but the preview keeps running while the picture size
	 * changes.
	 */
	public void setCameraPictureSize(Camera.Size _size) {
		_pictureSize = _size;
		if(_size == null) return;
		
		if(_isRecording == true || _isTakingPicture == true) return;
		
		if(_camera == null) return;
		
		final Camera.Parameters parms = _camera.getParameters();
		if(parms == null) return;
		
		final List<Camera.Size> supportedSizes = parms.getSupportedPictureSizes();
		if(supportedSizes != null && supportedSizes.contains(_size) == true)
		{
			parms.setPictureSize(_size.width, _size.height);
			
			_camera.setParameters(parms);
		}
	}
	
	/**
	 * True whenever the device reports any flash mode list, without checking which modes it holds.
	 */
	public Boolean isCameraFlashModeAvailable()
	{
		if(_camera == null) return false;
		
		final Camera.Parameters parms = _camera.getParameters();
		if(parms == null) return false;
		
		List<String> flashModes = parms.getSupportedFlashModes();
		if(flashModes == null) return false;
		
		return true;
	}
	
	public List<String> getCameraSupportedFlashModes()
	{
		if(_camera == null) return null;
		
		final Camera.Parameters parms = _camera.getParameters();
		if(parms == null) return null;
		
		List<String> flashModes = parms.getSupportedFlashModes();
		
		return flashModes;
	}
	
	public String getCameraFlashMode()
	{
		if(_camera != null)
		{
			final Camera.Parameters parms = _camera.getParameters();
			if(parms != null)
			{
				return parms.getFlashMode();
			}
		}
		
		return null;
	}
	
	/**
	 * The mode is stored first so initCameraParamter applies it on the next open; it is applied
	 * now only if the open camera lists it and no picture is being taken.
	 */
	public void setCameraFlashMode(String flashMode)
	{
		_cameraFlashMode = flashMode;
		
		if(_isTakingPicture == true) return;
		
		if(_camera == null) return;
		
		final Camera.Parameters parms = _camera.getParameters();
		if(parms == null) return;
		
		List<String> flashModes = parms.getSupportedFlashModes();
		if(flashModes == null) return;
		
		if(flashModes.contains(_cameraFlashMode) == true)
		{
			parms.setFlashMode(_cameraFlashMode);
			_camera.setParameters(parms);
		}
	}
	
	public Boolean isZoomSupported()
	{
		if(_camera != null)
		{
			final Camera.Parameters parms = _camera.getParameters();
			if(parms != null)
			{
				return parms.isZoomSupported();
			}
		}
		
		return false;
	}
	
	public int getMaxZoomValue()
	{
		if(_camera != null)
		{
			final Camera.Parameters parms = _camera.getParameters();
			if(parms != null && parms.isZoomSupported() == true)
			{
				return parms.getMaxZoom();
			}
		}
		
		return -1;
	}
	
	public int getZoomValue()
	{
		if(_camera != null)
		{
			final Camera.Parameters parms = _camera.getParameters();
			if(parms != null && parms.isZoomSupported() == true)
			{
				return parms.getZoom();
			}
		}
		
		return -1;
	}
	
	/**
	 * Values below 0 or above the maximum zoom are ignored silently, and onZoomValueChanged fires
	 * only after a value was applied.
	 */
	public void setZoomValue(int zoomValue)
	{
		if(_camera != null)
		{
			final Camera.Parameters parms = _camera.getParameters();
			if(parms != null && parms.isZoomSupported() == true)
			{
				if(zoomValue >= 0 && zoomValue <= parms.getMaxZoom()) {
					parms.setZoom(zoomValue);
					_camera.setParameters(parms);
					
					if(_sessionCallback != null)
					{
						_sessionCallback.onZoomValueChanged(zoomValue);
					}
				}
			}
		}
	}
	
	/**
	 * Calls back with false at once when there is no camera or parameters, or when the focus mode
	 * is EDOF, fixed, infinity or null, so the caller hears back without waiting for the camera.
	 * Exceptions are printed and then ignored.
	 */
	public void autoFocus(Camera.AutoFocusCallback callback)
	{
		try
		{
			if(_camera != null)
			{
				Camera.Parameters parms = _camera.getParameters();
				if(parms != null)
				{
					if(parms.getFocusMode() != null && 
						(!parms.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_EDOF) &&
						!parms.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_FIXED) &&
						!parms.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_INFINITY)))
					{
						_camera.autoFocus(callback);
					}
					else
					{
						callback.onAutoFocus(false, _camera);
					}
				}
				else
				{
					callback.onAutoFocus(false, _camera);
				}
			}
			else
			{
				callback.onAutoFocus(false, _camera);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public Boolean autofocusBeforeShutter() {
		return _autofocusBeforeShutter;
	}
	
	public void setAutofocusBeforeShutter(Boolean autofocus)
	{
		_autofocusBeforeShutter = autofocus;
	}
	
	public Boolean isFaceDetectedEnabled()
	{
		return _isFaceDetectedEnabled;
	}
	
	/**
	 * The setting is always stored, and it is applied to the camera immediately only while a
	 * camera is running.
	 */
	public void setFaceDetectedEnabled(Boolean enabled)
	{
		_isFaceDetectedEnabled = enabled;
		
		if(_isCameraRunning == true && _camera != null)
		{
			try
			{
				if(enabled == true)
				{
					if(_camera.getParameters().getMaxNumDetectedFaces() > 0)
					{
						_camera.setFaceDetectionListener(this);
						
						_camera.startFaceDetection();
					}
				}
				else
				{
					if(_camera.getParameters().getMaxNumDetectedFaces() > 0)
					{
						_camera.stopFaceDetection();
						
						_camera.setFaceDetectionListener(null);
					}
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**  Take Picture  **/
	
	public final void takePicture()
	{
		takePicture(null);
	}
	
	public final void takePicture(String filePath)
	{
		takePicture(filePath, 100);
	}
	
	public final void takePicture(String filePath, int jpegCompressQuality)
	{
		takePicture(filePath, jpegCompressQuality, 0.0f);
	}
	
	/**
	 * Does nothing without a camera, during recording or while another capture runs. Quality is
	 * clamped to 0 to 100, so 150 becomes 100 and -5 becomes 0; a null path stores the picture
	 * under a timestamp name in the app files directory.
	 */
	public final void takePicture(String filePath, int jpegCompressQuality, float ratio)
	{
		if(_camera == null) 
			return;
		
		if(_isRecording == true) 
			return;
		
		Camera.Parameters parms = _camera.getParameters();
		if(parms == null) 
			return;
		
		if(_isTakingPicture == true) return;
		_isTakingPicture = true;
		
		_pictureFilePath = filePath;
		
		if(jpegCompressQuality > 100)
		{
			jpegCompressQuality = 100;
		}
		else if(jpegCompressQuality < 0) 
		{
			jpegCompressQuality = 0;
		}
		
		_jpegCompressQuality = jpegCompressQuality;
		
		_pictureRatio = ratio;
		
		// In this branch the shutter callback registers oneShotCallback, which saves the next
		// preview frame, and the JPEG callback only restarts the preview.
		if(takeOneShotPicture == true)
		{
			if(parms.getFocusMode() == null || _autofocusBeforeShutter == false)
			{
				_camera.takePicture(new Camera.ShutterCallback()
				{
					public void onShutter()
					{
						//do some shutter action here
						//ex: play shutter sound
						
						_camera.setOneShotPreviewCallback(oneShotCallback);
					}
				}, null, new Camera.PictureCallback()
				{
					public void onPictureTaken(byte[] data, Camera camera)
					{
						if(_camera != null)
						{
							startPreview();
						}
					}
				});
			}
			else if(!parms.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_AUTO) && !parms.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_MACRO))
			{
				_camera.takePicture(new Camera.ShutterCallback()
				{
					public void onShutter()
					{
						//do some shutter action here
						//ex: play shutter sound
						
						_camera.setOneShotPreviewCallback(oneShotCallback);
					}
				}, null, new Camera.PictureCallback()
				{
					public void onPictureTaken(byte[] data, Camera camera)
					{
						if(_camera != null)
						{
							startPreview();
						}
					}
				});
			}
			else
			{
				_camera.autoFocus(new Camera.AutoFocusCallback()
				{
					public void onAutoFocus(boolean success, Camera camera)
					{
						_camera.takePicture(new Camera.ShutterCallback()
						{
							public void onShutter()
							{
								//do some shutter action here
								//ex: play shutter sound
								
								_camera.setOneShotPreviewCallback(oneShotCallback);
							}
						}, null, new Camera.PictureCallback()
						{
							public void onPictureTaken(byte[] data, Camera camera)
							{
								if(_camera != null)
								{
									startPreview();
								}
							}
						});
					}
				});
			}
		}
		else
		{
			// The camera encodes the JPEG at the same quality that SavePictureTask later uses when
			// it re-encodes.
			parms.setJpegQuality(_jpegCompressQuality);
			_camera.setParameters(parms);
			
			// The shot is taken directly when there is no focus mode or autofocus before shutter
			// is off, and also when the mode is neither auto nor macro.
			if(parms.getFocusMode() == null || _autofocusBeforeShutter == false)
			{
				_camera.takePicture(null, null, jpegPictureCallback);
			}
			else if(!parms.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_AUTO) && !parms.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_MACRO))
			{
				_camera.takePicture(null, null, jpegPictureCallback);
			}
			else
			{
				// The picture is taken whether or not focusing succeeded.
				_camera.autoFocus(new Camera.AutoFocusCallback()
				{
					public void onAutoFocus(boolean success, Camera camera)
					{
						_camera.takePicture(null, null, jpegPictureCallback);
					}
				});
			}
		}
	}
	
	/**  Record Video  **/
	
	public int getVideoQuality()
	{
		return _videoQuality;
	}
	
	public void setVideoQuality(int quality)
	{
		_videoQuality = quality;
	}
	
	public int getMaxVideoDuration()
	{
		return _maxVideoDuration;
	}
	
	public void setMaxVideoDuration(int seconds)
	{
		_maxVideoDuration = seconds;
	}
	
	public final Boolean isVideoRecording()
	{
		return _isRecording;
	}
	
	public final Boolean startVideoRecording()
	{
		return startVideoRecording(null);
	}
	
	/**
	 * Setup order is initVideoRecorder, which unlocks the camera, then stopping the preview,
	 * prepare and start. On any exception the recorder is released, the camera locked again and
	 * the preview restarted, so the session returns to plain preview with false returned.
	 */
	public final Boolean startVideoRecording(String filePath)
	{
		if(_camera == null) return false;
		
		if(_isRecording == true) return false;
		
		if(_isTakingPicture == true) return false;
		
		// A null path is replaced by a timestamped .mp4 in the app files directory inside
		// initVideoRecorder.
		_videoFilePath = filePath;
		
		try
		{
			initVideoRecorder();
			
			_camera.stopPreview();
			
			_videoRecorder.prepare();
			_videoRecorder.start();
			
			_isRecording = true;
		}catch (IllegalStateException e) {
			e.printStackTrace();
			
			if(_videoRecorder != null)
			{
				_videoRecorder.release();
				_videoRecorder = null;
			}

			_camera.lock();

			startPreview();
			return false;
		} catch (IOException e) {
			e.printStackTrace();

			if(_videoRecorder != null)
			{
				_videoRecorder.release();
				_videoRecorder = null;
			}

			_camera.lock();

			startPreview();
			return false;
		}catch (Exception e) {
			e.printStackTrace();

			if(_videoRecorder != null)
			{
				_videoRecorder.release();
				_videoRecorder = null;
			}

			_camera.lock();

			startPreview();
			return false;
		}
		  
		return true;
	}
	
	/**
	 * Exceptions from stop, reset or release are printed and then ignored, and
	 * onVideoRecordingFinished still reports the path.
	 */
	public final void stopVideoRecording()
	{
		if(_camera == null) return;
		
		if(_isRecording == false) return;
		
		_videoRecorder.setOnErrorListener(null);
		
		_videoRecorder.setPreviewDisplay(null);
		
		try
		{
			_videoRecorder.stop();
			_videoRecorder.reset();
			_videoRecorder.release();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		_videoRecorder = null;
		
		_isRecording = false;
		// The camera is locked back before startPreview because the recorder held it while
		// recording.
		_camera.lock();
		
		startPreview();
		
		if(_sessionCallback != null)
		{
			_sessionCallback.onVideoRecordingFinished(_videoFilePath);
		}
	}
	
	/**  Static Methods  **/
	
	public static final Boolean isCameraDeviceAvailable(Context context)
	{
		// Checks only the package manager feature flag; no camera is opened.
		if(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) == true)
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Scans every camera's CameraInfo and returns true at the first facing match.
	 */
	public static final Boolean isCameraFacingAvailable(int cameraFacing)
	{
		Camera.CameraInfo info = new Camera.CameraInfo();
		
		for(int i=0; i<Camera.getNumberOfCameras(); i++)
		{
			Camera.getCameraInfo(i, info);
			if(info.facing == cameraFacing)
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**************************************************************************/
	/**************************  Private Methods  ************************** **/
	
	private Camera.Size getOptimalPreviewSize(List<Camera.Size> packSizes, int w, int h, Camera.Size reSize) {
		if(packSizes == null)
			return null;

		Camera.Size optimalSize = null;

		Collections.sort(packSizes, new Comparator<Camera.Size>() {

			public int compare(Camera.Size s1, Camera.Size s2) {

				int a1 = s1.height * s1.width;
				int a2 = s2.height * s2.width;
				if (a2 < a1) {
					return -1;
				}
				if (a1 < a2) {
					return 1;
				}
				return 0;
			}

		});

		double targetRatio = (double) w / h;
		double minDiff = Double.MAX_VALUE;
		for (Camera.Size size : packSizes) {

			int pixel = size.width * size.height;

			if (pixel < 150400 || pixel > 921600)
				continue;

			double ratio = (double) size.width / size.height;

			// Example: target 1000x600 has ratio 1.667; 960x720 has diff 0.333 and is picked
			// first, then 800x480 with diff 0 replaces it.
			if (size.width == w && size.height == h) {
				optimalSize = size;
				break;
			}

			if (Math.abs(ratio - targetRatio) < minDiff) {
				optimalSize = size;
				minDiff = Math.abs(ratio - targetRatio);
			}
		}
		if(optimalSize == null) {
			optimalSize = reSize;
		}
		return optimalSize;
	}
	
	/**
	 * Also sorts largest first, but only sizes no wider in ratio than the target count, and the
	 * smallest difference wins with the largest area kept among ties. For a square target the
	 * first, and so largest, square size is taken at once.
	 */
	private Camera.Size getOptimalPictureSize(List<Camera.Size> packSizes, int w, int h, Camera.Size reSize) {
		if(packSizes == null)
			return null;

		Camera.Size optimalSize = null;

		Collections.sort(packSizes, new Comparator<Camera.Size>() {

			public int compare(Camera.Size s1, Camera.Size s2) {

				int a1 = s1.height * s1.width;
				int a2 = s2.height * s2.width;
				if (a2 < a1) {
					return -1;
				}
				if (a1 < a2) {
					return 1;
				}
				return 0;
			}

		});
		
		double targetRatio = (double) w / h;
		double minDiff = Double.MAX_VALUE;
		for (Camera.Size size : packSizes) {

			double ratio = (double) size.width / size.height;
			if (ratio == targetRatio && targetRatio == 1.0) {
				optimalSize = size;
				break;
			}

			// Example: target 1280x720 (1.778); 4000x3000 (diff 0.444) is taken, then 3840x2160
			// (diff 0) replaces it, and a later 1920x1080 with the same diff does not.
			if (ratio <= targetRatio && Math.abs(ratio - targetRatio) < minDiff) {
				optimalSize = size;
				minDiff = Math.abs(ratio - targetRatio);
			}
		}
		if(optimalSize == null) {
			optimalSize = reSize;
		}
		return optimalSize;
	}
	
	/**
	 * With an override, the preview rotation is that value rounded down to a right angle (100
	 * gives 90). Otherwise both rotations come from the display rotation and the sensor
	 * orientation. A picture override then replaces the picture rotation, and only the preview
	 * rotation is sent to the camera.
	 */
	private void setCameraDisplayOrientation() {

		if(_camera == null) return;

		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(_currentCameraID, info);
		
		int degrees = 0;
		int rotation = 0;
		
		if(_previewOrientation != -1) {
			_cameraPreviewOrientation = _previewOrientation / 90 * 90;
			rotation = _cameraPreviewOrientation;
			
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
			{
				// Front pictures get 180 more than the preview; the later modulo keeps the result
				// under 360.
				_cameraPictureOrientation = rotation + 180;
			}else {
				_cameraPictureOrientation = rotation;
			}
		}else {
			WindowManager windowManager =  
                    (WindowManager)_context.getSystemService(Context.WINDOW_SERVICE);
		    Display display = windowManager.getDefaultDisplay();
		    rotation = display.getRotation();
		    
		    switch (rotation) {
		        case Surface.ROTATION_0: degrees = 0; break;
		        case Surface.ROTATION_90: degrees = 90; break;
		        case Surface.ROTATION_180: degrees = 180; break;
		        case Surface.ROTATION_270: degrees = 270; break;
		    }
		    
		    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
			{
		    	// Front example: sensor 270 at display rotation 0 gives 270, mirrored to (360 -
		    	// 270) % 360 = 90 for the preview, and 270 for pictures.
		    	_cameraPreviewOrientation = (info.orientation + degrees) % 360;
		    	_cameraPreviewOrientation = (360 - _cameraPreviewOrientation) % 360;
		    	_cameraPictureOrientation = _cameraPreviewOrientation + 180;
			}else {
				// Back example: sensor 90 at display rotation 90 gives (90 - 90 + 360) % 360 = 0
				// for both preview and pictures.
				_cameraPictureOrientation = (info.orientation - degrees + 360) % 360;
				_cameraPreviewOrientation = _cameraPictureOrientation;
			}
		}
		
		if(_pictureOrientation != -1) {
			_cameraPictureOrientation = _pictureOrientation;
		}

		_cameraPreviewOrientation = _cameraPreviewOrientation % 360;
		_cameraPictureOrientation = _cameraPictureOrientation % 360;
		
		_camera.setDisplayOrientation(_cameraPreviewOrientation);
	}
	
	/**
	 * Builds the recorder in MediaRecorder's required order: camera and sources first, then the
	 * profile, which sets output format and encoders, then the output file. The camera is left
	 * unlocked, and every caller path locks it again afterwards.
	 */
	private void initVideoRecorder()
	{
		_videoRecorder = new MediaRecorder();
		
		if(_camera == null)
		{
			throw new RuntimeException("Camera is not running.");
		}
		
		_camera.unlock();
		
		_videoRecorder.setCamera(_camera);
		
		_videoRecorder.setPreviewDisplay(_surfaceHolder.getSurface());
		
		_videoRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
		_videoRecorder.setVideoSource(MediaRecorder.VideoSource.DEFAULT);
		
		// Stored in the file as a playback rotation; the frames themselves are not rotated.
		_videoRecorder.setOrientationHint(_cameraPictureOrientation % 360);
		
		CamcorderProfile profile = null;
		
		// Falls back from the requested quality to 480P, then 720P, then HIGH; when the camera has
		// none of these, no profile is set.
		if(CamcorderProfile.hasProfile(_currentCameraID, _videoQuality))
		{
			profile = CamcorderProfile.get(_currentCameraID, _videoQuality);
		}
		else
		{
			if(CamcorderProfile.hasProfile(_currentCameraID, CamcorderProfile.QUALITY_480P))
			{
				profile = CamcorderProfile.get(_currentCameraID, CamcorderProfile.QUALITY_480P);
			}
			else if(CamcorderProfile.hasProfile(_currentCameraID, CamcorderProfile.QUALITY_720P))
			{
				profile = CamcorderProfile.get(_currentCameraID, CamcorderProfile.QUALITY_720P);
			}
			else if(CamcorderProfile.hasProfile(_currentCameraID, CamcorderProfile.QUALITY_HIGH))
			{
				profile = CamcorderProfile.get(_currentCameraID, CamcorderProfile.QUALITY_HIGH);
			}
		}
		
		if(profile != null)
		{
			//Set a preconfigured profile
			_videoRecorder.setProfile(profile);
		}
		
		// Example name: 2024_01_31_12_00_00_000.mp4 in the app files directory, kept in
		// _videoFilePath for the finish callback.
		if(_videoFilePath == null)
		{
			Date now = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");
			String prefix = sdf.format(now);
			
			_videoFilePath = _context.getFilesDir().getAbsolutePath() + "/" + prefix + ".mp4";
		}
		_videoRecorder.setOutputFile(_videoFilePath);
		
		_videoRecorder.setMaxDuration(_maxVideoDuration * 1000);
		
		// Reaching the duration or file size limit stops the recording like a manual stop,
		// including the finish callback.
		_videoRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener()
		{
			public void onInfo(MediaRecorder recorder, int what, int extra) 
			{
				switch (what) 
				{
					case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
					{
						if(_isRecording == true)
						{
							stopVideoRecording();
						}
						break;
					}
					case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
					{
						if(_isRecording == true)
						{
							stopVideoRecording();
						}
						break;
					}
	            }
	        }
		});
	}
	
	/**
	 * Works on NV21 data: width*height luma bytes followed by interleaved V,U pairs at half
	 * resolution, width*height*3/2 bytes in all, so width and height must be even. Front cameras
	 * add 180 degrees when the rotation is 0 or 180. Rotations other than 90, 180 and 270 fall to
	 * a plain copy. The unchanged buffer is returned when nothing is to be done.
	 */
	private byte[] convertedYUVImageByteArray(byte[] data, int width, int height)
	{
		Boolean mirror = false;
		if(_pictureMirrored == 1) 
			mirror = true; 
		else
			mirror = false;
		
		int rotation = _cameraPictureOrientation;
		if(_isFrontCamera == true && (rotation % 180) == 0)
		{
			rotation = (rotation + 180) % 360;
		}
		
		if(rotation == 0 && mirror == false)
			return data;
		
		byte[] yuv = null;
		int i = 0;
		int count = 0;

		// Rotating by 90 writes luma column by column from the bottom row up, then fills chroma
		// from the end of the buffer backwards, one V,U pair at a time.
		if (rotation == 90)
		{
			yuv = new byte[width*height*3/2];
			for (i = 0; i < width; i++)
			{
				for (int j = height-1; j >= 0; j--)
				{
					yuv[count++] = data[j * width + i];
				}
			}

			i = width * height * 3/2 - 1;
			for (int j = width - 1; j >= 0; j -= 2)
			{
				for (int k = 0; k < (height / 2); k++)
				{
					yuv[i] = data[width * height + k * width + j];
					i--;

					yuv[i] = data[width * height + k * width + j -1];
					i--;
				}
			}

			// Width and height are swapped so the mirror step below walks the rotated frame.
			int temp = height;
			height = width;
			width = temp;

		}
		else if (rotation == 180)
		{
			// Rotating by 180 reverses luma rows and columns and reverses the order of chroma
			// pairs while keeping V before U in each pair.
			yuv = new byte[width*height*3/2];

			for (i = height-1; i >= 0; i--)
			{
				for (int j = width-1; j >= 0; j--)
				{
					yuv[count++] = data[i * width + j];
				}
			}

			for (i = height/2-1; i >= 0; i--)
			{
				for (int j = width-2; j >= 0; j -= 2)
				{
					yuv[count++] = data[width * height + i * width + j];
					yuv[count++] = data[width * height + i * width + j +1];
				}
			}
		}
		else if (rotation == 270)
		{
			// Rotating by 270 reads luma columns from the right edge, top to bottom, and swaps
			// each chroma pair back into V,U order as it writes.
			yuv = new byte[width*height*3/2];

			for (i = width-1; i >= 0; i--)
			{
				for (int j = 0; j < height; j++)
				{
					yuv[count++] = data[j * width + i];
				}
			}

			i = width * height;
			for (int j = width - 1; j >= 0; j -= 2)
			{
				for (int k = 0; k < (height / 2); k++)
				{
					byte temp = data[width * height + k * width + j];
					yuv[i++] = data[width * height + k * width + j -1];
					yuv[i++] = temp;
				}
			}

			int temp = height;
			height = width;
			width = temp;
		}
		else
		{
			yuv = new byte[width*height*3/2];

			for (i = 0; i < data.length; i++)
			{
				yuv[i] = data[i];
			}
		}

		// Mirroring flips each luma row and moves chroma pairs as whole units, since x steps by 2,
		// so V stays before U.
		if(mirror == true)
		{
			byte[] temp = new byte[width * height * 3 / 2];

			for (int y = 0; y < height; y++)
			{
				for (int x = 0; x < width; x++)
				{
					//flip horizontally
					temp[y * width + x] = yuv[y * width + (width - 1 - x)];
				}
			}

			for (int y = 0; y < height/2; y++)
			{
				for (int x = 0; x < width; x += 2)
				{
					temp[width * height + y * width + x] = yuv[width * height + y * width + (width - 2 - x)];
					temp[width * height + y * width + x + 1] = yuv[width * height + y * width + (width - 1 - x)];
				}
			}

			yuv = temp;
		}

		return yuv;
	}
	
	/**
	 * Used after captures, recordings and opening, and restarts face detection whenever it is
	 * enabled and supported.
	 */
	private void startPreview() {

		if(_camera == null) return;
		_camera.startPreview();

		if(_isFaceDetectedEnabled == false) return;

		try
		{
			if(_camera.getParameters().getMaxNumDetectedFaces() > 0)
			{
				_camera.setFaceDetectionListener(this);

				_camera.startFaceDetection();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Forwards every detection result unchanged, including empty arrays.
	 */
	@Override
	public void onFaceDetection(Camera.Face[] faces, Camera camera)
	{
		if(_sessionCallback != null)
		{
			_sessionCallback.onFacesDetected(faces);
		}
	}
	
	/**
	 * Saves one NV21 preview frame as a JPEG after rotation and mirroring. Width and height are
	 * swapped when the picture rotation is 90 or 270, matching the buffer
	 * convertedYUVImageByteArray produced. _isTakingPicture is cleared at the end even on failure
	 * or a non-NV21 format.
	 */
	private Camera.PreviewCallback oneShotCallback  = new Camera.PreviewCallback()
	{
		public void onPreviewFrame(byte[] data, Camera camera)
		{
			Log.e("raw data", "=" + data.length);
			try
			{
				Camera.Parameters parms = camera.getParameters();
				
				int format = parms.getPreviewFormat();
				if(format == ImageFormat.NV21)
				{
					Camera.Size size = parms.getPreviewSize();
					data = convertedYUVImageByteArray(data, size.width, size.height);
					
					int imageWidth = size.width;
					int imageHeight = size.height;
					
					if((_cameraPictureOrientation % 180) == 90)
					{
						imageWidth = size.height;
						imageHeight = size.width;
					}
					
					YuvImage yuvImage = new YuvImage(data, format, imageWidth, imageHeight, null);
					Rect rect = new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight());
					
					if(_pictureRatio != 0.0f && Float.isNaN(_pictureRatio) == false && Float.isInfinite(_pictureRatio) == false)
					{
						int width = yuvImage.getWidth();
						int height = yuvImage.getHeight();
						
						//get max rect with _pictureRatio
						int tempWidth = width;
						int tempHeight = height;
						
						// Centred crop example: 720x1280 with ratio 1.0 gives ratioWidth 1280 (not
						// narrower) and ratioHeight 720, so the rect is 0,280 to 720,1000.
						int ratioWidth = (int)(height * _pictureRatio);
						int ratioHeight = (int)(width / _pictureRatio);
						
						if(ratioWidth < width)
						{
							tempWidth = ratioWidth;
						}
						else if(ratioHeight < height)
						{
							tempHeight = ratioHeight;
						}
						
						rect.left = (width - tempWidth) / 2;
						rect.right = (width + tempWidth) / 2;
						rect.top = (height - tempHeight) / 2;
						rect.bottom = (height + tempHeight) / 2;
					}
					
					// Given paths are written as they are; otherwise a timestamped .jpg is created
					// privately in the app files directory and its absolute path is reported.
					if(_pictureFilePath != null)
					{
						File file = new File(_pictureFilePath);
						
						FileOutputStream fos = new FileOutputStream(file);
						
						yuvImage.compressToJpeg(rect, _jpegCompressQuality, fos);
						
						if(_sessionCallback != null)
						{
							_sessionCallback.onPictureReceived(_pictureFilePath);
						}
					}
					else
					{
						Date now = new Date();
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");
						String fileName = sdf.format(now);
						
						FileOutputStream fos = _context.openFileOutput(fileName + ".jpg", Context.MODE_PRIVATE);
						
						yuvImage.compressToJpeg(rect, _jpegCompressQuality, fos);
						
						if(_sessionCallback != null)
						{
							_sessionCallback.onPictureReceived(_context.getFilesDir().getAbsolutePath() + "/" + fileName + ".jpg");
						}
					}
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			_isTakingPicture = false;
		}
	};
	
	/**
	 * Clears _isTakingPicture first so setters and new captures work again while saving proceeds.
	 * Missing data or parameters only restart the preview, and a missing camera stops the session.
	 */
	private Camera.PictureCallback jpegPictureCallback = new Camera.PictureCallback()
	{
		public void onPictureTaken(byte[] data, Camera camera)
		{			
			_isTakingPicture = false;
			
			if(data == null)
			{
				if(camera != null)
				{
					startPreview();
				}
				
				return;
			}
			
			if(camera == null)
			{
				stopCameraPreview();
				
				return;
			}
			
			Camera.Parameters parms = camera.getParameters();
			if(parms == null)
			{
				startPreview();
				
				return;
			}
			
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			
			// Only the bounds are decoded here, giving the JPEG size without allocating pixels.
			BitmapFactory.decodeByteArray(data, 0, data.length, opts);
			
			int width = opts.outWidth;
			int height = opts.outHeight;
			
			int previewWidth = parms.getPreviewSize().width;
			int previewHeight = parms.getPreviewSize().height;
			
			// The default crop matches the preview aspect; example: JPEG 4000x3000 and preview
			// 1920x1080 give imageWidth 5333, not less, so height becomes 2250 and the rect is
			// 0,375 to 4000,2625.
			int imageWidth = previewWidth * height / previewHeight;
			int imageHeight = previewHeight * width / previewWidth;
			
			if(imageWidth < width)
			{
				width = imageWidth;
			}
			else
			{
				height = imageHeight;
			}
			
			//get default crop rect
			Rect rect = new Rect((opts.outWidth - width) / 2, (opts.outHeight - height) / 2, 
					(opts.outWidth + width) / 2, (opts.outHeight + height) / 2);
			
			// The ratio is measured on the image as displayed, so for rotations of 90 or 270 the
			// JPEG's dimensions are swapped before fitting and swapped back after.
			if(_pictureRatio != 0.0f && Float.isNaN(_pictureRatio) == false && Float.isInfinite(_pictureRatio) == false)
			{
				width = opts.outWidth;
				height = opts.outHeight;
				
				width = (_cameraPictureOrientation % 180) == 90 ? opts.outHeight : opts.outWidth;
				height = width == opts.outWidth ? opts.outHeight : opts.outWidth;
				
				//get max rect with _pictureRatio
				int tempWidth = width;
				int tempHeight = height;
				
				int ratioWidth = (int)(height * _pictureRatio);
				int ratioHeight = (int)(width / _pictureRatio);
				
				if(ratioWidth < width)
				{
					tempWidth = ratioWidth;
				}
				else if(ratioHeight < height)
				{
					tempHeight = ratioHeight;
				}
				
				//only a rotated picture takes the ratio size back into sensor orientation
				if((_cameraPictureOrientation % 180) == 90)
				{
					width = tempHeight;
					height = tempWidth;
				}
				
				//final rect
				int px = opts.outWidth - width;
				int py = opts.outHeight - height;
				
				// Example: JPEG 4000x3000, rotation 90, ratio 1.0 gives a 3000x3000 crop, px 1000
				// and py 0, so the rect is 500,0 to 3500,3000; when the fit exceeds the image the
				// default crop stays.
				if(px >= 0 && py >= 0)
				{
					int dx = px / 2;
					int dy = py / 2;
					
					rect.left = dx;
					rect.right = opts.outWidth - dx;
					rect.top = dy;
					rect.bottom = opts.outHeight - dy;
				}
			}
			
			Boolean hflip = false;
			
			if(_pictureMirrored == 1) 
				hflip = true; 
			else
				hflip = false;
			
			Bitmap bitmap = null;
			Bitmap newBitmap = null;
			
			BitmapRegionDecoder decoder = null;
			try
			{
				opts.inJustDecodeBounds = false;
				// A sample size of 2 halves each side, so a 4000x2250 crop decodes to about
				// 2000x1125.
				opts.inSampleSize = 2;
				
				// Decodes only the crop rect from the JPEG instead of the whole image.
				decoder = BitmapRegionDecoder.newInstance(data, 0, data.length, true);
				bitmap = decoder.decodeRegion(rect, opts);
				if(decoder != null)
				{
					decoder.recycle();
					decoder = null;
				}
				
				//change orientation and mirror
				Matrix matrix = new Matrix();
				
				// The -1 scale on y is applied before the rotation, so after a 90 or 270 degree
				// turn it appears as a left-right flip.
				if(hflip == true)
				{
					//hflip
					matrix.preScale(1.0f, -1.0f);
				}
				
				//orientation
				matrix.postRotate(_cameraPictureOrientation);
				
				// Offsets are zero because x and y cover the whole bitmap; only the matrix changes
				// the output.
				int x = bitmap.getWidth();
				int y = bitmap.getHeight();
				newBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - x) / 2, (bitmap.getHeight() - y) / 2, x, y, matrix, true);
				if(bitmap != newBitmap)
				{
					bitmap.recycle();
				}
				
				bitmap = newBitmap;
			}
			catch(OutOfMemoryError error)
			{
				// On failure the partial bitmap is recycled and bitmap falls back to newBitmap,
				// which is null unless createBitmap had finished.
				error.printStackTrace();
				
				if(bitmap != null)
				{
					bitmap.recycle();
				}
				
				bitmap = newBitmap;
			}
			catch(Exception e)
			{
				e.printStackTrace();
				
				if(bitmap != null)
				{
					bitmap.recycle();
				}
				
				bitmap = newBitmap;
			}
			
			// A null bitmap means the raw JPEG is saved instead, with rotation and mirroring
			// expressed only through EXIF.
			if(bitmap == null)
			{
				if(savePicTask == null || savePicTask.getStatus() != AsyncTask.Status.RUNNING)
				{
					savePicTask = new SavePictureTask(data, opts.outWidth, opts.outHeight, rect, _cameraPictureOrientation, hflip);
					savePicTask.execute();
				}
			}
			else
			{
				if(savePicTask == null || savePicTask.getStatus() != AsyncTask.Status.RUNNING)
				{
					savePicTask = new SavePictureTask(bitmap);
					savePicTask.execute();
				}
				
				// Safe to recycle here because the SavePictureTask constructor has already
				// compressed the bitmap into its own bytes.
				bitmap.recycle();
				bitmap = null;
			}
			
			if(camera != null)
			{
				startPreview();
			}
		}
	};
	
	/**
	 * onPreExecute on the UI thread releases any open camera; doInBackground waits, picks and
	 * opens a camera and attaches the surface, checking cancellation between steps; onPostExecute
	 * configures parameters and starts the preview. It writes _camera, _currentCameraID and
	 * _isFrontCamera from the background thread.
	 */
	private class OpenCameraTask extends AsyncTask<Void, Void, Void>
	{
		private int _cameraFacing;
		
		public OpenCameraTask(int cameraFacing) {
			_cameraFacing = cameraFacing;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			if(_camera != null) {
				stopCameraPreview();
			}
			
			_isFrontCamera = false;
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			try {
				// Waits 1000 ms before opening; a cancel during the wait ends the task before any
				// camera is opened.
				Thread.sleep(1000);
				if(isCancelled()) return null;
				
				Camera.CameraInfo info = new Camera.CameraInfo();

				// The first camera with the requested facing wins; if none matches,
				// _currentCameraID keeps its previous value, -1 after a stop, and the default
				// camera is opened as id 0.
				for(int i=0; i<Camera.getNumberOfCameras(); i++)
				{
					Camera.getCameraInfo(i, info);
					if(info.facing == _cameraFacing)
					{
						_currentCameraID = i;

						break;
					}
				}

				if(_currentCameraID >= 0 && _currentCameraID < Camera.getNumberOfCameras())
				{
					_camera = Camera.open(_currentCameraID);
				}
				else
				{
					_camera = Camera.open();
					_currentCameraID = 0;
				}

				if(isCancelled()) return null;

				//initialize one camera if necessary
				int count = Camera.getNumberOfCameras();

				// Camera.open() returns null when the device has no back camera, so camera 0 is
				// opened instead.
				if(_camera == null)
				{
					if(count > 0)
					{
						_camera = Camera.open(0);
						_currentCameraID = 0;
					}
					else
					{
						throw new IOException("No Camera Device Available.");
					}
				}

				if(isCancelled()) return null;

				if(_camera != null)
				{
					_camera.setPreviewDisplay(_surfaceHolder);

					Camera.getCameraInfo(_currentCameraID, info);
					if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
					{
						_isFrontCamera = true;
					}
					else
					{
						_isFrontCamera = false;
					}
				}

			}catch (Exception e) {
				// Failures are printed and then ignored; a null _camera then makes onPostExecute
				// reset the running flags.
				e.printStackTrace();
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			// After a cancel, onCancelled does the cleanup instead.
			if(isCancelled()) return;
			
			if(_camera != null)
			{
				initCameraParamter();
				
				startPreview();
				
				if(_sessionCallback != null)
				{
					_sessionCallback.onCameraStarted();
				}
			}
			else
			{
				//re-set flag, maybe start camera failed
				_currentCameraID = -1;
				_isCameraRunning = false;
				_isFrontCamera = false;
			}
			
			openCameraTask = null;
		}

		/**
		 * Releases whatever the background step managed to open and resets the session flags.
		 */
		@Override
		protected void onCancelled() {
			super.onCancelled();

			stopCameraPreview();
			
			openCameraTask = null;
		}
		
		/**
		 * The display orientation is set first because the preview rotation decides whether the
		 * view's width and height are swapped. A view not yet laid out is measured unconstrained.
		 * Stored sizes are used only when supported, the picture size follows the chosen preview
		 * size's aspect, and the callback may edit parameters before they are applied.
		 */
		private void initCameraParamter()
		{
			if(_camera == null)
			{
				return;
			}
			
			setCameraDisplayOrientation();
			
			Camera.Parameters parms = _camera.getParameters();
			if(parms != null)
			{
				parms.setPreviewFormat(ImageFormat.NV21);
				parms.setPictureFormat(ImageFormat.JPEG);
				
				List<Camera.Size> supportedPreviewSizes = parms.getSupportedPreviewSizes();
				List<Camera.Size> supportedPictureSizes = parms.getSupportedPictureSizes();
				
				int width = _baseView.getWidth();
				int height = _baseView.getHeight();
				
				if((width + height) == 0)
				{
					if(_baseView != null)
					{
						_baseView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
						_baseView.layout(0, 0, _baseView.getMeasuredWidth(), _baseView.getMeasuredHeight());
						
						width = _baseView.getWidth();
						height = _baseView.getHeight();
					}
				}
				
				// Example: a 1080x1920 portrait view with preview rotation 90 targets 1920x1080 in
				// sensor orientation.
				if((_cameraPreviewOrientation % 180) == 90)
				{
					width = _baseView.getHeight();
					height = _baseView.getWidth();
				}
				
				Camera.Size previewSize = _previewSize;
				Camera.Size pictureSize = _pictureSize;
				
				if(previewSize == null || (previewSize != null && supportedPreviewSizes.contains(previewSize) == false))
				{
					previewSize = getOptimalPreviewSize(supportedPreviewSizes, width, height, parms.getPreviewSize());
				}
				
				if(pictureSize == null || (pictureSize != null && supportedPictureSizes.contains(pictureSize) == false))
				{
					pictureSize = getOptimalPictureSize(supportedPictureSizes, previewSize.width, previewSize.height, parms.getPictureSize());
				}
				
				if(previewSize != null)
				{
					parms.setPreviewSize(previewSize.width, previewSize.height);
				}
				
				if(pictureSize != null)
				{
					parms.setPictureSize(pictureSize.width, pictureSize.height);
				}
				
				if(_baseView != null && _baseView.isLayoutRequested() == false)
				{
					_baseView.requestLayout();
				}
				
				List<String> flashModes = parms.getSupportedFlashModes();
				if(flashModes != null && flashModes.contains(_cameraFlashMode) == true)
				{
					parms.setFlashMode(_cameraFlashMode);
				}
				
				// Auto focus mode, when supported, is what lets takePicture focus before the
				// shutter.
				List<String> focusModes = parms.getSupportedFocusModes();
				if(focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true)
				{
					parms.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				}
				
				List<String> whiteBalances = parms.getSupportedWhiteBalance();
				if(whiteBalances != null && whiteBalances.contains(Camera.Parameters.WHITE_BALANCE_AUTO) == true)
				{
					parms.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
				}
				
				if(parms.isAutoWhiteBalanceLockSupported() == true)
				{
					parms.setAutoWhiteBalanceLock(false);
				}
				
				if(parms.isVideoStabilizationSupported() == true)
				{
					parms.setVideoStabilization(true);
				}
				
				// Edits made by the callback are kept, since the same parameters object is applied
				// next.
				if(_sessionCallback != null)
				{
					_sessionCallback.onPresetCameraParameters(parms);
				}
				
				_camera.setParameters(parms);
			}
		}
	}
	
	/**
	 * Writes picture bytes to _pictureFilePath, choosing a timestamped name when it is null, then
	 * sets the EXIF orientation. The bitmap constructor re-encodes an already rotated image and
	 * records no rotation; the byte constructor keeps the camera's JPEG with its rotation and
	 * mirror flag. onPostExecute reports the path on the UI thread.
	 */
	private class SavePictureTask extends AsyncTask<Void, Void, Void>
	{
		private byte[] data = null;
		private int originalWidth = 0;
		private int originalHeight = 0;
		private Rect crop = null;
		private int rotation = 0;
		private Boolean mirrored = false;
		
		public SavePictureTask(Bitmap bitmap) {
			try {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();

				// Compression runs on the calling thread inside the constructor, before the task
				// executes.
				bitmap.compress(Bitmap.CompressFormat.JPEG, _jpegCompressQuality, bos);

				byte[] buffer = bos.toByteArray();

				bos.flush();
				bos.close();

				data = buffer;
				originalWidth = bitmap.getWidth();
				originalHeight = bitmap.getHeight();
				crop = new Rect(0,0, originalWidth-1, originalHeight-1);
				rotation = 0;
				mirrored = false;
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError error) {
				error.printStackTrace();
			}
		}

		public SavePictureTask(byte[] data, int originalWidth, int originalHeight, Rect crop, int rotation, Boolean mirrored) {
			this.data = data;
			this.originalWidth = originalWidth;
			this.originalHeight = originalHeight;
			this.crop = crop;
			this.rotation = rotation;
			this.mirrored = mirrored;
		}
		
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
		}
		
		@Override
		protected Void doInBackground(Void... params)
		{
			if(data != null && data.length > 0)
			{
				try {
					if(_pictureFilePath == null)
					{
						// The chosen path is stored in the shared field so onPostExecute can
						// report it.
						String prefix = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS").format(new Date());
						_pictureFilePath = _context.getFilesDir().getAbsolutePath() + "/" + prefix + ".jpg";
					}
					File file = new File(_pictureFilePath);

					FileOutputStream fos = new FileOutputStream(file);

					fos.write(data);
					fos.flush();
					fos.close();

					ExifInterface exif = new ExifInterface(file.getAbsolutePath());

					// Maps the four right-angle rotations, with or without mirroring, to standard
					// EXIF orientation values; any other rotation leaves the tag as written.
					if (mirrored == true) {
						switch (rotation) {
						case 0:
							exif.setAttribute(ExifInterface.TAG_ORIENTATION, "4");
							break;

						case 90:
							exif.setAttribute(ExifInterface.TAG_ORIENTATION, "5");
							break;

						case 180:
							exif.setAttribute(ExifInterface.TAG_ORIENTATION, "2");
							break;

						case 270:
							exif.setAttribute(ExifInterface.TAG_ORIENTATION, "7");
							break;
						}
					} else {
						switch (rotation) {
						case 0:
							exif.setAttribute(ExifInterface.TAG_ORIENTATION, "1");
							break;

						case 90:
							exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
							break;

						case 180:
							exif.setAttribute(ExifInterface.TAG_ORIENTATION, "3");
							break;

						case 270:
							exif.setAttribute(ExifInterface.TAG_ORIENTATION, "8");
							break;
						}
					}

					Log.e("exif orientation=",
							"" + exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1));
					exif.saveAttributes();

					rotation = 0;
					mirrored = false;

				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (NullPointerException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			return null;
		}
		
		@Override
		protected void onPostExecute(Void result)
		{
			// Reports the path even if writing failed.
			super.onPostExecute(result);
			
			if(_sessionCallback != null)
			{
				_sessionCallback.onPictureReceived(_pictureFilePath);
			}
			
			savePicTask = null;
		}
	}
	
	
	/**********************************************************/
	/**************************Listener************************/
	
	public interface CameraSessionCallback
	{
		/**
		 * Called on the UI thread after parameters were applied and the preview started.
		 */
		void onCameraStarted();
		
		/**
		 * Called only when a camera was actually released.
		 */
		void onCameraStopped();
		
		/**
		 * Called after every stop of a running recording, including automatic stops at a limit.
		 */
		void onVideoRecordingFinished(String filePath);
		
		void onFacesDetected(Camera.Face[] faces);
		
		/**
		 * Called from oneShotCallback or after SavePictureTask has written the file.
		 */
		void onPictureReceived(String filePath);
		
		/**
		 * Called only after a value within range was applied.
		 */
		void onZoomValueChanged(int zoomValue);
		
		/**
		 * Called with the parameters about to be applied, so changes made here take effect.
		 */
		void onPresetCameraParameters(Camera.Parameters parms);
	}
}
