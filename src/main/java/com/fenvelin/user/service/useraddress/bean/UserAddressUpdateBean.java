/*
 * An address update by id. Null fields leave the stored values unchanged.
 */
package com.fenvelin.user.service.useraddress.bean;

import lombok.Data;

@Data
public class UserAddressUpdateBean {
    private String id;
    private String name;
    private String msisdn;
    private String address;
}
