/*
 * Binds a preview and an analysis use case to the activity's lifecycle once the view model
 * supplies the camera provider. Each analysed frame is handed to the recognizer, and its image is
 * closed only when recognition completes. The isFinished flag is read by both analyze and
 * onTextRecognized, which run on the main thread, so the result is set once and later frames are
 * dropped. onDestroy releases the recognizer.
 */
package vn.com.cyretro.mlpr;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import vn.com.cyretro.meticket.R;

/**
 * Reads a licence plate with the back camera: every preview frame goes through on-device text
 * recognition, and the first text that passes the plate rules of TextLicensePlateUtils is handed
 * back to the caller as the result extra "Data". Back cancels.
 */
public class MobileLicensePlateRecognitionActivity extends AppCompatActivity {
    private static final String TAG = "LicensePlateRecognition";
    /**
     * Lines of a text block read with less confidence than this make the block count as no plate.
     */
    private static final double MIN_CONFIDENCE = 0.5;

    private final TextLicensePlateUtils textLicensePlateUtils = new TextLicensePlateUtils();
    private TextRecognizer textRecognizer;
    private PreviewView previewView;
    /**
     * Set once a plate has been returned; it keeps recognitions still in flight from calling
     * setResult a second time.
     */
    private boolean isFinished;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_license_plate_recognition);
        previewView = findViewById(R.id.previewView);
        findViewById(R.id.ivBack).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(CameraXViewModel.class)
                .getProcessCameraProvider()
                .observe(this, this::bindCamera);
    }

    private void bindCamera(ProcessCameraProvider cameraProvider) {
        try {
            // Removes use cases bound earlier, so each emission of the provider starts from a
            // clean binding.
            cameraProvider.unbindAll();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            // With keep-only-latest, frames arriving while one is still open replace each other
            // and only the newest waits, so recognition never builds a backlog.
            ImageAnalysis analysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            // The main executor puts analyze, and the flag it reads, on the UI thread, the same
            // thread that calls finish.
            analysis.setAnalyzer(ContextCompat.getMainExecutor(this), this::analyze);
            cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
        } catch (Exception e) {
            Log.e(TAG, "Camera binding failed", e);
        }
    }

    private void analyze(ImageProxy imageProxy) {
        if (isFinished) {
            imageProxy.close();
            return;
        }
        // The frame becomes a bitmap tagged with its rotation, so the recognizer reads the text
        // upright.
        InputImage image = InputImage.fromBitmap(imageProxy.toBitmap(), imageProxy.getImageInfo().getRotationDegrees());
        textRecognizer.process(image)
                .addOnSuccessListener(this::onTextRecognized)
                .addOnFailureListener(e -> Log.e(TAG, "Text recognition failed", e))
                .addOnCompleteListener(task -> imageProxy.close());
    }

    /**
     * Keeps reading until a frame holds a plate, then returns it.
     */
    void onTextRecognized(Text text) {
        String plate = textLicensePlateUtils.getLicensePlate(text, MIN_CONFIDENCE);
        // An empty string means this frame held no plate; the flag check drops results that arrive
        // after a plate was already returned.
        if (!isFinished && !plate.isEmpty()) {
            isFinished = true;
            Intent data = new Intent();
            data.putExtra("Data", plate);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (textRecognizer != null) {
            // Frees the recognizer; the camera use cases unbind along with the lifecycle.
            textRecognizer.close();
        }
        super.onDestroy();
    }
}
