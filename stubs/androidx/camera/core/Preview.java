// Stands in for CameraX's Preview (androidx.camera:camera-core is not served on Maven Central). This host has no
// camera, so no picture reaches the surface provider.
package androidx.camera.core;

public final class Preview extends UseCase {

    /** Where the preview's picture would be shown. */
    public interface SurfaceProvider {
    }

    private Preview() {
    }

    /** No camera picture reaches it on this host. */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public static final class Builder {

        /** Without a camera picture there is nothing to rotate. */
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
