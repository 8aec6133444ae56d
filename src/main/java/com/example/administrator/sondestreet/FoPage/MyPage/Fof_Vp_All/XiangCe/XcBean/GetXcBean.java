/*
 * Holds one response made of a text message, an integer status and a list of entries, where each
 * entry stores its name, id, time, user id, url and status as strings. Both classes only keep
 * these values through paired setters and getters and print them in toString.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe.XcBean;

import java.util.List;

public class GetXcBean
{

    private String message;
    private int status;
    /**
     * This stays null until setList is called, and getList returns this same reference, so any
     * change a caller makes to the returned list also changes this object's list.
     */
    private List<ListEntity> list;

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setList(List<ListEntity> list)
    {
        this.list = list;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public String getMessage()
    {
        return message;
    }

    public List<ListEntity> getList()
    {
        return list;
    }

    public int getStatus()
    {
        return status;
    }

    @Override
    public String toString()
    {
        // The entries are printed through the list's own toString, which calls ListEntity.toString
        // on each element.
        return "GetXcBean{" +
                "message='" + message + '\'' +
                ", list=" + list +
                ", status=" + status +
                '}';
    }

    /**
     * This is a non-static inner class, so creating an entry from Java code needs an enclosing
     * GetXcBean instance, as in outer.new ListEntity().
     */
    public class ListEntity
    {

        private String _name;
        private String _id;
        private String time;
        private String userid;
        private String url;
        /**
         * The entry status is a String, while the outer status is an int, so checks on it need
         * string equality rather than a numeric comparison.
         */
        private String status;

        public void set_name(String _name)
        {
            this._name = _name;
        }

        public void set_id(String _id)
        {
            this._id = _id;
        }

        public void setTime(String time)
        {
            this.time = time;
        }

        public void setUserid(String userid)
        {
            this.userid = userid;
        }

        public void setUrl(String url)
        {
            this.url = url;
        }

        public void setStatus(String status)
        {
            this.status = status;
        }

        public String get_name()
        {
            return _name;
        }

        public String get_id()
        {
            return _id;
        }

        public String getTime()
        {
            return time;
        }

        public String getUserid()
        {
            return userid;
        }

        public String getUrl()
        {
            return url;
        }

        public String getStatus()
        {
            return status;
        }

        @Override
        public String toString()
        {
            return "MailList{" +
                    "_name='" + _name + '\'' +
                    ", _id='" + _id + '\'' +
                    ", time='" + time + '\'' +
                    ", userid='" + userid + '\'' +
                    ", url='" + url + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }

}
