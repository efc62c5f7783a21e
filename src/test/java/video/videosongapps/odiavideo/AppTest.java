/*
 * Runs MainActivity under Robolectric and calls ApiService directly against the local ApiServer.
 * start() runs before every test, but ApiServer.start() returns early once a server exists. One
 * catalog and its in-memory user data are therefore shared by all tests in the JVM, so the tests
 * use distinct user ids and the share test reads its count first.
 */
package video.videosongapps.odiavideo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.ListFragment;
import android.widget.ListAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Call;
import server.ApiServer;
import video.videosongapps.odiavideo.model.Favourite;
import video.videosongapps.odiavideo.model.Video;
import video.videosongapps.odiavideo.service.ApiClient;
import video.videosongapps.odiavideo.service.ApiService;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity activity;
    private ApiService api;

    @Before
    public void start() throws IOException {
        ApiServer.start();
        api = ApiClient.getClient().create(ApiService.class);
    }

    /**
     * Polls up to 100 times, 50 ms apart: the sleep gives the network thread time to answer, and
     * idling the main looper then runs queued callbacks and fragment transactions. It stops at the
     * first non-empty adapter of the ListFragment in R.id.container, so an empty result means
     * nothing arrived in time.
     */
    private List<String> titles() throws InterruptedException {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 100 && titles.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            ListAdapter list = ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).getListAdapter();
            for (int j = 0; list != null && j < list.getCount(); j++) titles.add((String) list.getItem(j));
        }
        return titles;
    }

    /**
     * Runs the call synchronously on the test thread; Retrofit gives a null body for an error
     * status, so the error checks read execute().code() instead.
     */
    private static <T> T body(Call<T> call) throws IOException {
        return call.execute().body();
    }

    private static List<String> titles(List<Video> videos) {
        return videos.stream().map(Video::getTitle).collect(Collectors.toList());
    }

    @Test
    public void homeListsTheFirstPageOfVideos() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of("Rain Song", "Village Comedy", "Temple Dance", "Evening Song"), titles());
    }

    @Test
    public void categoryFromTheMenuListsItsVideosAndBackReturnsHome() throws Exception {
        // Reuses the home test to build the activity and wait for its list; item 2 is category 2
        // because MainActivity uses category ids as item ids.
        homeListsTheFirstPageOfVideos();
        assertEquals("Comedy", shadowOf(activity).getOptionsMenu().findItem(2).getTitle());
        activity.onOptionsItemSelected(new RoboMenuItem(2));
        assertEquals(List.of("Village Comedy", "Market Comedy"), titles());
        // Popping must bring back a four-title home list and leave the back stack empty.
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(4, titles().size());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void userIdIsKeptPerDevice() throws IOException {
        String first = body(api.getUserId("device-a", null));
        assertEquals(first, body(api.getUserId("device-a", null)));
        assertNotEquals(first, body(api.getUserId("device-b", null)));
        assertEquals(400, api.getUserId("", null).execute().code());
    }

    @Test
    public void settings() throws IOException {
        assertEquals("local", body(api.getSettings("1", 0, null)).getYoutube_api_key());
    }

    @Test
    public void secondPageOfHomeVideos() throws IOException {
        // Passing 4 where the home screen passes 0 skips the first page, leaving the fifth and
        // sixth videos.
        assertEquals(List.of("Market Comedy", "Festival Song"), titles(body(api.getHomeVideos(null, 4, null))));
    }

    @Test
    public void searchIgnoresCase() throws IOException {
        assertEquals(List.of("Rain Song", "Evening Song", "Festival Song"), titles(body(api.getSearchVideos("1", "SONG", 0, null))));
    }

    @Test
    public void favouriteTurnsOnAndOff() throws IOException {
        // Each call flips the mark: video 3 on, 5 on, then 3 off again, which leaves only video 5;
        // an unknown video id gives 404.
        assertTrue(body(api.setFavouriteVideo("fan", 3, null)).isFavourite());
        assertTrue(body(api.setFavouriteVideo("fan", 5, null)).isFavourite());
        assertFalse(body(api.setFavouriteVideo("fan", 3, null)).isFavourite());
        assertEquals(List.of("Market Comedy"), titles(body(api.getFavouriteVideos("fan", null))));
        assertEquals(404, api.setFavouriteVideo("fan", 99, null).execute().code());
    }

    @Test
    public void likeMovesTheCountBothWays() throws IOException {
        // Video 4 starts with one like, so the first call makes it 2 and the second call unlikes
        // it back to 1.
        assertEquals(2, body(api.likeVideo("liker", 4, null)).getLikes());
        Favourite unliked = body(api.likeVideo("liker", 4, null));
        assertFalse(unliked.isLiked());
        assertEquals(1, unliked.getLikes());
    }

    @Test
    public void shareCountsUp() throws IOException {
        int before = Integer.parseInt(body(api.shareVideo("1", 6, null)).string());
        assertEquals(before + 1, Integer.parseInt(body(api.shareVideo("1", 6, null)).string()));
    }

    @Test
    public void historyIsLatestFirst() throws IOException {
        // The reply is the user's total history length, and the list comes back newest first, so
        // video 3 precedes 2 and 1.
        assertEquals("2", body(api.insertUserVideo("watcher", "1,2", "1,2")));
        assertEquals("3", body(api.insertUserVideo("watcher", "3", "3")));
        assertEquals(List.of("Temple Dance", "Village Comedy", "Rain Song"), titles(body(api.getHistoryVideos("watcher", 0, null))));
    }

    @Test
    public void suggestedHoldsTheUsersMarksAndItsCategory() throws IOException {
        body(api.setFavouriteVideo("viewer", 1, null));
        // Video 1 was just marked favourite by this user; the suggestions are the rest of its
        // category, without video 1 itself.
        Favourite suggested = body(api.getSuggestedVideos("viewer", 1, 1, null));
        assertTrue(suggested.isFavourite() && !suggested.isLiked());
        assertEquals(4, suggested.getLikes());
        assertEquals(List.of("Evening Song", "Festival Song"), titles(suggested.getVideos()));
    }

    @Test
    public void videoErrorsAreCounted() throws IOException {
        // The count is kept per video, not per message, so a second report with different text
        // makes it 2.
        assertEquals("1", body(api.updateVideoError("no sound", 2, "1", null)));
        assertEquals("2", body(api.updateVideoError("stalls", 2, "1", null)));
        assertEquals(404, api.updateVideoError("stalls", 42, "1", null).execute().code());
    }
}
