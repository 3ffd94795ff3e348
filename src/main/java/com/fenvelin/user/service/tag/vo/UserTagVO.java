/*
 * A user_tag row: the user, the bound device and the tag text.
 */
package com.fenvelin.user.service.tag.vo;

import lombok.Data;

@Data
public class UserTagVO {
    private String userId;
    private String deviceId;
    private String tags;
}
