/*
 * One user's collection of one case, with its type and status. Field-wise equals from @Data lets
 * tests compare it whole.
 */
package com.fenvelin.user.service.collection.vo;

import com.fenvelin.user.entity.CaseCollectionType;
import com.fenvelin.user.entity.UserCaseCollectionStatus;

import lombok.Data;

@Data
public class UserCaseCollectionVO {
    private String id;
    private String caseId;
    private String userId;
    private CaseCollectionType type;
    private UserCaseCollectionStatus status;
}
