/*
 * Holds one category as returned by getCategories. Gson fills the fields by their exact names, so
 * categoryid, categoryname and iconid must match the JSON keys.
 */
package video.videosongapps.odiavideo.model;

public class Category {
    private int categoryid;
    private String categoryname;
    /**
     * Kept as a String, not an int resource id.
     */
    private String iconid;

    public Category(int categoryid, String categoryname, String iconid) {
        this.categoryid = categoryid;
        this.categoryname = categoryname;
        this.iconid = iconid;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public String getIconid() {
        return iconid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setIconid(String iconid) {
        this.iconid = iconid;
    }
}
