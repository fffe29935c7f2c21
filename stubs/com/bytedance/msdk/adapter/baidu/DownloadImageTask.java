// Stand-in for the mediation SDK's Baidu logo loader: it fetches nothing (no network here).
package com.bytedance.msdk.adapter.baidu;

import android.widget.ImageView;

public class DownloadImageTask {
    public DownloadImageTask(ImageView view) {
    }

    public void execute(String url) {
    }
}
