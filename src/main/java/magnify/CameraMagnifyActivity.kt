/*
 * Runs a full-screen CameraX viewfinder that captures one photo, compresses it and either opens it
 * in a photo page or sends it for recognition, picking the request by the integer type passed in
 * the launching Intent. onCreate checks the stored permission flags, starts the token request in
 * setupViewModel, and binds the camera at once or after a permission dialog and request.
 * bindCamera attaches preview, capture and analysis use cases and keeps the resulting
 * CameraControl, which touch focus and the zoom slider use. A shutter tap runs takePhoto, then
 * recognizeImage, whose result comes back through LiveData observers that close the loading dialog
 * and show a result dialog or page. The companion holds the type constants, the shared permission
 * array and the start helper.
 */
package magnify

import android.Manifest
import android.app.Activity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA
import androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import cmcm.clcl.scsc.R
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean
import com.ralrobex.scanlibrary.bean.DiscernInfoBean
import com.ralrobex.scanlibrary.bean.DiscernTokenBean
import com.ralrobex.scanlibrary.bean.WordInfoBean
import com.ralrobex.scanlibrary.camera.utils.ImageCompressor
import com.ralrobex.scanlibrary.camera.utils.ScanFileUtils
import com.ralrobex.scanlibrary.camera.utils.YuvToRgbConverter
import com.ralrobex.scanlibrary.camera.view.CameraXPreviewViewTouchListener
import com.ralrobex.scanlibrary.dialog.BlackAndWhiteDialog
import com.ralrobex.scanlibrary.dialog.CameraPremissDialog
import com.ralrobex.scanlibrary.dialog.DiscernTipsDialog
import com.ralrobex.scanlibrary.dialog.LoadingDialog
import com.ralrobex.scanlibrary.http.DiscernViewMode
import com.ralrobex.scanlibrary.http.StringConstants
import app.prefs.PreferenceDelegate
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import org.greenrobot.eventbus.EventBus
import pages.DiscernListPage
import pages.PhotoViewActivity
import photo.PhotoPage
import ycyc.ljlj.mcmc.camera.view.FocusImageView
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.file.Files
import java.nio.file.Paths
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class CameraMagnifyActivity : AppCompatActivity() {

    /**
     * Single-thread executor created in onCreate and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Rebuilt on each bindCamera call; stays null until the first bind completes, so takePhoto
     * does nothing before then.
     */
    private var imageCapture: ImageCapture?=null
    /**
     * Set only by the token LiveData observer; recognizeImage refuses to send while its
     * access_token is empty.
     */
    private var token: DiscernTokenBean? = null
    /**
     * Read only when bindCamera builds ImageCapture, so a change applies after the next rebind.
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF
    /**
     * Read from the Intent extra VIEW_FROM_TYPE_KEY in onCreate, defaulting to 0; it selects the
     * token credentials, the recognition request and how results are shown.
     */
    private var viewFromType:Int = 0

    /**
     * Both flags are read and written through PreferenceDelegate under these keys, defaulting to
     * false, and onCreate checks them before any camera work starts.
     */
    private val hasGetPermissionStore = PreferenceDelegate("ISHASCAMERAPERMISS", false)
    private val hasRefusePermissionStore = PreferenceDelegate("ISREFUSECAMERAPERMISS", false)
    private var hasGetPermission by hasGetPermissionStore
    private var hasRefusePermission by hasRefusePermissionStore


    /**
     * Toggled by the switch button; every rebind uses whichever selector is current.
     */
    private var cameraSelector: CameraSelector = DEFAULT_BACK_CAMERA
    private var previewView: PreviewView? = null

    private var loadingDialog: LoadingDialog? = null

    private var viewModel: DiscernViewMode? = null
    private var linearZoomBar: SeekBar? = null

    private var lightZoomBar: SeekBar? = null

    private var photoViewButton: ImageButton? = null

    /**
     * Both camera handles are replaced on each successful bind, so zoom and focus always act on
     * the camera bound most recently.
     */
    private var cameraInfo: CameraInfo? = null

    private var cameraControl: CameraControl? = null

    private var focusView: FocusImageView? = null

    /**
     * Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
     * statusBarColor take effect, and the layout flags make the preview draw behind the
     * transparent status bar.
     */
    private fun setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            // 设置状态栏透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = android.graphics.Color.TRANSPARENT
        }
    }

    /**
     * The result callback runs on the main executor, so the dialogs, PhotoPage and finish() it
     * triggers run on the UI thread.
     */
    private fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return
        // Create time stamped file.
        val photoFile =File(this.getExternalFilesDir(null)?.absolutePath,"${System.currentTimeMillis()}"+".png")
        // A file with the same name is removed and recreated empty, so capture always starts from
        // a fresh file.
        if (photoFile.exists()){
            photoFile.delete()
        }
        photoFile.createNewFile()
        // Create output options object which contains the file
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .build()
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Log.e(LOG_TAG, "Photo capture failed: ${exc.message}", exc)
                }
                // The compressed result is a string that getFileSize also accepts, and it is what
                // later flows on as encodedImage.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val s = ImageCompressor.getFileSize(photoFile.absolutePath)
                    val compressImageToInternalStorage = ImageCompressor.compressQuality(
                        this@CameraMagnifyActivity,
                        photoFile.absolutePath
                    )
                    val targetSize = ImageCompressor.getFileSize(compressImageToInternalStorage)
                    "压缩前${s}压缩后${targetSize}"
                    // Type 9 only previews the shot: PhotoPage opens with the compressed image and
                    // this screen closes. Every other type goes on to recognition.
                    if (viewFromType==VIEW_TYPE_9){
                        PhotoPage.open(
                            this@CameraMagnifyActivity,
                            compressImageToInternalStorage
                        )
                        finish()
                    }else{
                        recognizeImage(encodedImage = compressImageToInternalStorage)
                    }
                }
            }
        )
    }

    /**
     * getInstance returns a future; the listener runs on the main thread once the provider is
     * ready, so every step below runs after this method returns.
     */
    private fun bindCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            // Preview
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView?.getSurfaceProvider())

            // ImageCapture
            imageCapture = ImageCapture.Builder()
                .setFlashMode(flashMode)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()
            // KEEP_ONLY_LATEST drops frames that arrive while one is still open, so each
            // ImageProxy must be closed for the next one to be delivered.
            val imageAnalyzer = ImageAnalysis.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

            // A frame is handed to analyzeFrame only while isAnalyzing is true; otherwise it is
            // closed at once so the stream keeps flowing.
            imageAnalyzer.setAnalyzer(ContextCompat.getMainExecutor(this), { image ->
                if (isAnalyzing){analyzeFrame(image)} else {image.close()}
            })

            // unbindAll first clears the previous binding so the switch and flash buttons can call
            // bindCamera repeatedly; one bind attaches preview, capture and analysis together to
            // this activity's lifecycle.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                val camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture,imageAnalyzer)

                // Touch focus is set up only after these handles exist, since its tap handler uses
                // cameraControl.
                cameraControl = camera.cameraControl
                cameraInfo = camera.cameraInfo

                // 添加触摸对焦监听
                setupTouchFocus()
            } catch(exc: Exception) {
                Log.e(LOG_TAG, "Use case binding failed", exc)
            }

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * A single tap is turned into a metering point in preview coordinates and an autofocus-only
     * action that cancels itself after 3 seconds. The focus view first shows the ring at the tap
     * point, then success or failure once the camera's future completes on the main thread. Double
     * tap, long press and pinch callbacks do nothing here.
     */
    private fun setupTouchFocus() {
        val touchListener = CameraXPreviewViewTouchListener(this)
        touchListener.setTouchCallback(object : CameraXPreviewViewTouchListener.TouchCallback {
            override fun onSingleTap(x: Float, y: Float) {
                val point = previewView?.meteringPointFactory?.createPoint(x, y)
                val action = FocusMeteringAction.Builder(point!!, FocusMeteringAction.FLAG_AF)
                    .setAutoCancelDuration(3, TimeUnit.SECONDS)
                    .build()
                focusView!!.showFocusAt(Point(x.toInt(),y.toInt()))
                val future = cameraControl!!.startFocusAndMetering(action)
                future.addListener({
                    try {
                        val result = future.get()
                        if (result.isFocusSuccessful) {
                            focusView!!.showSucceeded()
                        } else {
                            focusView!!.showFailed()
                        }
                    } catch (e: Exception) {
                        Log.e(LOG_TAG,e.toString())
                    }
                }, ContextCompat.getMainExecutor(this@CameraMagnifyActivity))
            }

            override fun onDoubleTap2(x: Float, y: Float) {

            }

            override fun onLongPress2(x: Float, y: Float) {

            }

            override fun onZoom(scale: Float) {

            }

        })
        previewView?.setOnTouchListener(touchListener)
    }

    /**
     * Stores the image in encodedImage before sending, because the result observers pass that
     * field to their dialogs. The request is sent only when both the token and the image are
     * non-empty; otherwise the loading dialog closes and an error toast appears. viewFromType
     * picks the call: for example 8 uses discernImage with getVersionCode(), 10 matches
     * VIEW_TYPE_10_GALLERY (VIEW_TYPE_10 has the same value), and 1, 3 or 15 fall through to
     * discern.
     */
    @Throws(UnsupportedEncodingException::class)
    private fun recognizeImage(encodedImage: String) {
        this.encodedImage = encodedImage
        loadingDialog?.show()
        if (!TextUtils.isEmpty(token?.access_token) && !TextUtils.isEmpty(encodedImage)) {
            val access_token = token?.access_token!!
            when (viewFromType){
                VIEW_TYPE_5->{
                    viewModel?.sendDirectionDetectRequest(access_token,encodedImage,viewFromType)
                }
                VIEW_TYPE_6->{
                    viewModel?.uploadImage(access_token,encodedImage,viewFromType)
                }
                VIEW_TYPE_7->{
                    viewModel?.recognizeImage(access_token,encodedImage,viewFromType)
                }
                VIEW_TYPE_8->{
                    viewModel?.discernImage(access_token,encodedImage,viewFromType,StringConstants.getVersionCode())
                }
                VIEW_TYPE_10_GALLERY->{
                    viewModel?.discernImage(access_token,encodedImage,viewFromType,StringConstants.getType10Param())
                }
                VIEW_TYPE_11->{
                    viewModel?.uploadImage2(access_token,encodedImage,viewFromType)
                }
                VIEW_TYPE_12->{
                    viewModel?.discernImage(access_token,encodedImage,viewFromType,StringConstants.getString2())
                }
                VIEW_TYPE_13->{
                    viewModel?.discernImage(access_token,encodedImage,viewFromType,StringConstants.getType13Param())
                }
                VIEW_TYPE_14->{
                    viewModel?.discernImage(access_token,encodedImage,viewFromType,StringConstants.getString9())
                }
                else->{
                    viewModel?.discern(access_token,encodedImage,viewFromType)
                }
            }
        }else{
            loadingDialog?.dismiss()
            ToastUtils.showShort("识别异常，请稍后重试。")
        }
    }

    /**
     * Replaces the companion's shared array with write storage, read storage and camera; onCreate
     * calls it before the isGranted check, which reads this array.
     */
    private fun initPermissions(){
        permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    /**
     * The loading dialog shown here stays up until the token observer fires. Types 5 and 7 request
     * a token with one credential pair, 8, 10, 12, 13 and 14 with another, and all other types
     * with a third. Every observer closes the loading dialog first, so whichever response arrives
     * ends the wait.
     */
    private fun setupViewModel() {
        loadingDialog = LoadingDialog(this, R.style.dialog)
        loadingDialog!!.show()
        viewModel = ViewModelProviders.of(this).get(DiscernViewMode::class.java)
        when(viewFromType){
            VIEW_TYPE_5,
            VIEW_TYPE_7,
            ->{
                viewModel?.requestToken(
                    StringConstants.getTextQ(),
                    StringConstants.textE
                )
            }
            VIEW_TYPE_8,
            VIEW_TYPE_10_GALLERY,
            VIEW_TYPE_12,
            VIEW_TYPE_13,
            VIEW_TYPE_14-> {
                viewModel?.requestToken(
                    StringConstants.getVersionName(),
                    StringConstants.textD
                )
            }

            else->{
                viewModel?.requestToken(
                    StringConstants.getString1(),
                    StringConstants.getString3()
                )
            }
        }

        viewModel?.getTokenLiveData()?.observe(this, {
            loadingDialog?.dismiss()
            token = it
        })
        viewModel?.getWordInfoLiveData()?.observe(this, {
            loadingDialog?.dismiss()
            if (it!=null){
                showWordDialog(dfsdfsdfsdff = it)
            }else{
                Toast.makeText(this,"获取信息失败",Toast.LENGTH_SHORT).show()
            }
        })
        // A non-null currency result opens the tips dialog for type 6. For any other type it opens
        // a comparison of the image that was sent with the image field returned.
        viewModel?.getCurrencyLiveData()?.observe(this, {
            loadingDialog?.dismiss()
            if (it!=null){
                when (viewFromType){
                    VIEW_TYPE_6->{
                        showCurrencyTips(currencyInfoBean = it)
                    }
                    else->{
                        val blackAndWhiteDialog = BlackAndWhiteDialog(this, R.style.dialog)
                        blackAndWhiteDialog.showComparison(encodedImage, it.image)
                        blackAndWhiteDialog.show()
                    }
                }
            }else{
                Toast.makeText(this,"获取信息失败",Toast.LENGTH_SHORT).show()
            }
        })
        // Builds the text shown to the user: the Chinese name, or an unknown label when it is
        // empty, then six detail lines only when hasdetail is 1, otherwise a single "no
        // information" line. The text is wrapped as the first field of a CurrencyInfoBean, with 0
        // and empty strings elsewhere, so it can reuse the currency dialog. A null result only
        // closes the loading dialog.
        viewModel?.getRedWineData()?.observe(this, {
            loadingDialog?.dismiss()
            if (it!=null){
                val builder = StringBuilder()
                if (TextUtils.isEmpty(it.wineNameCn)) { builder.append("名称：未知\n") } else { builder.append("名称：" + it.wineNameCn + "\n") }
                if (it.hasdetail == 1) {
                    builder.append("酒类型：" + it.classifyByColor + "\n")
                    builder.append("子产区中文名：" + it.subRegionCn + "\n")
                    builder.append("色泽：" + it.color + "\n")
                    builder.append("酒庄中文名：" + it.wineryCn + "\n")
                    builder.append("产区中文名：" + it.regionCn + "\n")
                    builder.append("简介：" + it.description + "\n")
                } else {
                    builder.append("简介：暂无相关信息\n")
                }
                val currencyInfoBean = CurrencyInfoBean(
                    builder.toString(),
                    0,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                )
                showCurrencyTips(currencyInfoBean = currencyInfoBean)
            }
        })
        // Type 15 opens a full list page with the image; every other type shows the list in the
        // tips dialog.
        viewModel?.discernInfoListLiveData?.observe(this, {
            loadingDialog?.dismiss()
            if (it!=null){
                when (viewFromType){
                    VIEW_TYPE_15->{
                        DiscernListPage.show(this, it, encodedImage)
                    }
                    else->{
                        showDiscernTips(list = it)
                    }
                }
            }
        })
        viewModel?.getMessage()?.observe(this, {
            loadingDialog?.dismiss()
            Toast.makeText(this,it,Toast.LENGTH_SHORT).show()
        })
    }

    private fun showWordDialog(dfsdfsdfsdff: WordInfoBean) {
        val dialog = DiscernTipsDialog(this, R.style.dialog)
        dialog.setWordInfo(dfsdfsdfsdff = dfsdfsdfsdff, encodedImage = encodedImage)
        dialog.show()
    }
    /**
     * Holds the last image passed to recognizeImage, or an empty string before any capture; all
     * result dialogs read it.
     */
    private var encodedImage: String=""

    /**
     * Reads the whole file into memory and returns its standard Base64 text.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Throws(IOException::class)
    fun encodeFileToBase64(imagePath: String?): String? {
        val bytes = Files.readAllBytes(Paths.get(imagePath))
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getEncoder().encodeToString(bytes)
        } else {
            ""
        }
    }

    /**
     * The three show methods each build a new DiscernTipsDialog with the dialog style and pass
     * encodedImage along with their result.
     */
    private fun showCurrencyTips(currencyInfoBean: CurrencyInfoBean) {
        val dialog = DiscernTipsDialog(this, R.style.dialog)
        dialog.setCurrencyInfo(dfsdfsdfsdff = currencyInfoBean, encodedImage = encodedImage)
        dialog.show()
    }


    private fun showDiscernTips(list:ArrayList<DiscernInfoBean>) {
        val dialog = DiscernTipsDialog(this, R.style.dialog)
        dialog.setDiscernInfoList(discernInfoBeanList = list,encodedImage = encodedImage)
        dialog.show()
    }


    private fun setupListeners() {
        // 返回键
        findViewById<View>(R.id.back)?.setOnClickListener {
            finish()
        }
        // Maps slider progress to a window brightness fraction, for example progress 128 gives 128
        // / 255.0 ≈ 0.502.
        lightZoomBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val brightness = progress / MAX_BRIGHTNESS_LEVEL
                setScreenBrightness(brightness.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        // setLinearZoom takes a value from 0 to 1, so progress is divided by 100, for example 50
        // gives 0.5.
        linearZoomBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val current = (progress / PERCENT_SCALE).toFloat()

                Log.e(LOG_TAG,"onProgressChanged: progress:"+progress+", current:"+current+", mCameraControl: " + cameraControl)
                cameraControl?.setLinearZoom(current)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        findViewById<ImageButton>(R.id.camera_capture_button).setOnClickListener {
            takePhoto()
        }
        findViewById<TextView>(R.id.camera_capture_button_2).setOnClickListener {
            takePhoto()
        }
        // Flips between front and back selectors and rebinds, since the selector is used only at
        // bind time.
        findViewById<ImageButton>(R.id.camera_switch_button).setOnClickListener {
            cameraSelector =
                if (cameraSelector == DEFAULT_FRONT_CAMERA) DEFAULT_BACK_CAMERA
                else DEFAULT_FRONT_CAMERA
            bindCamera()
        }
        photoViewButton?.setOnClickListener {
            startActivity(Intent(this, PhotoViewActivity::class.java))
        }
        // Each tap moves the cycle OFF, ON, AUTO, back to OFF, and changes the icon to match. The
        // rebind that follows is what applies the new mode to ImageCapture.
        findViewById<ImageButton>(R.id.flash_switch_button).setOnClickListener {
            when (flashMode) {
                ImageCapture.FLASH_MODE_AUTO -> {
                    flashMode = ImageCapture.FLASH_MODE_OFF
                    findViewById<ImageButton>(R.id.flash_switch_button).setImageResource(R.drawable.stop_flash)
                }

                ImageCapture.FLASH_MODE_ON -> {
                    flashMode = ImageCapture.FLASH_MODE_AUTO
                    findViewById<ImageButton>(R.id.flash_switch_button).setImageResource(R.drawable.auto_flash)
                }

                ImageCapture.FLASH_MODE_OFF -> {
                    flashMode = ImageCapture.FLASH_MODE_ON
                    findViewById<ImageButton>(R.id.flash_switch_button).setImageResource(R.drawable.open_flash)
                }
            }
            // 重新绑定相机用例以应用新的闪光灯模式
            bindCamera()
        }
    }

    /**
     * Sets the window's brightness override, from 0 to 1; it changes only this window, not the
     * system setting.
     */
    private fun setScreenBrightness(brightness: Float) {
        val window = this.window
        val layoutParams = window.attributes
        layoutParams.screenBrightness = brightness
        window.attributes = layoutParams
    }

    /**
     * Returns the current override; WindowManager uses -1 when no override is set.
     */
    private fun getScreenBrightness(): Float {
        val window = this.window
        val layoutParams = window.attributes
        return layoutParams.screenBrightness
    }

    /**
     * Granting everything records the flag and binds the camera; a partial grant does neither. Any
     * denial records the refusal and closes the screen, first opening the system settings page if
     * the user chose never to be asked again.
     */
    private fun requestPermissions() {
        XXPermissions.with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted){
                    hasGetPermission = true
                    bindCamera()
                }
            }

            override fun onDenied(permissions: MutableList<String>, neverAsk: Boolean) {
                hasRefusePermission = true
                if (neverAsk) {
                    Toast.makeText(this@CameraMagnifyActivity,"被永久拒绝授权，请手动授予存储权限！", Toast.LENGTH_SHORT).show()
                    XXPermissions.startPermissionActivity(this@CameraMagnifyActivity, permissions)
                } else {
                    Toast.makeText(this@CameraMagnifyActivity,"没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
                }
                finish()
            }
        })
    }

    /**
     * setContentView must come before every findViewById below, and viewFromType must be read
     * before setupViewModel, because the token request depends on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_layout)
        cameraExecutor = Executors.newSingleThreadExecutor()
        yuvConverter = YuvToRgbConverter(this)
        initPermissions()
        //用户已拒绝给"存储"和"相机"权限申请
        if (hasRefusePermission && XXPermissions.isGranted(this, *permissions)){
            hasRefusePermission = false
        }
        if (hasRefusePermission){
            Toast.makeText(this, "用户拒绝权限申请，请到设置里打开相关权限", Toast.LENGTH_SHORT).show()
            finish()
            // Returning here keeps the view model, listeners and camera from being set up on a
            // screen that is already finishing.
            return
        }
        viewFromType = intent.getIntExtra(VIEW_FROM_TYPE_KEY,0)
        setupViewModel()
        setStatusBarTransparent()
        linearZoomBar = findViewById<SeekBar>(R.id.linear_zoom)
        lightZoomBar = findViewById<SeekBar>(R.id.light_zoom)
        previewView = findViewById<PreviewView>(R.id.viewFinder)
        linearZoomBar?.progress = 0
        setScreenBrightness(HALF_BRIGHTNESS)
        // Matches the slider to the half brightness set just above: 255.0 × 0.5 = 127.5, truncated
        // to 127.
        lightZoomBar?.progress = (MAX_BRIGHTNESS_LEVEL * HALF_BRIGHTNESS).toInt()
        focusView = findViewById<FocusImageView>(R.id.focus_view)
        // On the first run a custom explanation dialog appears. Cancel closes the screen, and
        // dismissing it starts the system permission request, which binds the camera on success.
        if (hasGetPermission){
            bindCamera()
        }else{
            val dialog = CameraPremissDialog(this, R.style.dialog)
            dialog.show()
            dialog.setOnDialogClickListener(object : CameraPremissDialog.DialogClickListener {
                override fun onCancel() {
                    Toast.makeText(this@CameraMagnifyActivity,"没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
                    finish()
                }

                override fun onDismiss() {
                    requestPermissions()
                }

            })
        }
        // The photo button is looked up before setupListeners so its click handler can be
        // attached; onResume later loads its thumbnail.
        photoViewButton = findViewById<ImageButton>(R.id.photo_view_button)
        // 控件都已获取后再设置监听
        setupListeners()
    }


    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * Back posts a string event on the default EventBus before closing, and returning true keeps
     * the default back handling from running as well.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                EventBus.getDefault().post("saomiao_back")
                finish()
                 true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The bitmap, converter and rotation are used only by analyzeFrame; the converter is created
     * in onCreate before any bind can deliver frames.
     */
    private var isAnalyzing = false
    private var bitmapBuffer: Bitmap? = null
    private lateinit var yuvConverter: YuvToRgbConverter
    private var rotationDegrees: Int =0

    @SuppressLint("UnsafeExperimentalUsageError", "WrongViewCast", "UnsafeOptInUsageError")
    private fun analyzeFrame(image: ImageProxy) {
        if (bitmapBuffer==null){
            rotationDegrees = image.getImageInfo().getRotationDegrees()
            "方向：$rotationDegrees"
            bitmapBuffer = Bitmap.createBitmap(
                    image.width,
                    image.height,
                    Bitmap.Config.ARGB_8888)
        }
        image.use {
            yuvConverter.yuvToRgb(image.image!!, bitmapBuffer!!)
        }
        val box = findViewById<View>(R.id.box_prediction)
        // 调整识别框的位置与大小
        val layoutParams = box.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = 20
        layoutParams.leftMargin = 30
        layoutParams.width = 400
        layoutParams.height = 500
    }

    /**
     * Runs on every return to this screen, so a photo saved elsewhere shows up as the button
     * thumbnail. The last path in the list is loaded with a circle crop, or a placeholder icon
     * when the folder has no images.
     */
    override fun onResume() {
        super.onResume()

        //获取图片目录下的图片
        val imagePaths = ScanFileUtils.listImagePaths(PathUtils.getExternalAppPicturesPath())
        /**
         * 最后一张图片
         */
        if (imagePaths.isNotEmpty()){
            Glide
                .with(this)
                .load(imagePaths[imagePaths.size-1])
                .apply(RequestOptions.circleCropTransform())
                .into(photoViewButton!!)
        }else{
            Glide
                .with(this)
                .load(R.drawable.camera_ic_photo)
                .apply(RequestOptions.circleCropTransform())
                .into(photoViewButton!!)
        }
    }

    /**
     * Opens the scanner of the given type from elsewhere in the app (the cleaner's home page); the
     * scanner asks for its permissions itself.
     */
    object hasGetPermission2 {
        /**
         * Delegates to start with the same type, so callers outside this class get the same
         * Intent.
         */
        fun requestPermission(activity: Activity, type: Int) = start(activity, type)
    }

    companion object {
        /**
         * The screen's mode is carried only as the int extra under VIEW_FROM_TYPE_KEY.
         * VIEW_TYPE_10 and VIEW_TYPE_10_GALLERY are both 10, so either starts the same flow.
         */
        private const val LOG_TAG = "CameraMagnifygActivity"
        const val VIEW_FROM_TYPE_KEY = "viewFromType"
        const val VIEW_TYPE_1 = 1
        const val VIEW_TYPE_3 = 3
        const val VIEW_TYPE_4 = 4
        const val VIEW_TYPE_5 = 5
        const val VIEW_TYPE_6 = 6
        const val VIEW_TYPE_7 = 7
        const val VIEW_TYPE_8 = 8
        const val VIEW_TYPE_9 = 9
        const val VIEW_TYPE_10 = 10
        const val VIEW_TYPE_10_GALLERY = 10
        const val VIEW_TYPE_11 = 11
        const val VIEW_TYPE_12 = 12
        const val VIEW_TYPE_13 = 13
        const val VIEW_TYPE_14 = 14
        const val VIEW_TYPE_15 = 15
        const val VIEW_TYPE_16 = 16
        const val VIEW_TYPE_17 = 17
        const val PERCENT_SCALE = 100.0
        const val HALF_BRIGHTNESS = 0.5f
        const val MAX_BRIGHTNESS_LEVEL = 255.0

        const val FULL_ZOOM = 1.0

        const val DISCERN_TYPE_2 = 2


        /**
         * Shared by every instance of this activity, and by callers through getPermissions and
         * setPermissions; each onCreate overwrites it through initPermissions.
         */
        private var permissions = arrayOf(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)


        fun setPermissions(permissionsNew: Array<String>) {
            permissions = permissionsNew
        }

        fun getPermissions(): Array<String> {
            return permissions
        }

        /**
         * 启动
         */
        fun start(context: Context,type:Int) {
            // Adds only the type extra; when the context is not an Activity, Android requires
            // FLAG_ACTIVITY_NEW_TASK, which is not added here.
            val starter = Intent(context, CameraMagnifyActivity::class.java)
            starter.putExtra(VIEW_FROM_TYPE_KEY,type)
            context.startActivity(starter)

        }
    }
}
