/*
 * Groups one store's id, name and chosen flag with its goods, every value kept as a string, and
 * prints the whole tree through toString.
 */
package com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage;

import java.util.List;

public class GoodsAllInfo {

    private String id;
    private String name;
    private String choosed;
    private List<Goods> goods;

    public GoodsAllInfo(String id, String name, String choosed, List<Goods> goods) {
        this.id = id;
        this.name = name;
        this.choosed = choosed;
        this.goods = goods;
    }

    /**
     * Nested goods print through Goods.toString, e.g. "GoodsAllInfo{id='1', name='s',
     * choosed='true', goods=[Goods{...}]}".
     */
    @Override
    public String toString() {
        return "GoodsAllInfo{id='" + id + "', name='" + name + "', choosed='" + choosed + "', goods=" + goods + '}';
    }

    /**
     * Holds the same data as a cart item, but count, price and choosed are text; noteIdList prints
     * last in toString.
     */
    public static class Goods {

        private List<String> noteIdList;
        private String id;
        private String count;
        private String price;
        private String desc;
        private String choosed;

        public Goods(List<String> noteIdList, String id, String count, String price, String desc, String choosed) {
            this.noteIdList = noteIdList;
            this.id = id;
            this.count = count;
            this.price = price;
            this.desc = desc;
            this.choosed = choosed;
        }

        @Override
        public String toString() {
            return "Goods{id='" + id + "', count='" + count + "', price='" + price + "', desc='" + desc
                    + "', choosed='" + choosed + "', noteIdList=" + noteIdList + '}';
        }
    }
}
