// Stand-in for CameraX (see README and ProcessCameraProvider): the camera is the device's, so only the calls the camera screens make.
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;

    private final MeteringPoint point;
    private final int mode;
    private final long autoCancelMillis;

    private FocusMeteringAction(Builder builder) {
        point = builder.point;
        mode = builder.mode;
        autoCancelMillis = builder.autoCancelMillis;
    }

    public static final class Builder {
        private final MeteringPoint point;
        private final int mode;
        private long autoCancelMillis = 5000;

        public Builder(MeteringPoint point, int mode) {
            this.point = point;
            this.mode = mode;
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            // Any duration is stored as given here, while CameraX rejects one below 1 with an
            // IllegalArgumentException.
            autoCancelMillis = unit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
