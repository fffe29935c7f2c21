// Stand-in for CameraX (see README and ProcessCameraProvider): the camera is the device's, so only the calls the camera screens make.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    /** Zoom from 0 (widest) to 1 (closest); other values fail the future. */
    ListenableFuture<Void> setLinearZoom(float linearZoom);

    ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);
}
