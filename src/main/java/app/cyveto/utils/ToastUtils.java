package app.cyveto.utils;

/**
 * Toasts from odod.dudu.momo.strong.utils.ToastUtils, under the name its callers use.
 */
public class ToastUtils extends odod.dudu.momo.strong.utils.ToastUtils {

    public static void showToast(String text) {
        showToastDefault(text);
    }
}
