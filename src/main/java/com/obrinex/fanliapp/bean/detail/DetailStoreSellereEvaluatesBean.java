/*
 * Holds one shop rating row: title, type, score and level text, plus background and text colour
 * values for two display styles. All nine fields are Strings returned unchanged, so the reader
 * must parse the score and colours.
 */
package com.obrinex.fanliapp.bean.detail;

public class DetailStoreSellereEvaluatesBean {

    private String level;
    private String levelBackgroundColor;
    private String levelText;
    private String levelTextColor;
    /**
     * The score is text, so any numeric comparison needs a parse first; the standard Java number
     * parsers throw on non-numeric content.
     */
    private String score;
    private String title;
    private String type;
    /**
     * The tmall colour pair sits beside levelBackgroundColor and levelTextColor with no rule tying
     * them together, so readers choose which pair to use.
     */
    private String tmallLevelBackgroundColor;
    private String tmallLevelTextColor;

    public String getLevel() {
        return level;
    }

    public String getLevelBackgroundColor() {
        return levelBackgroundColor;
    }

    public String getLevelText() {
        return levelText;
    }

    public String getLevelTextColor() {
        return levelTextColor;
    }

    public String getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public String getTmallLevelBackgroundColor() {
        return tmallLevelBackgroundColor;
    }

    public String getTmallLevelTextColor() {
        return tmallLevelTextColor;
    }

    public String getType() {
        return type;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelBackgroundColor(String levelBackgroundColor) {
        this.levelBackgroundColor = levelBackgroundColor;
    }

    public void setLevelText(String levelText) {
        this.levelText = levelText;
    }

    public void setLevelTextColor(String levelTextColor) {
        this.levelTextColor = levelTextColor;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmallLevelBackgroundColor(String tmallLevelBackgroundColor) {
        this.tmallLevelBackgroundColor = tmallLevelBackgroundColor;
    }

    public void setTmallLevelTextColor(String tmallLevelTextColor) {
        this.tmallLevelTextColor = tmallLevelTextColor;
    }

    public void setType(String type) {
        this.type = type;
    }
}
