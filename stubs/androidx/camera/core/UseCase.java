// Stands in for CameraX's UseCase (androidx.camera:camera-core is not served on Maven Central). A use case is bound
// to a camera by ProcessCameraProvider.bindToLifecycle and unbound by unbindAll or when its lifecycle is destroyed.
package androidx.camera.core;

public abstract class UseCase {

    private CameraSelector camera;

    /** The camera this use case is bound to, or null. */
    public CameraSelector getCamera() {
        return camera;
    }

    /** For ProcessCameraProvider: binds to a camera, or unbinds with null. */
    public void setCamera(CameraSelector camera) {
        this.camera = camera;
    }
}
