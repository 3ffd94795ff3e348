/*
 * A share read record, keyed by the userId it was created for.
 */
package com.fenvelin.user.service.readshareorderrecord.vo;

import lombok.Data;

@Data
public class ReadShareOrderRecordVO {
    private String id;
    private String userId;
}
