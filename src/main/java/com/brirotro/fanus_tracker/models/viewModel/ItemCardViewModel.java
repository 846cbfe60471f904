/*
 * Card data for a list item: an int image value, a title and a tag.
 */
package com.brirotro.fanus_tracker.models.viewModel;

public class ItemCardViewModel {

    private int image;
    private String title;
    private String tag;

    public void setImage(int image) {
        this.image = image;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }
    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public ItemCardViewModel(Integer img, String title, String tag){
        this.image = img;
        this.title = title;
        this.tag = tag;
    }
}
