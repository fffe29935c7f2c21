// Stand-in for CameraX's camera provider (the real library waits on a camera service the test host
// doesn't run; see README). It binds use cases to the device's camera that faces the selector's way,
// found through CameraManager; with none, binding fails as CameraX's does. Zoom and focus succeed.
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private final Context context;
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider(Context context) {
        this.context = context;
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        // Resolved at once here, whereas CameraX completes this future only after its own
        // initialisation finishes.
        future.set(new ProcessCameraProvider(context.getApplicationContext()));
        return future;
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.setCamera(null);
        }
        bound.clear();
    }

    /**
     * The owner is ignored here, so unlike CameraX nothing unbinds when its lifecycle ends and
     * there is no main-thread check; each call also yields a new camera whose zoom starts at 0.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (!hasCamera(selector.getLensFacing())) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        Camera camera = new DeviceCamera();
        for (UseCase useCase : useCases) {
            useCase.setCamera(camera);
        }
        bound.addAll(Arrays.asList(useCases));
        return camera;
    }

    private boolean hasCamera(int lensFacing) {
        CameraManager manager = context.getSystemService(CameraManager.class);
        try {
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == lensFacing) {
                    return true;
                }
            }
        } catch (CameraAccessException e) {
            return false;
        }
        return false;
    }

    private static final class DeviceCamera implements Camera, CameraControl, CameraInfo {
        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(zoom(0f));

        private static ZoomState zoom(float linearZoom) {
            return () -> linearZoom;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            ResolvableFuture<Void> future = ResolvableFuture.create();
            if (linearZoom < 0f || linearZoom > 1f) {
                future.setException(new IllegalArgumentException("Requested linearZoom " + linearZoom + " is not within valid range [0, 1]"));
            } else {
                zoomState.setValue(zoom(linearZoom));
                future.set(null);
            }
            return future;
        }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            ResolvableFuture<FocusMeteringResult> future = ResolvableFuture.create();
            // Always reports focus success, where CameraX reports what the device's autofocus
            // actually achieved.
            future.set(new FocusMeteringResult(true));
            return future;
        }
    }
}
