/*
 * Runs a full-screen CameraX camera screen. onCreate wires the zoom and brightness bars and the
 * back, capture, lens, gallery and flash buttons, then starts the camera only if camera and
 * storage permissions are held. It asks for them the first time and closes the screen once a
 * request has already been answered. startCamera binds preview, still capture and frame analysis
 * to this activity's lifecycle and keeps the camera's CameraControl and CameraInfo, which the zoom
 * bar uses. Lens and flash taps change cameraSelector or flashMode and call startCamera again to
 * rebind with the new settings.
 */
package bi

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA
import androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.file.FileScanner
import app.file.ImageUtils
import org.greenrobot.eventbus.EventBus
import com.ralrobex.scanlibrary.camera.utils.YuvToRgbConverter
import pages.PhotoViewActivity
import ycyc.ljlj.mcmc.camera.view.CameraXPreviewViewTouchListener
import app.common.R
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Activity that owns the whole camera session; every callback here, including the camera provider
 * and analyzer callbacks, runs on the main thread.
 */
class CY : AppCompatActivity() {
    /**
     * Stays null until the first successful provider callback in startCamera, so a capture tap
     * before then does nothing; it is replaced on every rebind.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Only read when startCamera builds ImageCapture, so a new value takes effect after the next
     * rebind.
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF

    /**
     * Created in onCreate and shut down in onDestroy; analysis and capture callbacks are given the
     * main executor instead.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Toggled between the default front and back cameras by the switch button and passed to
     * bindToLifecycle.
     */
    private var cameraSelector: CameraSelector = DEFAULT_BACK_CAMERA

    private var viewFinder: PreviewView? = null

    private var linearZoomBar: SeekBar? = null
    private var lightZoomBar: SeekBar? = null

    //相机控制器
    private var cameraControl: CameraControl? = null

    //相机信息
    private var cameraInfo: CameraInfo? = null

    //权限部分
    private val permissionPrefKey = "ISHASCAMERAPERMISS"

    companion object {

        /**
         * With MIN_ZOOM and UNIT_VALUE this maps zoom bar progress linearly onto CameraX's 0..1
         * linear zoom, so progress 100 gives 1.0.
         */
        const val MAX_PROGRESS: Double = 100.0

        const val MIN_ZOOM: Double = 0.0
        const val UNIT_VALUE: Double = 1.0

        /**
         * 最大亮度值
         */
        const val MAX_BRIGHTNESS = 255.0

        /**
         * 默认亮度值
         */
        const val DEFAULT_BRIGHTNESS = 0.5f

        private const val LOG_TAG = "MainActivity"

        /**
         * Matched in onRequestPermissionsResult; onCreate passes the literal 10, which has the
         * same value.
         */
        private const val PERMISSION_REQUEST_CODE = 10

        /**
         * hasAllPermissions needs every entry granted; one refusal keeps the camera from starting.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 屏幕亮度
     */
    private val screenBrightness: Float
        get() = window.attributes.screenBrightness

    /**
     * Take a photo
     */
    private fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return
        // Create time-stamped output file to hold the image
        val photoFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "Camera",
                System.currentTimeMillis().toString() + ".jpg")
        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // Set up image capture listener, which is triggered after photo has
        // been taken

        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            // Runs on the main executor; the file is not saved, so the gallery insert and
            // thumbnail update in onImageSaved are skipped.
            override fun onError(exc: ImageCaptureException) {
                Log.e(LOG_TAG, "Photo capture failed: ${exc.message}", exc)
                Toast.makeText(this@CY, "拍照失败，照片未保存", Toast.LENGTH_SHORT).show()
            }

            // Runs on the main executor, so Glide and the button can be touched directly.
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                val savedUri = Uri.fromFile(photoFile)
                "拍照成功，保存路径: $savedUri"
                // Registers the new JPEG by absolute path so it shows up in the device gallery.
                ImageUtils.insertImageToGallery(this@CY, photoFile.absolutePath)

                // Shows the just-saved photo as a circle-cropped thumbnail on the gallery button.
                Glide.with(this@CY)
                    .load(savedUri)
                    .apply(RequestOptions.circleCropTransform())
                    .into(photoViewButton!!)
            }
        })
    }

    /**
     * Allocated from the first analyzed frame's width and height and reused for every later frame,
     * together with rotationDegrees.
     */
    private lateinit var bitmapBuffer: Bitmap
    private var rotationDegrees = 0
    /**
     * Gates analyzeImage. When false, each frame is closed at once so that
     * STRATEGY_KEEP_ONLY_LATEST can deliver the next one.
     */
    private var analysisEnabled = false

    @SuppressLint("UnsafeExperimentalUsageError", "WrongViewCast", "UnsafeOptInUsageError")
    private fun analyzeImage(image: ImageProxy) {
        // First frame only: both the buffer size and the rotation come from this frame.
        if (!this::bitmapBuffer.isInitialized) {
            // The image rotation and RGB image buffer are initialized only once
            // the analyzer has started running
            rotationDegrees = image.imageInfo.rotationDegrees
            "方向：$rotationDegrees"
            bitmapBuffer = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        }

        // Convert the latest image to Bitmap
        image.use { converter.yuvToRgb(image.image!!, bitmapBuffer) }

        // Writes fixed pixel values (top 20, left 30, 400 by 500) to box_prediction's params. The
        // cast throws if the parent does not supply MarginLayoutParams.
        findViewById<View>(R.id.box_prediction).run {
            val mlp = layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = 20
            mlp.leftMargin = 30
            mlp.width = 400
            mlp.height = 500
        }
    }

    /**
     * Check if all required permissions have been granted
     */
    private fun hasAllPermissions() = REQUIRED_PERMISSIONS.all {
        // True only when both CAMERA and WRITE_EXTERNAL_STORAGE are granted; an empty check would
        // not arise since the array is fixed.
        ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Installs a touch listener whose four callbacks are all empty; it is reattached after each
     * successful bind.
     */
    private fun setupTouchListener() {
        val touchListener = CameraXPreviewViewTouchListener(this).apply {
            setActionListener(object : CameraXPreviewViewTouchListener.OnTouchActionListener {
                override fun onTouchUp(rawX: Float, rawY: Float) {}
                override fun onTouchDown(rawX: Float, rawY: Float) {}
                override fun onTouchMove(rawX: Float, rawY: Float) {}
                override fun onScale(scaleFactor: Float) {}
            })
        }

        viewFinder?.setOnTouchListener(touchListener)
    }

    /**
     * The window's attributes must be reassigned for the change to take effect; brightness is
     * expected in 0..1.
     */
    private fun setScreenBrightness(brightness: Float) {
        val lp = window.attributes
        lp.screenBrightness = brightness
        window.attributes = lp
    }

    /**
     * Asynchronous: the provider arrives later in the listener, so fields set there are not ready
     * when this method returns.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener({
            // Used to bind lifecycle of cameras to lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            // Preview
            val preview = Preview.Builder()
                    .build()
            // If viewFinder is null, no surface is given and the preview shows nothing.
            preview.setSurfaceProvider(viewFinder?.getSurfaceProvider())
            // flashMode is fixed into the use case here, which is why flash taps must call
            // startCamera again.
            imageCapture = ImageCapture.Builder().setFlashMode(flashMode).setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build()
            val imageAnalyzer = ImageAnalysis.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
            // The analyzer runs on the main thread, so analyzeImage may touch views.
            imageAnalyzer.setAnalyzer(ContextCompat.getMainExecutor(this)) {
                if (analysisEnabled) {
                    analyzeImage(it)
                } else {
                    it.close()
                }
            }
            // unbindAll clears the use cases from an earlier call so that a lens or flash change
            // replaces them. Binding errors are only logged.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()
                // Ties the camera to this activity's lifecycle, so it stops and resumes with the
                // screen.
                val camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalyzer)
                cameraControl = camera.cameraControl
                cameraInfo = camera.getCameraInfo()
                setupTouchListener()
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 全屏设置，隐藏窗口所有装饰
        window.setFlags(FLAG_FULLSCREEN, FLAG_FULLSCREEN)
        setContentView(R.layout.activity_camera_main)

        linearZoomBar = findViewById<View>(R.id.linear_zoom) as SeekBar?
        lightZoomBar = findViewById<View>(R.id.light_zoom) as SeekBar?
        viewFinder = findViewById<View>(R.id.viewFinder) as PreviewView?

        lightZoomBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress is divided by 255; for example, 128 gives about 0.502 window brightness.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // 让progress与亮度形成对应
                setScreenBrightness((progress / MAX_BRIGHTNESS).toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        linearZoomBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // For example, progress 50 gives (50 − 0) × 1 / (100 − 0) + 0 = 0.5 linear zoom.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //最终是线性变化范围是0~1f，因此需要将seekbar中的数值map到0~1f中；
                val current = ((progress - MIN_ZOOM) * UNIT_VALUE / (MAX_PROGRESS - MIN_ZOOM) + MIN_ZOOM).toFloat()
                Log.e(LOG_TAG, "onProgressChanged: progress:" + progress + ", current:" + current + ", mCameraControl: " + cameraControl)
                // cameraControl is null until the first bind, so moves made before then are
                // ignored.
                if (null != cameraControl) {
                    cameraControl!!.setLinearZoom(current)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Posts the same "camera_back" event as the hardware back key before closing.
        val back = findViewById<View>(R.id.back)
        back?.setOnClickListener(View.OnClickListener {
            EventBus.getDefault().post("camera_back")
            finish()
        })

        //默认设为0
        linearZoomBar?.setProgress(0)
        // 默认设置此页亮度为0.5
        setScreenBrightness(DEFAULT_BRIGHTNESS)
        // 0.5 × 255 = 127.5, truncated to 127; setting progress fires onProgressChanged, which
        // resets brightness to 127/255 ≈ 0.498.
        lightZoomBar?.progress = (DEFAULT_BRIGHTNESS * MAX_BRIGHTNESS).toInt()


        //判断相机权限
        val isperm = SPUtils.getInstance().getBoolean(permissionPrefKey)
        // The preference is true once any permission request has completed, so a repeat visit
        // without permissions closes instead of asking again.
        if (hasAllPermissions()) {
            startCamera()
        } else {
            if (!isperm) {
                ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 10)
            } else {
                Toast.makeText(this, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
                this@CY.finish()
            }
        }

        // Set up the listener for take photo button
        findViewById<ImageButton>(R.id.camera_capture_button).setOnClickListener { takePhoto() }

        // Created after startCamera is called, but the provider listener is posted to the main
        // thread and runs only after onCreate returns.
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Set here, before any analyzer callback can call yuvToRgb, for the same reason.
        converter = YuvToRgbConverter(this)

        // Set up the camera facing switch button
        findViewById<ImageButton>(R.id.camera_switch_button).setOnClickListener {
            // Flips between front and back; any selector other than the default front camera
            // counts as back.
            cameraSelector = if (DEFAULT_FRONT_CAMERA == cameraSelector) {
                DEFAULT_BACK_CAMERA
            } else {
                DEFAULT_FRONT_CAMERA
            }
            startCamera()
        }

        // Kept in a field because takePhoto and onResume load thumbnails into it with a non-null
        // assertion.
        photoViewButton = findViewById<ImageButton>(R.id.photo_view_button)
        photoViewButton?.setOnClickListener {
            startActivity(Intent(this, PhotoViewActivity::class.java))
        }

        // Cycles flash OFF → ON → AUTO → OFF and swaps the button icon to match.
        findViewById<ImageButton>(R.id.flash_switch_button).setOnClickListener {
            // Set up the flash switch button
            when (flashMode) {
                ImageCapture.FLASH_MODE_OFF -> {
                    flashMode = ImageCapture.FLASH_MODE_ON
                    findViewById<ImageButton>(R.id.flash_switch_button).setImageResource(R.drawable.open_flash)
                }
                ImageCapture.FLASH_MODE_ON -> {
                    flashMode = ImageCapture.FLASH_MODE_AUTO
                    findViewById<ImageButton>(R.id.flash_switch_button).setImageResource(R.drawable.auto_flash)
                }
                ImageCapture.FLASH_MODE_AUTO -> {
                    flashMode = ImageCapture.FLASH_MODE_OFF
                    findViewById<ImageButton>(R.id.flash_switch_button).setImageResource(R.drawable.stop_flash)
                }
            }
            // Rebinds so that the new flashMode reaches a freshly built ImageCapture.
            startCamera()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // cameraExecutor is lateinit and set in onCreate, so it exists here.
        cameraExecutor.shutdown()
    }

    private lateinit var converter: YuvToRgbConverter

    private var photoViewButton: ImageButton? = null
    /**
     * Back key posts "camera_back" and finishes, returning true so the default back handling does
     * not also run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post("camera_back")
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Any result for this request code sets the asked-once flag, whether or not permission was
     * granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            SPUtils.getInstance().put(permissionPrefKey, true);
            if (hasAllPermissions()) {
                startCamera()
            } else {
                Toast.makeText(this, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
                this@CY.finish()
            }
        }
    }

    /**
     * Runs on each return to the screen. It loads the last entry returned by listFiles2 for the
     * app pictures folder, or the default icon when that list is empty.
     */
    override fun onResume() {
        super.onResume()
        val listFiles = FileScanner.listFiles2(PathUtils.getExternalAppPicturesPath())
        if (listFiles.isNotEmpty()) {
            Glide.with(this)
                .load(listFiles.get(listFiles.size - 1))
                .apply(RequestOptions.circleCropTransform())
                .into(photoViewButton!!)
        } else {
            Glide.with(this)
                .load(R.drawable.camera_ic_photo)
                .apply(RequestOptions.circleCropTransform())
                .into(photoViewButton!!)
        }
    }
}
