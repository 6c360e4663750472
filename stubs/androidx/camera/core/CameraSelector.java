// Stands in for CameraX's CameraSelector (androidx.camera:camera-core is not served on Maven Central).
package androidx.camera.core;

public final class CameraSelector {

    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
