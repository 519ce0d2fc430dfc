/*
 * Holds one product's display fields and id, fixed in the constructor, plus a quantity that starts
 * at 0 and is the only field with a setter. It implements the Item type of the tinycart library.
 */
package com.app.flickpk.model;

import com.hishd.tinycart.model.Item;

/**
 * A product as the shop's API lists it; it is also what the cart holds.
 */
public class Product implements Item {

	private String name;
	private String thumbnailImage;
	private String strokedPrice;
	private String mainPrice;
	private int id;
	private int rating;
	private int quantity;

	public Product(String name, String thumbnailImage, String strokedPrice, String mainPrice, int id, int rating) {
		this.name = name;
		this.thumbnailImage = thumbnailImage;
		this.strokedPrice = strokedPrice;
		this.mainPrice = mainPrice;
		this.id = id;
		this.rating = rating;
	}

	public String getName() {
		return name;
	}

	public String getThumbnailImage() {
		return thumbnailImage;
	}

	public String getStrokedPrice() {
		return strokedPrice;
	}

	public String getMainPrice() {
		return mainPrice;
	}

	public int getId() {
		return id;
	}

	public int getRating() {
		return rating;
	}

	public int getQuantity() {
		return quantity;
	}

	/**
	 * Quantity is not checked: zero or negative values are stored as given.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
}
