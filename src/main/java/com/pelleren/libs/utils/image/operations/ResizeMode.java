package com.pelleren.libs.utils.image.operations;

/**
 * An enum interface to describe how an image shall me resized.
 * 
 */
public enum ResizeMode {
	
	/**
	 * Automatic resize mode
	 */
	AUTOMATIC, 
	
	/**
	 * Fit to width resize mode
	 */
	FIT_TO_WIDTH, 
	
	/**
	 * Fit to height resize mode
	 */
	FIT_TO_HEIGHT, 
	
	/**
	 * Fit to exact resize mode
	 */
	FIT_EXACT
}
