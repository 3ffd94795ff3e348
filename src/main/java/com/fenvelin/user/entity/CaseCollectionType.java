/*
 * Kinds of case collection, CASE or PICTURE, held in UserCaseCollectionVO.type.
 */
package com.fenvelin.user.entity;

public enum CaseCollectionType {
    CASE, PICTURE
}
