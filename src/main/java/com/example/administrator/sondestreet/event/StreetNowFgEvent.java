/*
 * Carries an area id together with two lists, one of GetIndexTimeSliceBean.ListBean entries and
 * one of Strings. The constructor stores the caller's lists directly, replacing the empty
 * ArrayLists the fields start with. Any later change the sender makes to those lists is therefore
 * seen by whoever holds this event.
 */
package com.example.administrator.sondestreet.event;

import com.example.administrator.sondestreet.HomePage.ho_f2_note_page.bean.GetIndexTimeSliceBean;

import java.util.ArrayList;
import java.util.List;

public class StreetNowFgEvent {

    private List<GetIndexTimeSliceBean.ListBean> time_id_list = new ArrayList<>();
    private List<String> time_list = new ArrayList<>();
    private String area_id;

    /**
     * Nothing checks that the two lists have the same size, and a null list is stored as null,
     * replacing the initial empty list.
     */
    public StreetNowFgEvent(String area_id, List<GetIndexTimeSliceBean.ListBean> time_id_list, List<String> time_list) {
        this.area_id = area_id;
        this.time_id_list = time_id_list;
        this.time_list = time_list;
    }

    public List<GetIndexTimeSliceBean.ListBean> getTime_id_list() {
        return time_id_list;
    }

    public void setTime_id_list(List<GetIndexTimeSliceBean.ListBean> time_id_list) {
        this.time_id_list = time_id_list;
    }

    public List<String> getTime_list() {
        return time_list;
    }

    public void setTime_list(List<String> time_list) {
        this.time_list = time_list;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }
}
