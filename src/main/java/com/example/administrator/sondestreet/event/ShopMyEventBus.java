/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.example.administrator.sondestreet.event;

public class ShopMyEventBus {
}
