/*
 * Models a reply whose obj holds two lists: hot, a flat list of HotBean entries, and category, a
 * list of CategoryBean entries that each carry their own grade4List of Grade4ListBean children,
 * giving a two-level tree. CategoryBean also keeps an isSpread flag next to its other fields. All
 * nested classes are static, so each can be built on its own. The toString methods chain down
 * through the lists.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchBean;

import java.util.List;

public class GetHotLookBean {
    /**
     * status is an int here, unlike the String status of GetAddFansBean, and reads 0 when unset.
     */
    private int status;
    private String message;
    private ObjBean obj;

    @Override
    public String toString() {
        return "GetHotLookBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", obj=" + obj +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {
        /**
         * Either list stays null until setHot or setCategory runs, so code iterating them should
         * check for null first.
         */
        private List<HotBean> hot;
        private List<CategoryBean> category;

        @Override
        public String toString() {
            return "ObjBean{" +
                    "hot=" + hot +
                    ", category=" + category +
                    '}';
        }

        public List<HotBean> getHot() {
            return hot;
        }

        public void setHot(List<HotBean> hot) {
            this.hot = hot;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        /**
         * Leaf entry of the hot list. Its fields match the code, name and status of CategoryBean,
         * but it has no child list.
         */
        public static class HotBean {
            private String grade3_code;
            private String grade3_name;
            private String status;
            private int type;

            public int getType() {
                return type;
            }

            /**
             * Unlike the other setters it returns this, so a call such as list.add(new
             * HotBean().setType(1)) builds and tags an entry in one expression.
             */
            public HotBean setType(int type) {
                this.type = type;
                return this;
            }

            @Override
            public String toString() {
                // Prints code, name and status only. type is not included, so two entries
                // differing only in type print the same.
                return "HotBean{" +
                        "grade3_code='" + grade3_code + '\'' +
                        ", grade3_name='" + grade3_name + '\'' +
                        ", status='" + status + '\'' +
                        '}';
            }

            public String getGrade3_code() {
                return grade3_code;
            }

            public void setGrade3_code(String grade3_code) {
                this.grade3_code = grade3_code;
            }

            public String getGrade3_name() {
                return grade3_name;
            }

            public void setGrade3_name(String grade3_name) {
                this.grade3_name = grade3_name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        public static class CategoryBean {
            private String grade3_code;
            private String grade3_name;
            private String status;
            private List<Grade4ListBean> grade4List;
            /**
             * isSpread starts false and is reached through isSpread and setSpread rather than a
             * get/set pair.
             */
            private boolean isSpread;

            @Override
            public String toString() {
                return "CategoryBean{" +
                        "grade3_code='" + grade3_code + '\'' +
                        ", grade3_name='" + grade3_name + '\'' +
                        ", status='" + status + '\'' +
                        ", grade4List=" + grade4List +
                        ", isSpread=" + isSpread +
                        '}';
            }

            public boolean isSpread() {
                return isSpread;
            }

            public void setSpread(boolean spread) {
                isSpread = spread;
            }

            /**
             * This is the only constructor, so the compiler adds no no-argument one. Every
             * CategoryBean starts with just a name, and code, status and grade4List stay null
             * until their setters run.
             */
            public CategoryBean(String grade3_name) {
                this.grade3_name = grade3_name;
            }

            public String getGrade3_code() {
                return grade3_code;
            }

            public void setGrade3_code(String grade3_code) {
                this.grade3_code = grade3_code;
            }

            public String getGrade3_name() {
                return grade3_name;
            }

            public void setGrade3_name(String grade3_name) {
                this.grade3_name = grade3_name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns the stored list itself, so changes made through the returned reference show
             * up in this CategoryBean.
             */
            public List<Grade4ListBean> getGrade4List() {
                return grade4List;
            }

            public void setGrade4List(List<Grade4ListBean> grade4List) {
                this.grade4List = grade4List;
            }

            /**
             * Static nested under CategoryBean, forming the second level of the tree. A
             * CategoryBean's toString prints each child through the method below.
             */
            public static class Grade4ListBean {
                private String grade4_code;
                private String grade4_name;
                private String status;

                @Override
                public String toString() {
                    return "Grade4ListBean{" +
                            "grade4_code='" + grade4_code + '\'' +
                            ", grade4_name='" + grade4_name + '\'' +
                            ", status='" + status + '\'' +
                            '}';
                }

                /**
                 * As with CategoryBean, this sole constructor takes only the name, leaving
                 * grade4_code and status null until set.
                 */
                public Grade4ListBean(String grade4_name) {
                    this.grade4_name = grade4_name;
                }

                public String getGrade4_code() {
                    return grade4_code;
                }

                public void setGrade4_code(String grade4_code) {
                    this.grade4_code = grade4_code;
                }

                public String getGrade4_name() {
                    return grade4_name;
                }

                public void setGrade4_name(String grade4_name) {
                    this.grade4_name = grade4_name;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }
        }
    }
}
