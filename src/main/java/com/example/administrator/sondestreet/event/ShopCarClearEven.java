package com.example.administrator.sondestreet.event;

/**购物车清空提交*/
public class ShopCarClearEven {
}
