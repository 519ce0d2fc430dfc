/*
 * Holds a single details string that can be read but not set through any method.
 */
package com.app.flickpk.model.trackorder;

public class Links {

	private String details;

	public String getDetails() {
		return details;
	}
}
