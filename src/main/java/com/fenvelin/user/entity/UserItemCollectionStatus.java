/*
 * Item collection states, COLLECTED or CANCELED, set on create or update.
 */
package com.fenvelin.user.entity;

public enum UserItemCollectionStatus {
    COLLECTED, CANCELED
}
