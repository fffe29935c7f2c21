// Shared by the ad SDK stand-ins (com.baidu, com.qq.e, com.kwad, com.octopus, com.xwuad): an "Ad"
// placeholder where a network would draw its ad, in a container or over an activity with a
// 关闭 control, and the main-looper hand-off their listeners run on.
package standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdPlaceholder {
    public static final String AD_TAG = "standin_ad";
    public static final String CLOSE_TAG = "standin_close";
    public static final String SKIP_TAG = "standin_skip";

    public static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** An "Ad" view; a tap runs onClick. */
    public static TextView create(Context context, Runnable onClick) {
        TextView ad = new TextView(context);
        ad.setTag(AD_TAG);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF455A64);
        ad.setOnClickListener(v -> onClick.run());
        return ad;
    }

    /** The "Ad" view filling the container. */
    public static View inContainer(ViewGroup container, Runnable onClick) {
        View ad = create(container.getContext(), onClick);
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return ad;
    }

    private static TextView control(Context context, String tag, String text, int gravity, Runnable onTap) {
        TextView control = new TextView(context);
        control.setTag(tag);
        control.setText(text);
        control.setTextColor(Color.WHITE);
        control.setPadding(24, 24, 24, 24);
        control.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        control.setOnClickListener(v -> onTap.run());
        return control;
    }

    /** A 跳过 control for a FrameLayout's top corner. */
    public static TextView skip(Context context, Runnable onSkip) {
        return control(context, SKIP_TAG, "跳过", Gravity.TOP | Gravity.END, onSkip);
    }

    /** The "Ad" view over the activity with a 关闭 control, which removes it and runs onClose. */
    public static void overActivity(Activity activity, Runnable onClick, Runnable onClose) {
        overActivity(activity, onClick, onClose, null);
    }

    /** The same, with a 跳过 control too when onSkip is given, which removes it and runs onSkip. */
    public static void overActivity(Activity activity, Runnable onClick, Runnable onClose, Runnable onSkip) {
        FrameLayout panel = new FrameLayout(activity);
        panel.addView(create(activity, onClick));
        ViewGroup content = activity.findViewById(android.R.id.content);
        panel.addView(control(activity, CLOSE_TAG, "关闭", Gravity.BOTTOM | Gravity.END, () -> {
            content.removeView(panel);
            onClose.run();
        }));
        if (onSkip != null) {
            panel.addView(skip(activity, () -> {
                content.removeView(panel);
                onSkip.run();
            }));
        }
        content.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
