/*
 * Input for a feedback: the user, the source client and the text.
 */
package com.fenvelin.user.service.feedback.bean;

import com.fenvelin.user.entity.ClientType;

import lombok.Data;

@Data
public class FeedbackCreateBean {
    private String userId;
    private ClientType clientType;
    private String content;
}
