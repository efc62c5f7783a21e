/*
 * Carries the reply of setFavouriteVideo, likeVideo and getSuggestedVideos: the user's favourite
 * and liked flags, the like count and a list of videos. Gson matches the fields by name, and
 * Serializable lets instances go through Java serialization.
 */
package video.videosongapps.odiavideo.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Favourite implements Serializable {
    private boolean isFavourite;
    private boolean isLiked;
    private int likes;
    private ArrayList<Video> videos;

    public int getLikes() {
        return likes;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setVideos(ArrayList<Video> videos) {
        this.videos = videos;
    }
}
