/*
 * Immutable row data for one air-quality reading. Every field is set once in the constructor and
 * read through its getter.
 */
package ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean;

/**
 * One air-quality reading as a row shows it: its time, AQI, level and the level's colours.
 */
public class Air24QualityBean {
    private final String time;
    private final int quality;
    private final String status;
    private final int color;
    /**
     * A drawable resource id, whereas color holds a colour value.
     */
    private final int bgResourceId;

    public Air24QualityBean(String time, int quality, String status, int color, int bgResourceId) {
        this.time = time;
        this.quality = quality;
        this.status = status;
        this.color = color;
        this.bgResourceId = bgResourceId;
    }

    public String getTime() {
        return time;
    }

    public int getQuality() {
        return quality;
    }

    public String getStatus() {
        return status;
    }

    public int getColor() {
        return color;
    }

    public int getBgResourceId() {
        return bgResourceId;
    }
}
