/*
 * Pairs an int ImageRes with a String labal; the accessors get and set them without checks.
 */
package com.obrinex.fanliapp.bean;

public class ChatType {
    private int ImageRes;
    private String labal;

    public int getImageRes() {
        return ImageRes;
    }

    public String getLabal() {
        return labal;
    }

    public void setImageRes(int imageRes) {
        ImageRes = imageRes;
    }

    public void setLabal(String labal) {
        this.labal = labal;
    }
}
