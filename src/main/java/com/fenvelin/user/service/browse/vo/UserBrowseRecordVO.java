/*
 * A browse record of one user for one relationId, with field-wise equals from Lombok @Data.
 * readTime holds the parsed read time string.
 */
package com.fenvelin.user.service.browse.vo;

import com.fenvelin.user.entity.ClientType;
import com.fenvelin.user.entity.ReadStatus;

import java.util.Date;

import lombok.Data;

@Data
public class UserBrowseRecordVO {
    private String id;
    private String userId;
    private ClientType clientType;
    private String relationId;
    private ReadStatus isReadQuote;
    private ReadStatus isReadPicture;
    private Date readTime;
}
