package com.pelleren.libs.utils.image.utils;

/**
 * An enum interface that holds possible orientations for an image
 * 
 */
public enum ImageOrientation {
	
	/**
	 * Portrait (width < height)
	 */
	PORTRAIT, 
	
	/**
	 * Landscape (width >= height)
	 */
	LANDSCAPE;
	
	/**
	 * Gets the orientation of a given image in pixel
	 * 
	 * @param width
	 *            width of the image
	 * @param height
	 *            height of the image
	 * @return the orientation of the image
	 */
	public static ImageOrientation getOrientation(int width, int height) {
		// A square image counts as LANDSCAPE, e.g. 500x500 gives LANDSCAPE.
		if (width >= height) {
			return LANDSCAPE;
		}
		return PORTRAIT;
	}
}
