/*
 * Holds request values: a tid plus, depending on the constructor used, either a type or a groups
 * and show_type pair. Fields a constructor doesn't take stay null.
 */
package com.example.administrator.sondestreet.MinutelyPage.MinutelyBean;

public class SendAddCollBean {
    private String tid;
    private String groups;

    @Override
    public String toString() {
        return "SendAddCollBean{" +
                "tid='" + tid + '\'' +
                ", groups='" + groups + '\'' +
                ", show_type='" + show_type + '\'' +
                '}';
    }

    private String show_type;

    public SendAddCollBean(String tid) {
        this.tid = tid;
    }

    /**
     * type is set only by the two-argument constructor and is left out of toString, which prints
     * tid, groups and show_type.
     */
    private String type;

    public SendAddCollBean(String tid, String type) {
        this.tid = tid;
        this.type = type;
    }

    public SendAddCollBean(String tid, String groups, String show_type) {
        this.tid = tid;
        this.groups = groups;
        this.show_type = show_type;
    }
}
