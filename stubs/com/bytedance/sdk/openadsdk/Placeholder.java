// Part of the CSJ SDK stand-in (see TTAdSdk): the plain view every stand-in ad shows, the word "Ad"
// on grey, with a control that closes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

final class Placeholder {

    private Placeholder() {
    }

    /** "Ad" filling the view (a tap runs onClick) and, top right, closeLabel (a tap removes the view, then runs onClose). */
    static FrameLayout create(Context context, Runnable onClick, String closeLabel, Runnable onClose) {
        FrameLayout layer = new FrameLayout(context);
        layer.setBackgroundColor(Color.LTGRAY);
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextColor(Color.BLACK);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> onClick.run());
        layer.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText(closeLabel);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> {
            if (layer.getParent() instanceof ViewGroup) {
                ((ViewGroup) layer.getParent()).removeView(layer);
            }
            onClose.run();
        });
        layer.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return layer;
    }

    /** The placeholder over the whole activity, as a full-screen ad shows. */
    static void showOver(Activity activity, Runnable onClick, Runnable onClose) {
        activity.addContentView(create(activity, onClick, "Close", onClose),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
