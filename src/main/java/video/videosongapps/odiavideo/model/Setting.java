/*
 * Holds app-wide settings returned by getSettings: a YouTube API key, an ads switch, a local ad's
 * image, click target, frequency and image type, and an exit image with its click link. The
 * snake_case field names are the JSON keys Gson reads, since ApiClient sets no naming policy, so
 * renaming a field leaves it at its default without any error.
 */
package video.videosongapps.odiavideo.model;

import java.io.Serializable;

public class Setting implements Serializable {
    private String youtube_api_key;
    /**
     * Stored as an int, so if the key is missing from the reply it stays 0.
     */
    private int ads_visibility;

    private String local_ad_img_link;
    private String local_ad_click_link;
    /**
     * An int count; if the reply lacks the key it stays 0.
     */
    private int local_ad_frequency;
    private String local_ad_img_type;
    private String exit_image_link;
    private String exit_image_click_link;

    public int getAds_visibility() {
        return ads_visibility;
    }

    public String getExit_image_click_link() {
        return exit_image_click_link;
    }

    public String getExit_image_link() {
        return exit_image_link;
    }

    public String getLocal_ad_click_link() {
        return local_ad_click_link;
    }

    public int getLocal_ad_frequency() {
        return local_ad_frequency;
    }

    public String getLocal_ad_img_link() {
        return local_ad_img_link;
    }

    public String getLocal_ad_img_type() {
        return local_ad_img_type;
    }

    public String getYoutube_api_key() {
        return youtube_api_key;
    }

    /**
     * Returns the same int as getAds_visibility, so either getter gives the same value.
     */
    public int isAds_visibility() {
        return ads_visibility;
    }

    public void setAds_visibility(int ads_visibility) {
        this.ads_visibility = ads_visibility;
    }

    public void setExit_image_click_link(String exit_image_click_link) {
        this.exit_image_click_link = exit_image_click_link;
    }

    public void setExit_image_link(String exit_image_link) {
        this.exit_image_link = exit_image_link;
    }

    public void setLocal_ad_click_link(String local_ad_click_link) {
        this.local_ad_click_link = local_ad_click_link;
    }

    public void setLocal_ad_frequency(int local_ad_frequency) {
        this.local_ad_frequency = local_ad_frequency;
    }

    public void setLocal_ad_img_link(String local_ad_img_link) {
        this.local_ad_img_link = local_ad_img_link;
    }

    public void setLocal_ad_img_type(String local_ad_img_type) {
        this.local_ad_img_type = local_ad_img_type;
    }

    public void setYoutube_api_key(String youtube_api_key) {
        this.youtube_api_key = youtube_api_key;
    }
}
