/*
 * Describes an order status change as a code plus a type string, and keeps a fixed table of the
 * known type names. The type constants are gathered into TYPES, and isContain checks an incoming
 * type against that table without regard to case. A caller can therefore drop unknown types before
 * acting on an event.
 */
package com.example.administrator.sondestreet.event;

/**
 *   服务订单相关事件通知
 */
public class OrderStatusEvent {

    /*自动取消订单*/
    public final static String AUTO_ORDER_CANCEL="AUTO_ORDER_CANCEL";
    /*商家取消订单*/
    public final static String  SHOP_ORDER_CANCEL="SHOP_ORDER_CANCEL";
    /*拒绝取消订单*/
    public final static String  REFUSE_ORDER_CANCEL="REFUSE_ORDER_CANCEL";
    /*拒绝退款*/
    public final static String  REFUSE_ORDER_REFUND="REFUSE_ORDER_REFUND";
    /*申请取消订单*/
    public final static String  APPLY_CANCEL_ORDER="APPLY_CANCEL_ORDER";
    /*申请退款*/
    public final static String  APPLY_REFUND_ORDER="APPLY_REFUND_ORDER";
    /*同意退款*/
    public final static String  ACCEPT_REFUND_ORDER="ACCEPT_REFUND_ORDER";
    /*同意取消订单*/
    public final static String  ACCEPT_CANCEL_ORDER="ACCEPT_CANCEL_ORDER";
    /*商家同意接单*/
    public final static String  ACCEPT_RECEIVE_ORDER="ACCEPT_RECEIVE_ORDER";
    /*用户下单*/
    public final static String  USER_CREATE_ORDER="USER_CREATE_ORDER";
    /*完成订单操作*/
    public final static String  SHOP_ORDER_FINISH="SHOP_ORDER_FINISH";
    /*骑手接单*/
    public final static String  RIDER_RECEIVE_ORDER="RIDER_RECEIVE_ORDER";
    /*骑手派单成功*/
    public final static String  RIDER_DELIVERY_ORDER="RIDER_DELIVERY_ORDER";

    /**
     * Every type constant declared above appears here once; a new constant must also be added to
     * this array, or isContain will reject it.
     */
    public final static String[] TYPES = new String[]{AUTO_ORDER_CANCEL, SHOP_ORDER_CANCEL,
            REFUSE_ORDER_CANCEL, REFUSE_ORDER_REFUND, APPLY_CANCEL_ORDER, APPLY_REFUND_ORDER,
            ACCEPT_REFUND_ORDER,ACCEPT_CANCEL_ORDER,ACCEPT_RECEIVE_ORDER,
            USER_CREATE_ORDER,SHOP_ORDER_FINISH,RIDER_RECEIVE_ORDER,RIDER_DELIVERY_ORDER};

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String code;

    private String type;

    public static boolean isContain(String type) {
        for (String item : TYPES) {
            // equalsIgnoreCase is called on the table entry, so a null type yields false instead
            // of throwing; for example "user_create_order" matches USER_CREATE_ORDER.
            if (item.equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "OrderStatusEvent{" +
                "code='" + code + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
