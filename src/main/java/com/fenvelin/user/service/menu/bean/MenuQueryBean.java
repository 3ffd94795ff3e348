/*
 * Menu search filter. Unset fields are ignored and start/rows page the result list.
 */
package com.fenvelin.user.service.menu.bean;

import com.fenvelin.user.entity.MenuStatus;

import lombok.Data;

@Data
public class MenuQueryBean {
    private String name;
    private MenuStatus status;
    private String menuOwnerSystemId;
    private Integer start;
    private Integer rows;
}
