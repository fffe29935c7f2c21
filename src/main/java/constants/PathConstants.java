package constants;

import odod.dudu.momo.strong.utils.StorageUtils;

/**
 * The chat app's folders under each account folder (*** stands for the account), one array a kind.
 */
public class PathConstants {
    private static final String ACCOUNT = StorageUtils.getRootPath() + "/Android/data/com.tencent.mm/MicroMsg/***";

    public static final String[] MICRO_MSG_PATHS = {ACCOUNT};
    public static final String[] DOWNLOAD_PATHS = {ACCOUNT + "/download"};
    public static final String[] CACHE_PATHS = {ACCOUNT + "/cache"};
    public static final String[] VIDEO_PATHS = {ACCOUNT + "/video"};
    public static final String[] IMAGE_PATHS = {ACCOUNT + "/image"};
}
