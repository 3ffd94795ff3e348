/*
 * An owner system that menus belong to, looked up by name.
 */
package com.fenvelin.user.service.menu.vo;

import lombok.Data;

@Data
public class MenuOwnerSystemVO {
    private String id;
    private String name;
}
