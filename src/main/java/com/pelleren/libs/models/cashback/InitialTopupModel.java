package com.pelleren.libs.models.cashback;

/**
 * Reply to wallet/validate_initial_topup. No caller reads its fields.
 */
public class InitialTopupModel {
}
