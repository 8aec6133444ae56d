/*
 * Read-only holder for a hot-search-word response: a status and an obj whose list holds name and
 * _id pairs. Nothing here assigns a field, so unset values read as null or 0.
 */
package com.example.administrator.sondestreet.HomePage.ho_f3_map_page.bean;

import java.util.List;

public class GetHotSearchWordBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String name;
            private String _id;

            public String getName() {
                return name;
            }

            public String get_id() {
                return _id;
            }
        }
    }
}
