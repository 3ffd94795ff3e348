/*
 * The side a user belongs to, CUSTOMER or MERCHANT.
 */
package com.fenvelin.user.entity;

public enum UserPart {
    CUSTOMER, MERCHANT
}
