/*
 * Checked exception type with an optional message, passed straight to Exception's constructor.
 */
package com.pelleren.libs.utils.image;

public class ImageResizerException extends Exception {
	
	private static final long serialVersionUID = 1262011614025164641L;
	
	public ImageResizerException(String message) {
		super(message);
	}
	
	public ImageResizerException() {}
}
