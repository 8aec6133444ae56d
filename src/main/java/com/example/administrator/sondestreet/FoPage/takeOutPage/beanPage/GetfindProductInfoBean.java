/*
 * Maps a shop's product catalogue response and also carries the spec-choice state kept on the
 * client. Every level is Serializable, so the whole object can be passed between screens. obj
 * holds the products, the shop id, an order count and the category list. Each category has a click
 * flag, and each product has its details, fees, property groups, sizes and a list of chosen spec
 * lines. PropertiesBean, Specs2Bean and SpecsShopBean have constructors that take their values, so
 * they can be built in code and not only parsed.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetfindProductInfoBean implements Serializable {

    private int status;
    private String message;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {

        private List<ProductsBean> products;
        /**
         * shopId and total_takeOrder have setters, so they can be replaced on the parsed object.
         */
        private String shopId;
        private int total_takeOrder;
        /**
         * Categories in classList and products both carry class_id, which is the value the two
         * lists share.
         */
        private List<ClassListBean> classList;

        public List<ProductsBean> getProducts() {
            return products;
        }

        public String getShopId() {
            return shopId;
        }

        public int getTotal_takeOrder() {
            return total_takeOrder;
        }

        public List<ClassListBean> getClassList() {
            return classList;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setTotal_takeOrder(int total_takeOrder) {
            this.total_takeOrder = total_takeOrder;
        }

        public static class ClassListBean implements Serializable {

            private String class_id;
            private String class_name;
            /**
             * click is the only mutable category field; it is false unless set, and nothing here
             * limits it to one category at a time.
             */
            private boolean click;

            public String getClass_id() {
                return class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }
        }

        public static class ProductsBean implements Serializable {

            private String product_img;
            private String product_name;
            /**
             * quantity, month_mall and the descriptive fields are Strings as sent, while price,
             * sum, rema_sum and both fees are ints.
             */
            private String quantity;
            private String taste;
            private String month_mall;
            private int price;
            /**
             * Each PropertiesBean pairs a pname with its pnameInfo strings and a specsList.
             */
            private List<PropertiesBean> properties;
            /**
             * sum is the only product field with a setter, so it is the only one that can change
             * on the parsed object.
             */
            private int sum;
            /**
             * rema_sum is separate from sum and has no setter here.
             */
            private int rema_sum;
            private String contents;
            private String infos;
            private String ingredient_second;
            private String ingredient_main;
            private String cookiestyle;
            private String temp_type;
            private String mouthfeel;
            private String clitocybine;
            private String methods;
            private String packages;
            private String locals;
            /**
             * specsShopList has no setter, so the list object itself is never replaced in this
             * class.
             */
            private List<SpecsShopBean> specsShopList;
            private String class_id;
            /**
             * sizeData entries keep size_price as a String, while SpecsShopBean keeps size_price
             * as an int.
             */
            private List<SizeDataBean> sizeData;
            /**
             * packing_fee and deliver_fee are product-level ints; Specs2Bean and SpecsShopBean
             * each carry their own packing_fee.
             */
            private int packing_fee;
            private String product_id;
            private int deliver_fee;
            private String class_name;

            public String getProduct_img() {
                return product_img;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getTaste() {
                return taste;
            }

            public String getMonth_mall() {
                return month_mall;
            }

            public int getPrice() {
                return price;
            }

            public List<PropertiesBean> getProperties() {
                return properties;
            }

            public int getSum() {
                return sum;
            }

            public int getRema_sum() {
                return rema_sum;
            }

            public String getContents() {
                return contents;
            }

            public String getInfos() {
                return infos;
            }

            public String getIngredient_second() {
                return ingredient_second;
            }

            public String getIngredient_main() {
                return ingredient_main;
            }

            public String getCookiestyle() {
                return cookiestyle;
            }

            public String getTemp_type() {
                return temp_type;
            }

            public String getMouthfeel() {
                return mouthfeel;
            }

            public String getClitocybine() {
                return clitocybine;
            }

            public String getMethods() {
                return methods;
            }

            public String getPackages() {
                return packages;
            }

            public String getLocals() {
                return locals;
            }

            public List<SpecsShopBean> getSpecsShopList() {
                return specsShopList;
            }

            public String getClass_id() {
                return class_id;
            }

            public List<SizeDataBean> getSizeData() {
                return sizeData;
            }

            public int getPacking_fee() {
                return packing_fee;
            }

            public String getProduct_id() {
                return product_id;
            }

            public int getDeliver_fee() {
                return deliver_fee;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setSum(int sum) {
                this.sum = sum;
            }

            public static class PropertiesBean implements Serializable {

                // Filled on the client from pnameInfo, so it starts empty.
                private List<ObjBean.ProductsBean.Specs2Bean> specsList = new ArrayList<>();
                private List<String> pnameInfo;
                private String pname;

                /**
                 * The no-argument constructor keeps specsList as the empty list and leaves
                 * pnameInfo and pname null.
                 */
                public PropertiesBean() {
                }

                /**
                 * This constructor replaces the initial empty list with the one given, so passing
                 * null makes getSpecsList return null.
                 */
                public PropertiesBean(String pname, List<String> pnameInfo, List<ObjBean.ProductsBean.Specs2Bean> specsList) {
                    this.pname = pname;
                    this.pnameInfo = pnameInfo;
                    this.specsList = specsList;
                }

                public List<ObjBean.ProductsBean.Specs2Bean> getSpecsList() {
                    // Returns the field itself, so changes the caller makes to the list also
                    // change this bean.
                    return specsList;
                }

                public List<String> getPnameInfo() {
                    return pnameInfo;
                }

                public String getPname() {
                    return pname;
                }
            }

            /**
             * One size option whose name, product id and price are all text.
             */
            public static class SizeDataBean implements Serializable {

                private String size_name;
                private String product_id;
                private String size_price;

                public String getSize_name() {
                    return size_name;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public String getSize_price() {
                    return size_price;
                }
            }

            /**
             * One selectable spec with its own product_id, a price as text and a packing fee;
             * click marks whether it is chosen.
             */
            public static class Specs2Bean implements Serializable {

                /**
                 * top has no setter, so it is fixed once the object is built.
                 */
                private boolean top;
                private boolean click;
                private String price;
                private String name;
                private int packing_fee;
                private String product_id;

                /**
                 * Arguments come in a different order from the fields: product_id, name, price,
                 * then click, top, packing_fee. Swapping click and top still compiles without any
                 * warning.
                 */
                public Specs2Bean(String product_id, String name, String price, boolean click, boolean top, int packing_fee) {
                    this.product_id = product_id;
                    this.name = name;
                    this.price = price;
                    this.click = click;
                    this.top = top;
                    this.packing_fee = packing_fee;
                }

                public boolean isTop() {
                    return top;
                }

                public boolean isClick() {
                    return click;
                }

                public String getPrice() {
                    return price;
                }

                public String getName() {
                    return name;
                }

                public int getPacking_fee() {
                    return packing_fee;
                }

                public String getProduct_id() {
                    return product_id;
                }

                /**
                 * click is the only value that can change after construction.
                 */
                public void setClick(boolean click) {
                    this.click = click;
                }
            }

            /**
             * One chosen spec line with its count in num; the constructor takes every field.
             */
            public static class SpecsShopBean implements Serializable {

                private String pnameInfo;
                private int num;
                private int size_price;
                private String product_id;
                private int packing_fee;
                private String name;

                /**
                 * new SpecsShopBean(info, id, name, 2, 15, 1) stores num 2, size_price 15 and
                 * packing_fee 1; pnameInfo is one String here, unlike the list in PropertiesBean.
                 */
                public SpecsShopBean(String pnameInfo, String product_id, String name, int num, int size_price, int packing_fee) {
                    this.pnameInfo = pnameInfo;
                    this.product_id = product_id;
                    this.name = name;
                    this.num = num;
                    this.size_price = size_price;
                    this.packing_fee = packing_fee;
                }

                public String getPnameInfo() {
                    return pnameInfo;
                }

                public int getNum() {
                    return num;
                }

                public int getSize_price() {
                    return size_price;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public int getPacking_fee() {
                    return packing_fee;
                }

                public String getName() {
                    return name;
                }

                /**
                 * num is the only field with a setter, so a line's count changes in place while
                 * everything else stays as built.
                 */
                public void setNum(int num) {
                    this.num = num;
                }
            }
        }
    }
}
