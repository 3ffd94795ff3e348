/*
 * Account kind of a user, PERSONAL or ENTERPRISE.
 */
package com.fenvelin.user.entity;

public enum UserType {
    PERSONAL, ENTERPRISE
}
