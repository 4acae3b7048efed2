/*
 * View model that obtains the CameraX ProcessCameraProvider asynchronously and exposes it as
 * LiveData for observers.
 */
package vn.com.cyretro.mlpr;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

@RequiresApi(21)
public final class CameraXViewModel extends AndroidViewModel {
    private static final String TAG = "CameraXViewModel";

    /**
     * Created on the first getProcessCameraProvider call and reused after that, so the provider is
     * requested only once per view model.
     */
    private MutableLiveData<ProcessCameraProvider> cameraProviderLiveData;

    public LiveData<ProcessCameraProvider> getProcessCameraProvider() {
        if (cameraProviderLiveData == null) {
            cameraProviderLiveData = new MutableLiveData<>();
            ListenableFuture<ProcessCameraProvider> processCameraProvider =
                    ProcessCameraProvider.getInstance(getApplication());
            // The listener runs on the main executor because LiveData.setValue must be called on
            // the main thread.
            processCameraProvider.addListener(
                    () -> {
                        try {
                            cameraProviderLiveData.setValue(processCameraProvider.get());
                        } catch (ExecutionException | InterruptedException e) {
                            // On failure the error is only logged and the LiveData never receives
                            // a value, so observers simply get no provider.
                            Log.e(TAG, "Unhandled exception", e);
                        }
                    },
                    ContextCompat.getMainExecutor(getApplication()));
        }
        return cameraProviderLiveData;
    }

    public CameraXViewModel(@NonNull Application application) {
        super(application);
    }
}
