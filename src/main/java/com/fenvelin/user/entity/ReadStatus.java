/*
 * Read flags for browse records, kept separately for quote and picture.
 */
package com.fenvelin.user.entity;

public enum ReadStatus {
    UNREAD, READ
}
