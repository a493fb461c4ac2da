/*
 * Leaf entry of the category tree. It holds only an image URL and a display name, and both plain
 * strings stay null until they are set.
 */
package com.obrinex.fanliapp.bean.superClassify;

public class SuperClassifyThirdInfo {
    private String imgurl;
    private String sonName;

    public String getImgurl() {
        return imgurl;
    }

    public String getSonName() {
        return sonName;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setSonName(String sonName) {
        this.sonName = sonName;
    }
}
