package video;

import cleanup.FileCleanupActivity;
import coom.bssu.torr.R;

public class VideoCleanupActivity extends FileCleanupActivity {
    public VideoCleanupActivity() {
        super(R.string.视频清理, "mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv");
    }
}
