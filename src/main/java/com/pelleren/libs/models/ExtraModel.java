package com.pelleren.libs.models;

/**
 * The extra object of a dashboard item. No caller reads its fields.
 */
public class ExtraModel {
}
