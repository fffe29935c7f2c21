/*
 * Immutable description of an AQI level: the constructor sets all three fields and the getters
 * only read them.
 */
package ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean;

/**
 * An AQI level: its name, its colour and its background.
 */
public class AirQualityStatus {
    private final String status;
    private final int color;
    private final int bgResource;

    public AirQualityStatus(String status, int color, int bgResource) {
        this.status = status;
        this.color = color;
        this.bgResource = bgResource;
    }

    public String getStatus() {
        return status;
    }

    public int getColor() {
        return color;
    }

    public int getBgResource() {
        return bgResource;
    }
}
