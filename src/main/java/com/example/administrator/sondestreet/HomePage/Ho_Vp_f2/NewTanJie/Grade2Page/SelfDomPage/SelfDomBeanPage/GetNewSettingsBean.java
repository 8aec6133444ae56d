/*
 * Models a nested data tree as plain getter and setter holders built from inner classes. The root
 * has a String status and message and an obj, which holds a list of GradeSettingsEntity and a
 * separate list of AgesEntity. Each GradeSettingsEntity has a grade2_code and grade2_name, its own
 * list of GradeStylesEntity, and a list of GradesEntity. Each GradesEntity in turn holds a list of
 * Grade4sEntity. SelfDomAdapter_pinlei reads grade2_name and grade2_code from GradeSettingsEntity.
 * Each field stays null until its setter runs. Getters return the stored reference, so changing a
 * returned list changes the bean.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomBeanPage;

import java.util.List;

public class GetNewSettingsBean {

    /**
     * Root of the tree and null until setObj runs, so getObj().getGradeSettings() needs a null
     * check first.
     */
    private ObjEntity obj;
    private String message;
    /**
     * A String here, unlike the int status in GetSettingsBean, so it has to be compared with
     * equals, not ==.
     */
    private String status;

    public void setObj(ObjEntity obj) {
        this.obj = obj;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ObjEntity getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Prints obj through ObjEntity.toString, which prints the nested lists in turn; elements of
     * types with no toString of their own, such as GradesEntity and AgesEntity, appear as class
     * name and hash.
     */
    @Override
    public String toString() {
        return "GetNewSettingsBean{" +
                "obj=" + obj +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    /**
     * A non-static inner class, like every nested class below, so creating one in code needs an
     * enclosing instance, written as outer.new ObjEntity().
     */
    public class ObjEntity {
        /**
         * Each element becomes one row of SelfDomAdapter_pinlei, which indexes this list by
         * adapter position.
         */
        private List<GradeSettingsEntity> gradeSettings;
        /**
         * Sits next to gradeSettings, not under it, so an age entry is not tied to any one
         * GradeSettingsEntity.
         */
        private List<AgesEntity> ages;

        public void setGradeSettings(List<GradeSettingsEntity> gradeSettings) {
            this.gradeSettings = gradeSettings;
        }

        public void setAges(List<AgesEntity> ages) {
            this.ages = ages;
        }

        public List<GradeSettingsEntity> getGradeSettings() {
            return gradeSettings;
        }

        public List<AgesEntity> getAges() {
            return ages;
        }

        @Override
        public String toString() {
            return "ObjEntity{" +
                    "gradeSettings=" + gradeSettings +
                    ", ages=" + ages +
                    '}';
        }

        public class GradeSettingsEntity {

            private String grade2_code;
            private String grade2_name;
            /**
             * Styles are held for each GradeSettingsEntity here, while GetSettingsBean keeps a
             * single style list on its ObjEntity.
             */
            private List<GradeStylesEntity> gradeStyles;
            /**
             * Adds a grade3 level between this entry and its Grade4sEntity leaves, a level that
             * GetSettingsBean does not have.
             */
            private List<GradesEntity> grades;

            public void setGradeStyles(List<GradeStylesEntity> gradeStyles) {
                this.gradeStyles = gradeStyles;
            }

            public void setGrades(List<GradesEntity> grades) {
                this.grades = grades;
            }

            public void setGrade2_code(String grade2_code) {
                this.grade2_code = grade2_code;
            }

            public void setGrade2_name(String grade2_name) {
                this.grade2_name = grade2_name;
            }

            public List<GradeStylesEntity> getGradeStyles() {
                return gradeStyles;
            }

            public List<GradesEntity> getGrades() {
                return grades;
            }

            public String getGrade2_code() {
                return grade2_code;
            }

            public String getGrade2_name() {
                return grade2_name;
            }

            /**
             * Prints gradeStyles and grades before the code and name; GradesEntity has no
             * toString, so each element of grades prints as class name and hash.
             */
            @Override
            public String toString() {
                return "GradeSettingsEntity{" +
                        "gradeStyles=" + gradeStyles +
                        ", grades=" + grades +
                        ", grade2_code='" + grade2_code + '\'' +
                        ", grade2_name='" + grade2_name + '\'' +
                        '}';
            }

            public class GradeStylesEntity {

                private String _name;
                private String _id;
                /**
                 * Repeats a grade2 code inside each style on top of the style's place under a
                 * GradeSettingsEntity; the code here does not require the two to match.
                 */
                private String grade2_code;
                private String status;

                public void set_name(String _name) {
                    this._name = _name;
                }

                public void set_id(String _id) {
                    this._id = _id;
                }

                public void setGrade2_code(String grade2_code) {
                    this.grade2_code = grade2_code;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String get_name() {
                    return _name;
                }

                public String get_id() {
                    return _id;
                }

                public String getGrade2_code() {
                    return grade2_code;
                }

                public String getStatus() {
                    return status;
                }

                @Override
                public String toString() {
                    return "GradeStylesEntity{" +
                            "_name='" + _name + '\'' +
                            ", _id='" + _id + '\'' +
                            ", grade2_code='" + grade2_code + '\'' +
                            ", status='" + status + '\'' +
                            '}';
                }
            }

            /**
             * Middle level of the tree: a grade3 code and name with the Grade4sEntity leaves that
             * sit under it.
             */
            public class GradesEntity {

                private String grade3_code;
                private String grade3_name;
                private List<Grade4sEntity> grade4s;

                public void setGrade3_code(String grade3_code) {
                    this.grade3_code = grade3_code;
                }

                public void setGrade3_name(String grade3_name) {
                    this.grade3_name = grade3_name;
                }

                public void setGrade4s(List<Grade4sEntity> grade4s) {
                    this.grade4s = grade4s;
                }

                public String getGrade3_code() {
                    return grade3_code;
                }

                public String getGrade3_name() {
                    return grade3_name;
                }

                public List<Grade4sEntity> getGrade4s() {
                    return grade4s;
                }

                /**
                 * Leaf of the tree; it carries its own grade3_code next to grade4_code,
                 * grade4_name, sex and status, all held as plain strings with no checks.
                 */
                public class Grade4sEntity {

                    private String grade3_code;
                    private String grade4_name;
                    private String sex;
                    private String grade4_code;
                    private String status;

                    public void setGrade3_code(String grade3_code) {
                        this.grade3_code = grade3_code;
                    }

                    public void setGrade4_name(String grade4_name) {
                        this.grade4_name = grade4_name;
                    }

                    public void setSex(String sex) {
                        this.sex = sex;
                    }

                    public void setGrade4_code(String grade4_code) {
                        this.grade4_code = grade4_code;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getGrade3_code() {
                        return grade3_code;
                    }

                    public String getGrade4_name() {
                        return grade4_name;
                    }

                    public String getSex() {
                        return sex;
                    }

                    public String getGrade4_code() {
                        return grade4_code;
                    }

                    public String getStatus() {
                        return status;
                    }
                }
            }
        }

        /**
         * Has the same fields as the AgesEntity in GetSettingsBean but is a separate type, so an
         * instance of one cannot be used where the other is expected.
         */
        public class AgesEntity {

            private String _id;
            private String _age;

            public void set_id(String _id) {
                this._id = _id;
            }

            public void set_age(String _age) {
                this._age = _age;
            }

            public String get_id() {
                return _id;
            }

            public String get_age() {
                return _age;
            }
        }
    }
}
