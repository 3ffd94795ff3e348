/*
 * A cancellation record for a msisdn, with when it was created.
 */
package com.fenvelin.user.service.usercancel.vo;

import java.util.Date;

import lombok.Data;

@Data
public class UserCancelVO {
    private String id;
    private String msisdn;
    private Date createTime;
}
