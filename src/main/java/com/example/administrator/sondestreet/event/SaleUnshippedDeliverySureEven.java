package com.example.administrator.sondestreet.event;

/**卖家未发货订单确定送货后刷新信息提示*/
public class SaleUnshippedDeliverySureEven {
}
