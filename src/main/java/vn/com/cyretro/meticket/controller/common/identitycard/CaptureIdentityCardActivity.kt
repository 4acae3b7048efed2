/*
 * Shows a CameraX back-camera preview, takes the displayed frame when the shutter is pressed and
 * crops it to the capture rectangle drawn by the overlay. On confirm, it sends that bitmap to
 * AvaApiService.extractInformation. If the reply names at least one field, the parsed reply goes
 * back to the caller as JSON with RESULT_OK. Two fields carry the shared state: isCaptured and
 * imageData. They decide which views updateView shows and whether onResume rebinds the camera.
 * Re-capture clears both and rebinds. Camera permission is requested in onCreate, and binding
 * happens only in onResume, only once permission is held.
 */
package vn.com.cyretro.meticket.controller.common.identitycard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.GsonBuilder

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MeInvoiceCommon
import vn.com.cyretro.meticket.customview.CustomProgressDialog
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.dialog.DialogPermission
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.service.AvaApiService
import vn.com.cyretro.meticket.service.MeInvoiceService

class CaptureIdentityCardActivity : AppCompatActivity() {

    /**
     * The cropped card image. It is null before a capture and after re-capture, and onUsingImage
     * does nothing while it is null.
     */
    private var imageData: Bitmap? = null

    private lateinit var previewView: PreviewView
    private lateinit var captureButton: View
    private lateinit var captureIdentityOverlayView: CaptureIdentityOverlayView
    private lateinit var capturedIdentityOverlayView: CapturedIdentityOverlayView
    private lateinit var lnReTake: View
    private lateinit var tvReCapture: View
    private lateinit var tvDone: View
    private lateinit var lnCapturedInstruction: View
    private lateinit var tvCaptureInstruction: View
    private lateinit var croppedImageView: ImageView
    private lateinit var ivBack: View

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var imageCapture: ImageCapture
    /**
     * True from a capture until re-capture. It drives updateView and stops onResume from rebinding
     * the camera, so the captured image stays on screen.
     */
    private var isCaptured: Boolean = false
    /**
     * Created once by showLoading on first use, then reused for later requests.
     */
    var progressDialog: CustomProgressDialog? = null

    /**
     * Registered as a property initializer so that it exists before the activity starts. On denial
     * it shows DialogPermission. On grant nothing happens here; onResume, which runs again once
     * the system dialog closes, binds the camera.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                DialogPermission.newInstance(this, Manifest.permission.CAMERA)
                    .show(supportFragmentManager)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capture_identity_card)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.black)
        previewView = findViewById(R.id.previewView)
        captureButton = findViewById(R.id.captureButton)
        captureIdentityOverlayView = findViewById(R.id.captureIdentityOverlayView)
        capturedIdentityOverlayView = findViewById(R.id.capturedIdentityOverlayView)
        lnReTake = findViewById(R.id.lnReTake)
        tvReCapture = findViewById(R.id.tvReCapture)
        tvDone = findViewById(R.id.tvDone)
        lnCapturedInstruction = findViewById(R.id.lnCapturedInstruction)
        tvCaptureInstruction = findViewById(R.id.tvCaptureInstruction)
        // The provider arrives asynchronously, and each later get() call blocks until it is ready.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        croppedImageView = findViewById(R.id.croppedImageView)
        ivBack = findViewById(R.id.ivBack)

        // Capture image handle
        ivBack.setOnClickListener {
            finish()
        }
        captureButton.setOnClickListener {
            captureImage()
        }
        // Re-capture resets the state, turns the camera back on, then restores the pre-capture
        // views.
        tvReCapture.setOnClickListener {
            isCaptured = false
            imageData = null
            bindPreview() // reopen camera
            updateView()
        }
        tvDone.setOnClickListener {
            onUsingImage()
        }

        // Sets the initial visibility for isCaptured = false before any camera binding.
        updateView()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onResume() {
        super.onResume()

        // Without permission nothing is bound. The permission flow triggers onResume again later.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // After a capture the camera stays unbound, so returning to the activity keeps the
        // captured image.
        if (isCaptured) {
            return
        }
        bindPreview()
    }

    /**
     * The manufacturer is compared ignoring case and the model exactly; both must match.
     */
    private fun isIMiniPosDevice(): Boolean {
        return Build.MANUFACTURER.equals("neostra", ignoreCase = true) &&
                Build.MODEL == "M2"
    }

    /**
     * Maps 90, 180 and 270 to 1, 2 and 3, and maps every other value to 0.
     */
    private fun getNaturalOrientation(sensorRotation: Int): Int {
        return when (sensorRotation) {
            90 -> 1 // Sensor is rotated 90 degrees from natural orientation
            180 -> 2 // Sensor is rotated 180 degrees from natural orientation
            270 -> 3 // Sensor is rotated 270 degrees from natural orientation
            else -> 0 // Sensor is in natural orientation (0 degrees)
        }
    }

    private fun bindPreview() {
        // Blocks until the provider is ready.
        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        // Clears earlier bindings so that repeated calls from onResume and re-capture never stack
        // a second preview use case.
        cameraProvider.unbindAll()
        // Binding to this activity's lifecycle lets CameraX stop and restart the camera with it.
        val camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview)

        // On this device the preview is fitted and stretched vertically. getPreviewBitmap applies
        // the same 2.5 vertical scale, so the crop matches what the user sees.
        if (isIMiniPosDevice()) {
            val currentPrerotationDegrees = camera.cameraInfo.sensorRotationDegrees
            getNaturalOrientation(currentPrerotationDegrees)
            preview.setTargetRotation(3)

            previewView.scaleType = PreviewView.ScaleType.FIT_CENTER
            previewView.scaleY = 2.5f;  // stretch the preview vertically on this device
        }
    }

    private fun captureImage() {
        // Takes the frame before unbinding, because unbinding stops the preview.
        // previewView.bitmap is null until a frame is shown, so nothing is captured then.
        if (previewView.bitmap == null) {
            return
        }
        val identityCardBitmap = getIdentityCardBitmap()
        // Stops the camera feed until re-capture calls bindPreview again.
        cameraProviderFuture.get().unbindAll()
        isCaptured = true
        imageData = identityCardBitmap
        updateView()
    }

    private fun getIdentityCardBitmap(): Bitmap {

        val previewBitmap: Bitmap = getPreviewBitmap()
        return cropIdentityCardBitmap(previewBitmap)
    }

    /**
     * The non-null assertion relies on the null check in captureImage, which runs just before
     * this.
     */
    private fun getPreviewBitmap(): Bitmap {
        var bitmap = previewView.bitmap!!
        if (isIMiniPosDevice()) {
            // Replaces the plain frame with one stretched by 1 x 2.5, matching the view's scaleY.
            bitmap = scalePreviewBitmap(1f, 2.5f)!!
        }
        return bitmap
    }

    /**
     * Returns null when no frame is shown yet. Sizes are truncated to Int; for example, a
     * 1080x1920 frame at (1, 2.5) becomes 1080x4800.
     */
    private fun scalePreviewBitmap(scaleX: Float, scaleY: Float): Bitmap? {
        val bitmap = previewView.bitmap ?: return null
        val scaledWidth = (bitmap.width * scaleX).toInt()
        val scaledHeight = (bitmap.height * scaleY).toInt()
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
    }

    /**
     * Maps the capture rectangle to bitmap pixels. The rectangle is treated as screen-pixel
     * coordinates because it is divided by the display width. The crop must lie inside the bitmap,
     * or Bitmap.createBitmap throws.
     */
    private fun cropIdentityCardBitmap(bitmap: Bitmap): Bitmap {
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        var widthFactor = bitmapWidth.toFloat() / previewView.width;
        val heightFactor = bitmapHeight.toFloat() / previewView.height;
        // Uses the smaller of the two ratios, so the scaling follows whichever side of the bitmap
        // is closer to the view's size.
        widthFactor = if (widthFactor > heightFactor) heightFactor else widthFactor

        // This is the horizontal excess of the bitmap over the scaled view width, and half of it
        // becomes the left margin. Worked example: a 1080x4800 bitmap in a 1080x1920 view gives
        // factors 1 and 2.5. The smaller factor is 1, so the excess is 0 and offsetY is (4800 -
        // 1920) / 2 = 1440.
        val onPreviewBitmapWidth = bitmapWidth - previewView.width * widthFactor
        val offsetY = (bitmapHeight - (previewView.height * widthFactor)) / 2

        // Converts screen pixels to bitmap pixels. With the numbers above and a 1080-pixel-wide
        // display, the factor is 1080 / 1080 = 1, so the crop keeps the rectangle's size and is
        // shifted down by 1440.
        var widthOverlayFactor = (bitmapWidth - onPreviewBitmapWidth) / resources.displayMetrics.widthPixels

        val captureRect = IdentityCardUtils.getCaptureRect(resources)
        val centerCropBitmapWidth = (captureRect.width() * widthOverlayFactor).toInt()
        val centerCropBitmapHeight = (captureRect.height() * widthOverlayFactor).toInt()
        val left = onPreviewBitmapWidth / 2 + captureRect.left * widthOverlayFactor
        val top = offsetY + captureRect.top * widthOverlayFactor
        val croppedBitmap = Bitmap.createBitmap(
            bitmap,
            (left).toInt(),
            (top).toInt(),
            centerCropBitmapWidth,
            centerCropBitmapHeight
        )

        return croppedBitmap
    }

    /**
     * The dialog is cancelable, so the user can dismiss it while the request is still running.
     */
    private fun showLoading(){
        if (progressDialog == null) {
            progressDialog = MeInvoiceCommon.showProgressDialog(this)
            progressDialog?.setCancelable(true)
        }
        progressDialog?.show()
    }
    fun hideLoading() {
        progressDialog?.dismiss()
    }

    private fun onUsingImage() {
        if (imageData == null) {
            return
        }
        showLoading()

        // Every callback path hides the loading dialog first. onResponse acts only on Map replies
        // and ignores any other type.
        AvaApiService.extractInformation(imageData!!, object : MeInvoiceService.OnResponse() {
            override fun onError(exception: Throwable?) {
                hideLoading()
                CustomToast.showToast(
                    this@CaptureIdentityCardActivity,
                    "Không thể nhận dạng ảnh. Vui lòng thử lại.",
                    ToastType.ERROR
                )
            }

            override fun <T> onResponse(response: T) {
                hideLoading()
                when (response) {
                    is Map<*, *> -> {
                        val gson = GsonBuilder().create()
                        // Round-trips the map through JSON so that its keys fill
                        // IdentifyCardResponse's fields.
                        val identityResponse =
                            gson.fromJson(gson.toJson(response), IdentifyCardResponse::class.java)
                        // "N/A" is turned into null so that it counts as missing in the check
                        // below.
                        identityResponse.address =
                            if (identityResponse.address == "N/A") null else identityResponse.address
                        identityResponse.id =
                            if (identityResponse.id == "N/A") null else identityResponse.id
                        identityResponse.name =
                            if (identityResponse.name == "N/A") null else identityResponse.name

                        // Succeeds if any one of id, name or address is non-empty. Otherwise it
                        // shows the error toast and the activity stays open so the user can retake
                        // the photo.
                        if (!identityResponse.id.isNullOrEmpty() || !identityResponse.name.isNullOrEmpty() || !identityResponse.address.isNullOrEmpty()) {
                            // "\\n" in Kotlin source is a backslash followed by n, not a newline.
                            // So only that two-character sequence becomes ", ".
                            identityResponse.id = identityResponse.id?.replace("\\n", ", ")
                            identityResponse.name = identityResponse.name?.replace("\\n", ", ")
                            identityResponse.address = identityResponse.address?.replace("\\n", ", ")
                            val intent = Intent()
                            // The caller receives the whole response as a JSON string under the
                            // "data" extra.
                            intent.putExtra("data",gson.toJson(identityResponse))
                            setResult(RESULT_OK,intent)
                            finish()
                        } else {
                            CustomToast.showToast(
                                this@CaptureIdentityCardActivity,
                                "Không thể nhận dạng ảnh. Vui lòng thử lại.",
                                ToastType.ERROR
                            )
                        }
                        return
                    }

                    else -> {
                    }

                }
            }

        })
    }

    /**
     * Each pair of views is mutually exclusive. Before a capture the capture overlay, shutter and
     * capture instruction show; after it the captured overlay, retake bar and captured instruction
     * show.
     */
    private fun updateView() {
        captureIdentityOverlayView.visibility =  if(!isCaptured) View.VISIBLE else View.GONE
        capturedIdentityOverlayView.visibility = if(isCaptured) View.VISIBLE else View.GONE
        captureButton.visibility = if(!isCaptured) View.VISIBLE else View.GONE
        lnReTake.visibility =  if(isCaptured) View.VISIBLE else View.GONE
        lnCapturedInstruction.visibility =  if(!isCaptured) View.GONE else View.VISIBLE
        tvCaptureInstruction.visibility =  if(isCaptured) View.GONE else View.VISIBLE
    }
}
