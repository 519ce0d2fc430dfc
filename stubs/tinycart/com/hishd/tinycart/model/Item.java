/*
 * Stand-in for the TinyCart library's Item (no registry serves TinyCart): a thing that can be put
 * in the Cart. The app's Product implements it.
 */
package com.hishd.tinycart.model;

public interface Item {
}
