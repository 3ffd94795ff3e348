/*
 * Filter for item collections. An unset status matches all statuses, start skips rows and rows
 * caps the page.
 */
package com.fenvelin.user.service.collection.bean;

import com.fenvelin.user.entity.UserItemCollectionStatus;

import lombok.Data;

@Data
public class UserItemCollectionQueryBean {
    private String userId;
    private UserItemCollectionStatus status;
    private Integer start;
    private Integer rows;
}
