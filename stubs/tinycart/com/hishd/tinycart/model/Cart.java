/*
 * Stand-in for the TinyCart library's Cart (no registry serves TinyCart): the items in the cart
 * with the quantity of each, kept in the order they were first added.
 */
package com.hishd.tinycart.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class Cart {
    private final Map<Item, Integer> items = new LinkedHashMap<>();

    /** Adds quantity of the item, on top of what the cart already holds of it. */
    public void addItem(Item item, int quantity) {
        items.merge(item, quantity, Integer::sum);
    }

    public Map<Item, Integer> getAllItemsWithQty() {
        return new LinkedHashMap<>(items);
    }

    public void clearCart() {
        items.clear();
    }
}
