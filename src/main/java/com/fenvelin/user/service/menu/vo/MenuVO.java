/*
 * One menu with its url, memo, status and owning system id. New menus start as ENABLE.
 */
package com.fenvelin.user.service.menu.vo;

import com.fenvelin.user.entity.MenuStatus;

import lombok.Data;

@Data
public class MenuVO {
    private String id;
    private String url;
    private String name;
    private String memo;
    private MenuStatus status;
    private String menuOwnerSystemId;
}
