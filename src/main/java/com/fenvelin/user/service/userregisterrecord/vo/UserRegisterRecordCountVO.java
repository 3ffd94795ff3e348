/*
 * The registration count for one channel within a queried time range.
 */
package com.fenvelin.user.service.userregisterrecord.vo;

import lombok.Data;

@Data
public class UserRegisterRecordCountVO {
    private String channel;
    private int count;
}
