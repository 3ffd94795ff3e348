/*
 * A stored address with its id and the id of its owning user.
 */
package com.fenvelin.user.service.useraddress.vo;

import lombok.Data;

@Data
public class UserAddressVO {
    private String id;
    private String userId;
    private String name;
    private String msisdn;
    private String address;
}
