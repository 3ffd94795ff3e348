/*
 * A stored feedback as returned by creation, with its generated id.
 */
package com.fenvelin.user.service.feedback.vo;

import com.fenvelin.user.entity.ClientType;

import lombok.Data;

@Data
public class UserFeedbackVO {
    private String id;
    private String userId;
    private ClientType clientType;
    private String content;
}
