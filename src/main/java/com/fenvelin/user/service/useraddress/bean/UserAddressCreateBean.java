/*
 * Input for a new address. The service assigns the id.
 */
package com.fenvelin.user.service.useraddress.bean;

import lombok.Data;

@Data
public class UserAddressCreateBean {
    private String userId;
    private String name;
    private String msisdn;
    private String address;
}
