/*
 * One user's collection of one numeric item id, with its status.
 */
package com.fenvelin.user.service.collection.vo;

import com.fenvelin.user.entity.UserItemCollectionStatus;

import lombok.Data;

@Data
public class UserItemCollectionVO {
    private String id;
    private Long itemId;
    private String userId;
    private UserItemCollectionStatus status;
}
