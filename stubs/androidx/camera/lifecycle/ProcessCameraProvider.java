/*
 * One shared provider keeps the bound analyses in a list. Each nextFrame reposts itself on the
 * main looper until unbindAll has cleared that list or the owner is destroyed, and it skips
 * delivery while the owner is below STARTED.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for CameraX's camera provider: there is no camera device here. Binding use cases gives
 * a back camera whose sensor is turned 90 degrees. While the lifecycle owner is started, each
 * bound ImageAnalysis gets a blank 640x480 frame every 200 ms, on the executor its analyzer was set
 * with. A Preview shows nothing.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static final long FRAME_MILLIS = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageAnalysis> analyses = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                // The future is already complete when returned and runs listeners at once, where
                // CameraX's completes after camera initialisation; cancel here always reports
                // false.
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public ProcessCameraProvider get() {
                return INSTANCE;
            }

            @Override
            public ProcessCameraProvider get(long timeout, TimeUnit unit) {
                return INSTANCE;
            }
        };
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                ImageAnalysis analysis = (ImageAnalysis) useCase;
                analyses.add(analysis);
                handler.postDelayed(() -> nextFrame(owner, analysis), FRAME_MILLIS);
            }
        }
        CameraInfo info = (CameraInfo) Proxy.newProxyInstance(CameraInfo.class.getClassLoader(), new Class<?>[]{CameraInfo.class},
                (proxy, method, args) -> "getSensorRotationDegrees".equals(method.getName()) ? 90 : null);
        // The proxy camera answers only getCameraInfo, and that info answers only the sensor
        // rotation; every other call gives null, where CameraX returns a working camera.
        return (Camera) Proxy.newProxyInstance(Camera.class.getClassLoader(), new Class<?>[]{Camera.class},
                (proxy, method, args) -> "getCameraInfo".equals(method.getName()) ? info : null);
    }

    public void unbindAll() {
        analyses.clear();
    }

    private void nextFrame(LifecycleOwner owner, ImageAnalysis analysis) {
        if (!analyses.contains(analysis) || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            Object[] analyzer = analyzerOf(analysis);
            if (analyzer != null) {
                ImageAnalysis.Analyzer target = (ImageAnalysis.Analyzer) analyzer[1];
                ((Executor) analyzer[0]).execute(() -> target.analyze(new Frame()));
            }
        }
        handler.postDelayed(() -> nextFrame(owner, analysis), FRAME_MILLIS);
    }

    /** The executor and analyzer the app set on the use case, or null before it set one. */
    private static Object[] analyzerOf(ImageAnalysis analysis) {
        try {
            Object target = field(ImageAnalysis.class, "mSubscribedAnalyzer").get(analysis);
            Object executor = field(ImageAnalysis.class, "mSubscribedAnalyzerExecutor").get(analysis);
            return target == null || executor == null ? null : new Object[]{executor, target};
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** A blank frame. */
    private static final class Frame implements ImageProxy {
        private Rect crop = new Rect(0, 0, 640, 480);

        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getHeight() {
            return 480;
        }

        @Override
        public int getWidth() {
            return 640;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            // No planes and a null Image, where CameraX frames carry pixel data.
            return new PlaneProxy[0];
        }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override
                public TagBundle getTagBundle() {
                    return TagBundle.emptyBundle();
                }

                @Override
                public long getTimestamp() {
                    return System.nanoTime();
                }

                @Override
                public int getRotationDegrees() {
                    return 90;
                }

                @Override
                public void populateExifData(ExifData.Builder builder) {
                }
            };
        }

        @Override
        public Image getImage() {
            return null;
        }

        @Override
        public Bitmap toBitmap() {
            return Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        }
    }
}
