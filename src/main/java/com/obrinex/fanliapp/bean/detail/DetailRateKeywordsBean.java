package com.obrinex.fanliapp.bean.detail;

/**
 * One review keyword of the store rating with the number of reviews naming it; both are kept as
 * text and only shown.
 */
public class DetailRateKeywordsBean {

    private String count;
    private String word;

    public String getCount() {
        return count;
    }

    public String getWord() {
        return word;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
