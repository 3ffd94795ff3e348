/*
 * The client a record came from: APP, WEBSITE or MINI_PROGRAM.
 */
package com.fenvelin.user.entity;

public enum ClientType {
    APP, WEBSITE, MINI_PROGRAM
}
