/*
 * Carries an integer tag and, optionally, a thumbnail URL string; both can be replaced later
 * through setters.
 */
package com.example.administrator.sondestreet.event;

public class CommonEvent {
    private int tag;
    private String thum_url;
    /**
     * With this constructor thum_url stays null, so readers of getThum_url must allow for that.
     */
    public  CommonEvent(int tag){
        this.tag = tag;
    }
    public  CommonEvent(int tag,String url){
        this.tag = tag;
        this.thum_url=url;
    }
    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
    public void setThum_url(String thum_url){
        this.thum_url = thum_url;
    }
    public String getThum_url(){
        return this.thum_url;
    }

}
