/*
 * Describes one video as the list calls in ApiService return it: its ids, title and description, a
 * link and a ytcode, its view, like and share counters, and the categoryid that ties it to a
 * Category. Gson fills the fields by their exact names, and Serializable lets a Video, or a
 * Favourite holding a list of them, be written with Java serialization.
 */
package video.videosongapps.odiavideo.model;

import java.io.Serializable;

public class Video implements Serializable {
    /**
     * This int is what callers send as the videoid query parameter to calls such as likeVideo and
     * shareVideo.
     */
    private int videoid;
    private String title;
    private String description;
    private String videolink;
    private int views;
    private int likes;
    private String ytcode;
    private int shares;
    private int categoryid;

    public int getCategoryid() {
        return categoryid;
    }

    public String getDescription() {
        return description;
    }

    public int getLikes() {
        return likes;
    }

    public int getShares() {
        return shares;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoid() {
        return videoid;
    }

    public String getVideolink() {
        return videolink;
    }

    public int getViews() {
        return views;
    }

    public String getYtcode() {
        return ytcode;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoid(int videoid) {
        this.videoid = videoid;
    }

    public void setVideolink(String videolink) {
        this.videolink = videolink;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setYtcode(String ytcode) {
        this.ytcode = ytcode;
    }
}
