// Stand-in for CameraX (see README and ProcessCameraProvider): the camera is the device's, so only the calls the camera screens make.
package androidx.camera.core;

public abstract class UseCase {
    private Camera camera;

    /** The camera this use case is bound to, or null while unbound. */
    public Camera getCamera() {
        return camera;
    }

    /** Called by the provider that binds (a camera) or unbinds (null) this use case. */
    public void setCamera(Camera camera) {
        this.camera = camera;
    }
}
