package com.lanvano.seller.bean;

/**
 * The start-up advert kept in the cache; an empty imageUrl means there is none.
 */
public class StartupAd {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
