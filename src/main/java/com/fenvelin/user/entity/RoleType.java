/*
 * Role kinds. The tests expect exactly one stored role per value.
 */
package com.fenvelin.user.entity;

public enum RoleType {
    ADMIN, OPERATOR
}
