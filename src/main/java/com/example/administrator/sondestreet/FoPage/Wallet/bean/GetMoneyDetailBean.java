package com.example.administrator.sondestreet.FoPage.Wallet.bean;

public class GetMoneyDetailBean {


    public static class ObjBean {


        public static class ListBean {

            private String img;
            private String type;
            private String time;
            private String mid;
            private String sum;
            private int color;

            public String getImg() {
                return img;
            }

            public String getType() {
                return type;
            }

            public String getTime() {
                return time;
            }

            public String getMid() {
                return mid;
            }

            public String getSum() {
                return sum;
            }

            public int getColor() {
                return color;
            }
        }
    }
}
