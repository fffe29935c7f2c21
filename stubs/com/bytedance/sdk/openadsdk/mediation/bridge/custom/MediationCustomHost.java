// Stand-in for the CSJ mediation SDK's side of a custom network adapter: the SDK (here a test)
// hears every call* of the adapters through one listener.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

public final class MediationCustomHost {
    public interface Listener {
        void onCall(Object source, String call, Object... args);
    }

    private static Listener listener;

    public static void setListener(Listener hostListener) {
        listener = hostListener;
    }

    public static void report(Object source, String call, Object... args) {
        if (listener != null) {
            listener.onCall(source, call, args);
        }
    }
}
