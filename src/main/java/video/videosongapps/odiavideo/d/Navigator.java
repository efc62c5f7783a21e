/*
 * Declares the two screen changes callers can request: home and one category.
 */
package video.videosongapps.odiavideo.d;

public interface Navigator {
    public void showHome();
    public void showCategory(int categoryId);
}
