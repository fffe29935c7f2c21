package wifi;

/**
 * The connection the header shows: none, Wi-Fi, or mobile data.
 */
public enum NetworkType {
    ALL_DIS, WIFI_CONNECT, MOBITLE_CONNECT
}
