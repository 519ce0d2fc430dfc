/*
 * Stand-in for the TinyCart library's TinyCartHelper (no registry serves TinyCart): hands out the
 * one cart that the whole app shares.
 */
package com.hishd.tinycart.util;

import com.hishd.tinycart.model.Cart;

public class TinyCartHelper {
    private static final Cart cart = new Cart();

    public static Cart getCart() {
        return cart;
    }
}
