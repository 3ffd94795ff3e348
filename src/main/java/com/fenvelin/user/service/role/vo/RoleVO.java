/*
 * A role: its id, its RoleType and its display name.
 */
package com.fenvelin.user.service.role.vo;

import com.fenvelin.user.entity.RoleType;

import lombok.Data;

@Data
public class RoleVO {
    private String id;
    private RoleType type;
    private String name;
}
