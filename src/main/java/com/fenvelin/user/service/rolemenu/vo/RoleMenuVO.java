/*
 * One role-to-menu link, joined with the menu's name and url.
 */
package com.fenvelin.user.service.rolemenu.vo;

import lombok.Data;

@Data
public class RoleMenuVO {
    private String id;
    private String roleId;
    private String menuId;
    private String name;
    private String url;
}
