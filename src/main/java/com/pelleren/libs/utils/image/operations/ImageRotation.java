package com.pelleren.libs.utils.image.operations;

/**
 * An enum representing the possible orientations when rotating an image.
 * 
 */
public enum ImageRotation {
	
	/**
	 * 90° clockwise rotation
	 */
	CW_90,
	
	/**
	 * 180° clockwise rotation
	 */
	CW_180, 
	
	/**
	 * 270° clockwise rotation
	 */
	CW_270,
	
	/**
	 * mirror over the horizontal axis
	 */
	FLIP_HORIZONTAL, 
	
	/**
	 * mirror over the vertical axis
	 */
	FLIP_VERTICAL;
	
	/**
	 * Gets the amount of degrees corresponding to a specific rotation
	 * 
	 * @param rotation
	 * @return the corresponding amount of degrees
	 */
	public static int inDegrees(ImageRotation rotation) {
		// Only the clockwise rotations map to an angle; FLIP_HORIZONTAL, FLIP_VERTICAL and a null
		// argument all return 0.
		if (rotation == CW_90) {
			return 90;
		} else if (rotation == CW_180) {
			return 180;
		} else if (rotation == CW_270) {
			return 270;
		}
		return 0;
	}
}
