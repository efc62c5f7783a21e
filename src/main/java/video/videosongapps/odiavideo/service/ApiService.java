/*
 * Declares the server endpoints as a Retrofit interface, and Retrofit builds the implementation
 * from these annotations against ApiClient's base URL. Each method returns a Call that sends
 * nothing until it is executed or enqueued. Every path already carries appid, and the @Query
 * parameters are appended after it, usually userid, a paging offset and the package name.
 */
package video.videosongapps.odiavideo.service;

import okhttp3.ResponseBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import video.videosongapps.odiavideo.model.Category;
import video.videosongapps.odiavideo.model.Favourite;
import video.videosongapps.odiavideo.model.Setting;
import video.videosongapps.odiavideo.model.Video;

public interface ApiService {

    public final String name = "general_odiavideo";

    /**
     * The offset is sent as given; the caller works out the paging.
     */
    @GET("getHomeVideos.php?appid=" + name)
    Call<ArrayList<Video>> getHomeVideos(@Query("userid") String userid, @Query("offset") int offset, @Query("package") String packageName);

    @GET("getCategories.php?appid=" + name)
    Call<ArrayList<Category>> getCategories(@Query("package") String packageName);

    @GET("getVideosByCategoryId.php?appid=" + name)
    Call<ArrayList<Video>> getHomeVideosByCategoryId(@Query("offset") int offset,
                                                     @Query("categoryid") int categoryId,
                                                     @Query("userid") String userid,
                                                     @Query("package") String packageName);

    @GET("updateVideoError.php?appid=" + name)
    Call<String> updateVideoError(@Query("reason") String reason,
                                  @Query("videoid") int videoid,
                                  @Query("userid") String userid,
                                  @Query("package") String packageName);

    /**
     * ResponseBody bypasses the Gson converter and returns the raw body, which the caller must
     * close.
     */
    @GET("shareVideo.php?appid=" + name)
    Call<ResponseBody> shareVideo(@Query("userid") String userid, @Query("videoid") int
            videoId, @Query("package") String packageName);

    @GET("getSettings.php?appid=" + name)
    Call<Setting> getSettings(@Query("userid") String userid, @Query("count") int count, @Query("package") String packageName);

    @GET("getUserId.php?appid=" + name)
    Call<String> getUserId(@Query("deviceid") String deviceid, @Query("package") String packageName);

    /**
     * setFavouriteVideo, likeVideo and getSuggestedVideos all parse their reply into Favourite,
     * filling whichever of its flags, count and video list the JSON carries.
     */
    @GET("setFavouriteVideo.php?appid=" + name)
    Call<Favourite> setFavouriteVideo(@Query("userid") String userid, @Query("videoid") int videoid, @Query("package") String packageName);

    @GET("getFavouriteVideos.php?appid=" + name)
    Call<ArrayList<Video>> getFavouriteVideos(@Query("userid") String userid, @Query("package") String packageName);

    @GET("getHistoryVideos.php?appid=" + name)
    Call<ArrayList<Video>> getHistoryVideos(@Query("userid") String userid, @Query("offset") int offset, @Query("package") String packageName);

    @GET("getSearchVideos.php?appid=" + name)
    Call<ArrayList<Video>> getSearchVideos(@Query("userid") String userid, @Query("keyword") String keyword, @Query("offset") int offset, @Query("package") String packageName);

    @GET("getSuggestedVideos.php?appid=" + name)
    Call<Favourite> getSuggestedVideos(@Query("userid") String userid, @Query("videoid") int videoid, @Query("categoryid") int categoryid, @Query("package") String packageName);

    @GET("likeVideo.php?appid=" + name)
    Call<Favourite> likeVideo(@Query("userid") String userid, @Query("videoid") int videoid, @Query("package") String packageName);

    /**
     * Unlike the other endpoints, this one sends no package parameter, and its videoid and catid
     * values are Strings instead of ints.
     */
    @GET("insertUserVideo.php?appid=" + name)
    Call<String> insertUserVideo(@Query("userid") String userid, @Query("videoid") String videoids, @Query("catid") String categoryids);
}
