/*
 * Case collection states. Canceled rows are what process() clears in the tests.
 */
package com.fenvelin.user.entity;

public enum UserCaseCollectionStatus {
    COLLECTED, CANCELED
}
