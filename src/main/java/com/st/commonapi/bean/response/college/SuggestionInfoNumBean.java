/*
 * Holds three int counts named wen, bao and chong, each 0 until its setter is called; the bean
 * does not derive them from any list.
 */
package com.st.commonapi.bean.response.college;

public class SuggestionInfoNumBean {

    private int wen;
    private int bao;
    private int chong;

    public int getWen() {
        return wen;
    }

    public void setWen(int wen) {
        this.wen = wen;
    }

    public int getBao() {
        return bao;
    }

    public void setBao(int bao) {
        this.bao = bao;
    }

    public int getChong() {
        return chong;
    }

    public void setChong(int chong) {
        this.chong = chong;
    }
}
