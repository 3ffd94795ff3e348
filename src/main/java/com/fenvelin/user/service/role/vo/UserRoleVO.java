/*
 * Links a user to a role and carries that role's type.
 */
package com.fenvelin.user.service.role.vo;

import com.fenvelin.user.entity.RoleType;

import lombok.Data;

@Data
public class UserRoleVO {
    private String id;
    private String userId;
    private String roleId;
    private RoleType type;
}
