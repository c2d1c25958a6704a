/*
 * Holds title-bar settings as a serializable value: left text, center text and whether a back
 * control is shown. The constructor is private, so instances come only from the nested Builder.
 * Its create() copies the builder's current fields into a fresh object, so one builder can produce
 * several independent instances.
 */
package com.selnovel.common.base;

import java.io.Serializable;

public class TitleInfo implements Serializable {

    private String leftTitle;
    private String centerTitle;
    private boolean shoBack;


    private TitleInfo() {
    }

    public boolean isShoBack() {
        return shoBack;
    }

    public void setShoBack(boolean shoBack) {
        this.shoBack = shoBack;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public String getCenterTitle() {
        return centerTitle;
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
    }


    public static class Builder {
        private String leftTitle;
        private String centerTitle;
        /**
         * Defaults to true, so a title built without setShowBack(false) shows the back control.
         */
        private boolean shoBack = true;

        public Builder setShowBack(boolean show) {
            shoBack = show;
            return this;
        }

        public Builder setLeftTitle(String title) {
            leftTitle = title;
            return this;
        }

        public Builder setCenterTitle(String title) {
            centerTitle = title;
            return this;
        }

        /**
         * Each call returns a new TitleInfo, and later builder changes don't affect ones already
         * created.
         */
        public TitleInfo create() {
            TitleInfo titleInfo = new TitleInfo();
            titleInfo.setShoBack(shoBack);
            titleInfo.setLeftTitle(leftTitle);
            titleInfo.setCenterTitle(centerTitle);
            return titleInfo;
        }
    }
}
