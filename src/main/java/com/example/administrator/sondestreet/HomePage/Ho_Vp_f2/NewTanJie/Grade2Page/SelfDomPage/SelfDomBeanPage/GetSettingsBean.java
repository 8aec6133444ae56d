/*
 * Models a nested data tree built as plain getter and setter holders. It differs in shape from
 * GetNewSettingsBean in three ways. Here status is an int. gradeStyles sits on ObjEntity next to
 * gradeSettings and ages, not under each grade2 entry. Each GradeSettingsEntity holds its
 * Grade4sEntity leaves directly, with no grade3 grouping between them. The styles carry a
 * grade3_code instead of a grade2 code. Fields stay null, or 0 for status, until their setters
 * run, and getters return the stored references.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomBeanPage;

import java.util.List;

public class GetSettingsBean {

    private ObjEntity obj;
    private String message;
    /**
     * An int, so a status that was never set reads as 0, the same as a real 0.
     */
    private int status;

    public void setObj(ObjEntity obj) {
        this.obj = obj;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ObjEntity getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Prints the whole tree through the nested toString methods; GradeStylesEntity and AgesEntity
     * have no toString of their own, so they appear as class name and hash.
     */
    @Override
    public String toString() {
        return "GetSettingsBean{" +
                "obj=" + obj +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    /**
     * A non-static inner class, like every class nested below it, so creating one in code needs an
     * enclosing instance, as in outer.new ObjEntity().
     */
    public class ObjEntity {
        private List<GradeSettingsEntity> gradeSettings;
        /**
         * One shared style list that belongs to no single GradeSettingsEntity; each style names a
         * grade3 code, not a grade2 code.
         */
        private List<GradeStylesEntity> gradeStyles;
        private List<AgesEntity> ages;

        public void setGradeSettings(List<GradeSettingsEntity> gradeSettings) {
            this.gradeSettings = gradeSettings;
        }

        public void setGradeStyles(List<GradeStylesEntity> gradeStyles) {
            this.gradeStyles = gradeStyles;
        }

        public void setAges(List<AgesEntity> ages) {
            this.ages = ages;
        }

        public List<GradeSettingsEntity> getGradeSettings() {
            return gradeSettings;
        }

        public List<GradeStylesEntity> getGradeStyles() {
            return gradeStyles;
        }

        public List<AgesEntity> getAges() {
            return ages;
        }

        @Override
        public String toString() {
            return "ObjEntity{" +
                    "gradeSettings=" + gradeSettings +
                    ", gradeStyles=" + gradeStyles +
                    ", ages=" + ages +
                    '}';
        }

        /**
         * A grade2 entry with a code, a name and its leaf entries attached directly.
         */
        public class GradeSettingsEntity {
            /**
             * Leaves sit straight under the grade2 entry; their grade3_code field is the only link
             * to a grade3 level in this class.
             */
            private List<Grade4sEntity> grade4s;
            private String grade2_code;
            private String grade2_name;

            public void setGrade4s(List<Grade4sEntity> grade4s) {
                this.grade4s = grade4s;
            }

            public void setGrade2_code(String grade2_code) {
                this.grade2_code = grade2_code;
            }

            public void setGrade2_name(String grade2_name) {
                this.grade2_name = grade2_name;
            }

            public List<Grade4sEntity> getGrade4s() {
                return grade4s;
            }

            public String getGrade2_code() {
                return grade2_code;
            }

            public String getGrade2_name() {
                return grade2_name;
            }

            @Override
            public String toString() {
                return "GradeSettingsEntity{" +
                        "grade4s=" + grade4s +
                        ", grade2_code='" + grade2_code + '\'' +
                        ", grade2_name='" + grade2_name + '\'' +
                        '}';
            }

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

                /**
                 * The only leaf type in this file with its own toString, so
                 * GradeSettingsEntity.toString prints these leaves field by field.
                 */
                @Override
                public String toString() {
                    return "Grade4sEntity{" +
                            "grade3_code='" + grade3_code + '\'' +
                            ", grade4_name='" + grade4_name + '\'' +
                            ", sex='" + sex + '\'' +
                            ", grade4_code='" + grade4_code + '\'' +
                            ", status='" + status + '\'' +
                            '}';
                }
            }
        }

        /**
         * Links to a grade3 code and has no toString, unlike the GradeStylesEntity in
         * GetNewSettingsBean, which carries a grade2 code.
         */
        public class GradeStylesEntity {

            private String grade3_code;
            private String _name;
            private String _id;
            private String status;

            public void setGrade3_code(String grade3_code) {
                this.grade3_code = grade3_code;
            }

            public void set_name(String _name) {
                this._name = _name;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getGrade3_code() {
                return grade3_code;
            }

            public String get_name() {
                return _name;
            }

            public String get_id() {
                return _id;
            }

            public String getStatus() {
                return status;
            }
        }

        /**
         * Same fields as the AgesEntity in GetNewSettingsBean but a separate type, so the two
         * cannot be swapped for each other.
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
