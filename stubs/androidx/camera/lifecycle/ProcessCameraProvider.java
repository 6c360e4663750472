// Stands in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle is not served on Maven Central).
// One provider per process, handed out through an already completed ListenableFuture. bindToLifecycle binds the use
// cases to the selected camera until unbindAll or until the lifecycle owner is destroyed.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    /**
     * Unlike CameraX, whose bindToLifecycle returns the bound Camera and must run on the main
     * thread, this stub returns nothing, runs on any thread and only records the selector on each
     * use case.
     */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        final List<UseCase> mine = new ArrayList<>();
        for (UseCase useCase : useCases) {
            if (useCase.getCamera() != null && useCase.getCamera() != selector) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different camera.");
            }
            useCase.setCamera(selector);
            bound.add(useCase);
            mine.add(useCase);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbind(mine);
            }
        });
    }

    public void unbindAll() {
        unbind(new ArrayList<>(bound));
    }

    private void unbind(List<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            useCase.setCamera(null);
            bound.remove(useCase);
        }
    }
}
