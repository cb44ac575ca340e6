/*
 * Holds the list of short URL click details that a request body carries, with a plain getter and
 * setter.
 */
package com.lormetra.api.bean;

import java.util.List;

public class ShorturlResult {
	private List<ShorturlDetail> shorturlDetails;
	
	
	public List<ShorturlDetail> getShorturlDetails() {
		return shorturlDetails;
	}
	public void setShorturlDetails(List<ShorturlDetail> shorturlDetails) {
		this.shorturlDetails = shorturlDetails;
	}

}
