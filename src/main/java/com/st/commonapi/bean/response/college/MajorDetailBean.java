/*
 * Major detail record whose every field, including id, counts and rates, is a String with a plain
 * getter and setter; nothing is parsed, checked or derived, and each field is null until set.
 */
package com.st.commonapi.bean.response.college;

public class MajorDetailBean {
    private String celebrity;
    private String doWhat;
    /**
     * Kept as text like the other VoteNum fields, so arithmetic on it needs parsing, which fails
     * on null or non-numeric text.
     */
    private String jyMydVoteNum;
    private String zhMyd;
    private String content;
    /**
     * Stored as text, not a number; the class does not split or normalize it.
     */
    private String wenLiRate;
    private String learnWhat;
    private String jxzlMydVoteNum;
    /**
     * Text id, unlike the int ids of the college score rows, so compare it with equals, not ==.
     */
    private String id;
    private String jxzlMyd;
    private String direction;
    /**
     * Text, so a value such as "4" must be parsed before any year arithmetic.
     */
    private String limitYear;
    private String jyMyd;
    private String isWhat;
    private String mostEmployeDeposition;
    private String mostEmploymentArea;
    /**
     * Kept apart from level1; setting one leaves the other unchanged.
     */
    private String level1Name;
    private String degree;
    private String mostEmploymentIndustry;
    private String bxtjMydVoteNum;
    private String bxtjMyd;
    /**
     * Stored as given; any ratio format in it is left to the code that reads it.
     */
    private String boyGirlRate;
    private String name;
    private String zhMydVoteNum;
    private String job;
    /**
     * level1, level2 and level3 are three independent texts; the class does not link or order
     * them.
     */
    private String level1;
    private String level2;
    private String level3;

    public String getCelebrity() {
        return celebrity;
    }

    public void setCelebrity(String celebrity) {
        this.celebrity = celebrity;
    }

    public String getDoWhat() {
        return doWhat;
    }

    public void setDoWhat(String doWhat) {
        this.doWhat = doWhat;
    }

    /**
     * Returns the raw text; null when the value was never set.
     */
    public String getJyMydVoteNum() {
        return jyMydVoteNum;
    }

    public void setJyMydVoteNum(String jyMydVoteNum) {
        this.jyMydVoteNum = jyMydVoteNum;
    }

    public String getZhMyd() {
        return zhMyd;
    }

    public void setZhMyd(String zhMyd) {
        this.zhMyd = zhMyd;
    }

    /**
     * Returns the stored text as is; no trimming or formatting happens here.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWenLiRate() {
        return wenLiRate;
    }

    public void setWenLiRate(String wenLiRate) {
        this.wenLiRate = wenLiRate;
    }

    public String getLearnWhat() {
        return learnWhat;
    }

    public void setLearnWhat(String learnWhat) {
        this.learnWhat = learnWhat;
    }

    public String getJxzlMydVoteNum() {
        return jxzlMydVoteNum;
    }

    public void setJxzlMydVoteNum(String jxzlMydVoteNum) {
        this.jxzlMydVoteNum = jxzlMydVoteNum;
    }

    public String getId() {
        return id;
    }

    /**
     * Accepts any text, including null or an empty string.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getJxzlMyd() {
        return jxzlMyd;
    }

    public void setJxzlMyd(String jxzlMyd) {
        this.jxzlMyd = jxzlMyd;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getLimitYear() {
        return limitYear;
    }

    public void setLimitYear(String limitYear) {
        this.limitYear = limitYear;
    }

    /**
     * Returns text even for a value that reads as a number; parse it before comparing.
     */
    public String getJyMyd() {
        return jyMyd;
    }

    public void setJyMyd(String jyMyd) {
        this.jyMyd = jyMyd;
    }

    public String getIsWhat() {
        return isWhat;
    }

    public void setIsWhat(String isWhat) {
        this.isWhat = isWhat;
    }

    public String getMostEmployeDeposition() {
        return mostEmployeDeposition;
    }

    public void setMostEmployeDeposition(String mostEmployeDeposition) {
        this.mostEmployeDeposition = mostEmployeDeposition;
    }

    public String getMostEmploymentArea() {
        return mostEmploymentArea;
    }

    public void setMostEmploymentArea(String mostEmploymentArea) {
        this.mostEmploymentArea = mostEmploymentArea;
    }

    public String getLevel1Name() {
        return level1Name;
    }

    public void setLevel1Name(String level1Name) {
        this.level1Name = level1Name;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    /**
     * Single text value; the class does not split it into several entries.
     */
    public String getMostEmploymentIndustry() {
        return mostEmploymentIndustry;
    }

    public void setMostEmploymentIndustry(String mostEmploymentIndustry) {
        this.mostEmploymentIndustry = mostEmploymentIndustry;
    }

    public String getBxtjMydVoteNum() {
        return bxtjMydVoteNum;
    }

    public void setBxtjMydVoteNum(String bxtjMydVoteNum) {
        this.bxtjMydVoteNum = bxtjMydVoteNum;
    }

    public String getBxtjMyd() {
        return bxtjMyd;
    }

    public void setBxtjMyd(String bxtjMyd) {
        this.bxtjMyd = bxtjMyd;
    }

    public String getBoyGirlRate() {
        return boyGirlRate;
    }

    public void setBoyGirlRate(String boyGirlRate) {
        this.boyGirlRate = boyGirlRate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Paired by name only with zhMyd; nothing here ties the two values together.
     */
    public String getZhMydVoteNum() {
        return zhMydVoteNum;
    }

    public void setZhMydVoteNum(String zhMydVoteNum) {
        this.zhMydVoteNum = zhMydVoteNum;
    }

    public String getJob() {
        return job;
    }

    /**
     * Replaces the whole text; there is no append.
     */
    public void setJob(String job) {
        this.job = job;
    }

    public String getLevel1() {
        return level1;
    }

    /**
     * Does not update level1Name, which must be set on its own.
     */
    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public String getLevel3() {
        return level3;
    }

    public void setLevel3(String level3) {
        this.level3 = level3;
    }

    public String getLevel2() {
        return level2;
    }

    /**
     * Changes level2 only; level1 and level3 stay as they were.
     */
    public void setLevel2(String level2) {
        this.level2 = level2;
    }

}
