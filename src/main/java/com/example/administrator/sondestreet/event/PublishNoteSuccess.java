/*
 * Carries the data of a successful publish: push image and description, a push type, an area id
 * and name, and optional today and note counter fields. Three constructors cover the cases: an
 * empty one to be filled through setters, a five-argument one for the push and area fields only,
 * and an eleven-argument one that also sets the today and note fields. Any field a constructor
 * skips stays null or 0.
 */
package com.example.administrator.sondestreet.event;

public class PublishNoteSuccess {
    private String push_b_img;//推送图片
    private String push_b_check;//推送描述
    /**
     * Push type as an int; its values are not checked here, and it stays 0 when the empty
     * constructor is used.
     */
    private int push_b_type;
    private String area_id;
    private String area_name;
    /**
     * A count held as an int, unlike the two note counters below, which are held as Strings.
     */
    private int today_num;
    private String today_tel;
    private String today_msg;
    private String today_msg_color;
    private String note_top_number;
    private String note_bootom_number;

    /**
     * Lists all eleven fields in declaration order; String fields are quoted and print null when
     * unset, while the two ints print without quotes.
     */
    @Override
    public String toString() {
        return "PublishNoteSuccess{" +
                "push_b_img='" + push_b_img + '\'' +
                ", push_b_check='" + push_b_check + '\'' +
                ", push_b_type=" + push_b_type +
                ", area_id='" + area_id + '\'' +
                ", area_name='" + area_name + '\'' +
                ", today_num=" + today_num +
                ", today_tel='" + today_tel + '\'' +
                ", today_msg='" + today_msg + '\'' +
                ", today_msg_color='" + today_msg_color + '\'' +
                ", note_top_number='" + note_top_number + '\'' +
                ", note_bootom_number='" + note_bootom_number + '\'' +
                '}';
    }

    /**
     * Leaves every field null or 0, so values must then be set through the setters.
     */
    public PublishNoteSuccess() {

    }

    /**
     * Sets only the push and area fields; today_num stays 0 and the other today and note fields
     * stay null.
     */
    public PublishNoteSuccess(String push_b_img, String push_b_check, int push_b_type, String area_id, String area_name) {
        this.push_b_img = push_b_img;
        this.push_b_check = push_b_check;
        this.push_b_type = push_b_type;
        this.area_id = area_id;
        this.area_name = area_name;
    }

    /**
     * Sets all eleven fields; the first five parameters match the shorter constructor in the same
     * order, so both constructors fill those fields the same way.
     */
    public PublishNoteSuccess(String push_b_img, String push_b_check, int push_b_type, String area_id, String area_name,
                              int today_num, String today_tel, String today_msg, String today_msg_color, String note_top_number,
                              String note_bootom_number) {
        this.push_b_img = push_b_img;
        this.push_b_check = push_b_check;
        this.push_b_type = push_b_type;
        this.area_id = area_id;
        this.area_name = area_name;
        this.today_num = today_num;
        this.today_tel = today_tel;
        this.today_msg = today_msg;
        this.today_msg_color = today_msg_color;
        this.note_top_number = note_top_number;
        this.note_bootom_number = note_bootom_number;
    }

    public String getNote_top_number() {
        return note_top_number;
    }

    public void setNote_top_number(String note_top_number) {
        this.note_top_number = note_top_number;
    }

    public String getNote_bootom_number() {
        return note_bootom_number;
    }

    public void setNote_bootom_number(String note_bootom_number) {
        this.note_bootom_number = note_bootom_number;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public int getPush_b_type() {
        return push_b_type;
    }

    public void setPush_b_type(int push_b_type) {
        this.push_b_type = push_b_type;
    }

    public String getPush_b_img() {
        return push_b_img;
    }

    public void setPush_b_img(String push_b_img) {
        this.push_b_img = push_b_img;
    }

    public String getPush_b_check() {
        return push_b_check;
    }

    public void setPush_b_check(String push_b_check) {
        this.push_b_check = push_b_check;
    }

    public int getToday_num() {
        return today_num;
    }

    public void setToday_num(int today_num) {
        this.today_num = today_num;
    }

    public String getToday_tel() {
        return today_tel;
    }

    public void setToday_tel(String today_tel) {
        this.today_tel = today_tel;
    }

    public String getToday_msg() {
        return today_msg;
    }

    public void setToday_msg(String today_msg) {
        this.today_msg = today_msg;
    }

    public String getToday_msg_color() {
        return today_msg_color;
    }

    public void setToday_msg_color(String today_msg_color) {
        this.today_msg_color = today_msg_color;
    }
}
