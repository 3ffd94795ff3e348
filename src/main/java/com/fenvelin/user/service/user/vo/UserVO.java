/*
 * A user record as returned by the user endpoints. @Data equals compares every field, so tests can
 * match a created user against each lookup. msisdn is the key the bind and check calls use.
 */
package com.fenvelin.user.service.user.vo;

import com.fenvelin.user.entity.UserPart;
import com.fenvelin.user.entity.UserType;

import java.util.Date;

import lombok.Data;

@Data
public class UserVO {
    private String id;
    private String name;
    private String avator;
    private String msisdn;
    private UserType type;
    private UserPart part;
    private String fromChannel;
    private Long unifiedAccountId;
    private String unionId;
    private String appleOpenId;
    private String huaweiUnionId;
    private String userLabel;
    private Date weddingDate;
    private String hotelAmapId;
    private String hotelName;
}
