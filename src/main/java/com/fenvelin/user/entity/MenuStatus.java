/*
 * Menu state. Its name, such as ENABLE, is the stored status text the role-menu queries filter on.
 */
package com.fenvelin.user.entity;

public enum MenuStatus {
    ENABLE, DISABLE
}
