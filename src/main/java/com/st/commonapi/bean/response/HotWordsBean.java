/*
 * A hot-word list made up of a title and a list of words.
 */
package com.st.commonapi.bean.response;

/**
 * 热词榜
 */
public class HotWordsBean {
    private String title;
    private java.util.List<String> words;

    public String getTitle() {
        return title;
    }

    public java.util.List<String> getWords() {
        return words;
    }
}
